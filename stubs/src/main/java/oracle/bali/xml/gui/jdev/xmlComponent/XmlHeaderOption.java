// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption, the label of a section or tab header of a panel.
package oracle.bali.xml.gui.jdev.xmlComponent;

public class XmlHeaderOption {
    private String _label;
    private int _leftMargin;

    public XmlHeaderOption() {}

    public XmlHeaderOption setHeaderLabel(String label) { _label = label; return this; }
    public String getHeaderLabel() { return _label; }
    public XmlHeaderOption setLeftMargin(int margin) { _leftMargin = margin; return this; }
    public int getLeftMargin() { return _leftMargin; }
}
