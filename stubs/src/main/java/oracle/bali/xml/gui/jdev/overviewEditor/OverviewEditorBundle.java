// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.OverviewEditorBundle, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.overviewEditor;

public class OverviewEditorBundle {
    public OverviewEditorBundle() {}
    // The text of a key: the overview editor's tab is "Overview".
    public static String get(String key) { return "EDITOR_TAB".equals(key) ? "Overview" : key; }
}
