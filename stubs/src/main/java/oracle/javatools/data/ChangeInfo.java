// Stand-in for the IDE host: oracle.javatools.data.ChangeInfo, a plain placeholder the extension compiles against.
package oracle.javatools.data;

public class ChangeInfo {
    public ChangeInfo() {}
}
