// Stand-in for the IDE host: oracle.ide.wizard.WelcomePanel, a wizard's introduction page (text only).
package oracle.ide.wizard;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Traversable;

public class WelcomePanel extends DefaultTraversablePanel {
    public WelcomePanel() {}
    public WelcomePanel(String text) { add(new javax.swing.JLabel(text)); }
    /** A step showing the welcome text. */
    public static Step newStep(String title, String format, String description, String saveKey, String helpTopic) {
        final String text = format == null ? description : format;
        Step s = new Step(title, WelcomePanel.class, helpTopic) {
            protected Traversable newTraversable() { return new WelcomePanel(text); }
        };
        s.setPageTitle(title);
        return s;
    }
}
