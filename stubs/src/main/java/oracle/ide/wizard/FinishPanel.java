// Stand-in for the IDE host: oracle.ide.wizard.FinishPanel, a wizard's last page showing a summary text.
package oracle.ide.wizard;

import oracle.ide.panels.DefaultTraversablePanel;

public class FinishPanel extends DefaultTraversablePanel {
    private final javax.swing.JLabel label = new javax.swing.JLabel();
    public FinishPanel() {}
    public FinishPanel(String text) { label.setText(text); add(label); }
    public javax.swing.JLabel getLabel() { return label; }
}
