// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.OverviewEditorPanel, the tabs of an overview editor.
package oracle.bali.xml.gui.jdev.overviewEditor;

public class OverviewEditorPanel extends javax.swing.JTabbedPane {
    public OverviewEditorPanel() {}
    // Selects a tab (the flag is not used here).
    public void setSelectedIndex(int index, boolean b) { if (index >= 0 && index < getTabCount()) setSelectedIndex(index); }
}
