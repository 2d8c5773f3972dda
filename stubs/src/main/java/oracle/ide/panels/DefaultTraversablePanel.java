// Stand-in for the IDE host: oracle.ide.panels.DefaultTraversablePanel, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class DefaultTraversablePanel {
    public DefaultTraversablePanel() {}
}
