// Stand-in for the IDE host: oracle.ide.wizard.FinishPanel, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class FinishPanel {
    public FinishPanel() {}
}
