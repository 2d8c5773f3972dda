// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditor, an editor showing the XML model of its context.
package oracle.bali.xml.gui.jdev.overviewEditor;

public class AbstractOverviewEditor extends oracle.ide.editor.Editor {
    public AbstractOverviewEditor() {}
    // The XML model of the document the editor shows, or null before it is opened.
    protected oracle.bali.xml.model.XmlModel getCurrentXmlModel() {
        oracle.ide.Context context = getContext();
        return context == null ? null : oracle.bali.xml.gui.jdev.JDevXmlContext.getXmlContext(context).getModel();
    }
    public static final String OVERVIEW_EDITOR_USAGE = "OVERVIEW_EDITOR_USAGE";
}
