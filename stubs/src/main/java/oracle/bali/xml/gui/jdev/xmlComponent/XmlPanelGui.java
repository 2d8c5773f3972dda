// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui, the GUI of panels over one view of an XML document.
package oracle.bali.xml.gui.jdev.xmlComponent;

public class XmlPanelGui {
    private oracle.bali.xml.model.XmlView _view;

    public XmlPanelGui() {}
    public XmlPanelGui(oracle.bali.xml.model.XmlView view) { _view = view; }

    // The view of the document the panels edit.
    public oracle.bali.xml.model.XmlView getView() { return _view; }
}
