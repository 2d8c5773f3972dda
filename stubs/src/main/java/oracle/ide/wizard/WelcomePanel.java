// Stand-in for the IDE host: oracle.ide.wizard.WelcomePanel, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class WelcomePanel {
    public WelcomePanel() {}
}
