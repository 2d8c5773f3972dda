// Stand-in for the IDE host: oracle.javatools.datatransfer.TransferDataInfo, a plain placeholder the extension compiles against.
package oracle.javatools.datatransfer;

public class TransferDataInfo {
    public TransferDataInfo() {}
}
