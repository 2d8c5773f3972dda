// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditorXmlGui, the GUI of an overview editor: one tab per panel wrapper.
package oracle.bali.xml.gui.jdev.overviewEditor;

public abstract class AbstractOverviewEditorXmlGui extends oracle.bali.xml.gui.swing.ComponentXmlGui {
    private OverviewEditorPanel _panel;

    public AbstractOverviewEditorXmlGui() {}
    public AbstractOverviewEditorXmlGui(oracle.bali.xml.model.XmlView view) { super(view); }

    protected abstract java.util.List<XmlPanelWrapperFactory> getPanelWrapperFactoryList();

    // The tabs, one for each panel wrapper that the registered factories make, in their order.
    public java.lang.Object getComponent() {
        if (_panel == null) {
            _panel = new OverviewEditorPanel();
            java.util.Map<java.awt.Component, oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper> map = new java.util.LinkedHashMap<>();
            for (XmlPanelWrapperFactory f : getPanelWrapperFactoryList()) f.createXmlPanelWrappers(this, map);
            java.util.List<oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper> wrappers = new java.util.ArrayList<>(map.values());
            wrappers.sort(java.util.Comparator.comparingInt(w -> w instanceof oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper
                ? ((oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper) w).getOrder() : 0));
            for (oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper w : wrappers)
                _panel.addTab(w instanceof oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper
                              ? ((oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper) w).getTitle() : "", w.getComponent());
        }
        return _panel;
    }
}
