// Stand-in for the IDE host: oracle.ide.component.NewFilePanel, a plain placeholder the extension compiles against.
package oracle.ide.component;

public class NewFilePanel {
    public NewFilePanel() {}
}
