// Stand-in for the IDE host: oracle.ide.cmd.CloseNodeCommand, closes the context's selected nodes on the event thread, as the IDE's Close does.
package oracle.ide.cmd;

public class CloseNodeCommand {
    private oracle.ide.Context _context;
    public CloseNodeCommand() {}
    public void setContext(oracle.ide.Context a0) { _context = a0; }
    public void doit() throws Exception {
        Runnable close = () -> { for (oracle.ide.model.Element e : _context.getSelection()) if (e instanceof oracle.ide.model.Node) ((oracle.ide.model.Node) e).close(); };
        if (javax.swing.SwingUtilities.isEventDispatchThread()) close.run(); else javax.swing.SwingUtilities.invokeAndWait(close);
    }
}
