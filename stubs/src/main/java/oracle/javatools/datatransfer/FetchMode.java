// Stand-in for the IDE host: oracle.javatools.datatransfer.FetchMode, a plain placeholder the extension compiles against.
package oracle.javatools.datatransfer;

public class FetchMode {
    public FetchMode() {}
}
