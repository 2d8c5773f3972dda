// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption, how a panel lays out one component (label, margins, constraints).
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlLayoutOption {
    private boolean _addLabel = true, _growRow = true, _pushRow = true, _showContextualActionButton = true,
        _spanEntireRow, _wrapToNextRow = true;
    private int _leftMargin;
    private final net.miginfocom.layout.CC _labelConstraint = new net.miginfocom.layout.CC();
    private final net.miginfocom.layout.CC _componentConstraint = new net.miginfocom.layout.CC();

    public XmlLayoutOption() {}

    public XmlLayoutOption setAddLabel(boolean b) { _addLabel = b; return this; }
    public boolean isAddLabel() { return _addLabel; }
    public XmlLayoutOption setGrowRow(boolean b) { _growRow = b; return this; }
    public XmlLayoutOption setPushRow(boolean b) { _pushRow = b; return this; }
    public XmlLayoutOption setShowContextualActionButton(boolean b) { _showContextualActionButton = b; return this; }
    public XmlLayoutOption setSpanEntireRow(boolean b) { _spanEntireRow = b; return this; }
    public XmlLayoutOption setWrapToNextRow(boolean b) { _wrapToNextRow = b; return this; }
    public XmlLayoutOption setLeftMargin(int margin) { _leftMargin = margin; return this; }
    public int getLeftMargin() { return _leftMargin; }
    public XmlLayoutOption setRightMargin(int margin) { return this; }
    // Layout constraints of the label and of the component.
    public net.miginfocom.layout.CC getLabelConstraint() { return _labelConstraint; }
    public net.miginfocom.layout.CC getComponentConstraint() { return _componentConstraint; }
}
