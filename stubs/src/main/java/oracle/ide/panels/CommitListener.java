// Stand-in for the IDE host: oracle.ide.panels.CommitListener, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class CommitListener {
    public CommitListener() {}
}
