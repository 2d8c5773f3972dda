// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.AbstractXmlPanelWrapperFactory, makes tabs from the view and GUI factories of the document context.
package oracle.bali.xml.gui.jdev.overviewEditor;

public abstract class AbstractXmlPanelWrapperFactory implements oracle.bali.xml.gui.jdev.overviewEditor.XmlPanelWrapperFactory {
    public AbstractXmlPanelWrapperFactory() {}

    // Makes the view and the GUI of a usage through the context's factories and adds the panel wrapper of the GUI.
    protected void createXmlPanelWrapper(oracle.bali.xml.gui.XmlGui xmlGui, oracle.bali.xml.model.XmlUsage usage,
                                         java.util.Map<java.awt.Component, oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper> map) {
        oracle.bali.xml.model.XmlContext ctx = xmlGui.getView().getContext();
        oracle.bali.xml.model.XmlModel model = ctx.getModel();
        oracle.bali.xml.model.XmlView view = null;
        for (oracle.bali.xml.model.XmlViewFactory f : ctx.getViewFactories()) { view = f.createView(model, usage); if (view != null) break; }
        if (view == null) view = new oracle.bali.xml.model.XmlView(model);
        else if (view.getBaseModel() == null) view.setBaseModel(model);
        if (!(ctx instanceof oracle.bali.xml.gui.jdev.JDevXmlContext)) return;
        for (oracle.bali.xml.gui.XmlGuiFactory f : ((oracle.bali.xml.gui.jdev.JDevXmlContext) ctx).getGuiFactories()) {
            oracle.bali.xml.gui.XmlGui gui = f.createGui(view, usage);
            if (gui instanceof oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui) {
                oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper w = ((oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui) gui).getPanelWrapper();
                if (w != null) { map.put(w.getComponent(), w); return; }
            }
        }
    }
}
