// Stand-in for the IDE host: oracle.ide.datatransfer.TransferableContext, a plain placeholder the extension compiles against.
package oracle.ide.datatransfer;

public class TransferableContext {
    public TransferableContext() {}
}
