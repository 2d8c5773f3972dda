// Stand-in for the IDE host: oracle.ide.wizard.FinishPanel, a wizard's last page showing a summary text.
package oracle.ide.wizard;

import oracle.ide.panels.DefaultTraversablePanel;

public class FinishPanel extends DefaultTraversablePanel {
    private final javax.swing.JLabel label = new javax.swing.JLabel();
    public FinishPanel() {}
    public FinishPanel(String text) { label.setText(text); add(label); }
    public javax.swing.JLabel getLabel() { return label; }
    /** The tree summarizing what the wizard will do, under the given heading. */
    protected javax.swing.JTree createSummaryTree(String heading) { javax.swing.JTree t = new javax.swing.JTree(new javax.swing.tree.DefaultMutableTreeNode(heading)); add(t); return t; }
    protected void expandSummaryTree() {  }
}
