// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.selection.XmlSelectionElement, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.selection;

public class XmlSelectionElement {
    public XmlSelectionElement() {}
}
