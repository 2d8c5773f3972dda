// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.selection.XmlSelectionElement, the IDE element standing for the selection in an XML editor.
package oracle.bali.xml.gui.jdev.selection;

public class XmlSelectionElement implements oracle.ide.model.Element {
    public XmlSelectionElement() {}
    public String getShortLabel() { return "XML selection"; }
}
