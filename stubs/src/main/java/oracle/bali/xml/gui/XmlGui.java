// Stand-in for the IDE host: oracle.bali.xml.gui.XmlGui, a GUI over one view of an XML document.
package oracle.bali.xml.gui;

public class XmlGui {
    protected oracle.bali.xml.model.XmlView _view;

    public XmlGui() {}
    public XmlGui(oracle.bali.xml.model.XmlView view) { _view = view; }

    // The view of the document the GUI shows.
    public oracle.bali.xml.model.XmlView getView() { return _view; }
    public String getTranslatedString(String key) {
        return _view == null || _view.getContext() == null ? key : _view.getContext().getTranslatedString(key);
    }
}
