// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditor, an editor showing the overview GUI that the XML context of its document makes.
package oracle.bali.xml.gui.jdev.overviewEditor;

public class AbstractOverviewEditor extends oracle.ide.editor.Editor {
    public AbstractOverviewEditor() {}
    // The XML model of the document the editor shows, or null before it is opened.
    protected oracle.bali.xml.model.XmlModel getCurrentXmlModel() {
        oracle.ide.Context context = getContext();
        return context == null ? null : oracle.bali.xml.gui.jdev.JDevXmlContext.getXmlContext(context).getModel();
    }
    public static final oracle.bali.xml.model.XmlUsage OVERVIEW_EDITOR_USAGE = new oracle.bali.xml.model.XmlUsage("OVERVIEW_EDITOR_USAGE");
    private java.awt.Component _gui;
    // The overview: the GUI that the document context's factories make for the overview usage.
    public java.awt.Component getGUI() {
        if (_gui == null && getContext() != null) {
            oracle.bali.xml.gui.jdev.JDevXmlContext ctx = oracle.bali.xml.gui.jdev.JDevXmlContext.getXmlContext(getContext());
            oracle.bali.xml.model.XmlModel model = ctx.getModel();
            oracle.bali.xml.model.XmlView view = null;
            for (oracle.bali.xml.model.XmlViewFactory f : ctx.getViewFactories()) { view = f.createView(model, OVERVIEW_EDITOR_USAGE); if (view != null) break; }
            if (view == null) view = new oracle.bali.xml.model.XmlView(model);
            else if (view.getBaseModel() == null) view.setBaseModel(model);
            for (oracle.bali.xml.gui.XmlGuiFactory f : ctx.getGuiFactories()) {
                oracle.bali.xml.gui.XmlGui gui = f.createGui(view, OVERVIEW_EDITOR_USAGE);
                if (gui instanceof oracle.bali.xml.gui.swing.ComponentXmlGui) { _gui = (java.awt.Component) ((oracle.bali.xml.gui.swing.ComponentXmlGui) gui).getComponent(); break; }
            }
        }
        return _gui;
    }
}
