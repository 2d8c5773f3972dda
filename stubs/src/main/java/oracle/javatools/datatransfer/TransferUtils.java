// Stand-in for the IDE host: oracle.javatools.datatransfer.TransferUtils, a plain placeholder the extension compiles against.
package oracle.javatools.datatransfer;

public class TransferUtils {
    public TransferUtils() {}
}
