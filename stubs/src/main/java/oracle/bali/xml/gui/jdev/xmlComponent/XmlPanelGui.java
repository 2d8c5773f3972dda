// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui, the GUI of panels over one view of an XML document.
package oracle.bali.xml.gui.jdev.xmlComponent;

public class XmlPanelGui extends oracle.bali.xml.gui.swing.ComponentXmlGui {
    private XmlPanelWrapper _panelWrapper;

    public XmlPanelGui() {}
    public XmlPanelGui(oracle.bali.xml.model.XmlView view) { super(view); }

    public XmlPanelGui setPanelWrapper(XmlPanelWrapper wrapper) { _panelWrapper = wrapper; return this; }
    public XmlPanelWrapper getPanelWrapper() { return _panelWrapper; }
    // The panel of the wrapper.
    public java.lang.Object getComponent() { return _panelWrapper == null ? null : _panelWrapper.getComponent(); }
}
