// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.OverviewEditorPanel, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.overviewEditor;

public class OverviewEditorPanel {
    public OverviewEditorPanel() {}
    public void setSelectedIndex(int index, boolean b) {  }
}
