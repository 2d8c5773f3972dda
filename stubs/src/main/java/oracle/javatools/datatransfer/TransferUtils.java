// Stand-in for the IDE host: oracle.javatools.datatransfer.TransferUtils, a plain placeholder the extension compiles against.
package oracle.javatools.datatransfer;

public class TransferUtils {
    public TransferUtils() {}
    public static TransferDataInfo createDataInfo(java.awt.datatransfer.DataFlavor flavor, Object data, float rank, java.util.Map metadata) { return new TransferDataInfo(flavor, data, rank, metadata); }
}
