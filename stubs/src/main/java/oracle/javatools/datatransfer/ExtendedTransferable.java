// Stand-in for the IDE host: oracle.javatools.datatransfer.ExtendedTransferable, a plain placeholder the extension compiles against.
package oracle.javatools.datatransfer;

public class ExtendedTransferable {
    public ExtendedTransferable() {}
}
