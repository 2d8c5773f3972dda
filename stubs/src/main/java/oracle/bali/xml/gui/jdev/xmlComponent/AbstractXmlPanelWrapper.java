// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper, a tab of an overview editor: rows of labelled editors under section and tab headers.
package oracle.bali.xml.gui.jdev.xmlComponent;

public abstract class AbstractXmlPanelWrapper implements XmlPanelWrapper {
    private XmlPanelGui _gui;
    private oracle.bali.xml.metadata.XmlKey _rootKey;
    private int _order;
    private String _title, _helpId;
    private javax.swing.JPanel _panel;
    private javax.swing.JPanel _currHeaderPanel;
    private javax.swing.JTabbedPane _tabs;
    private final java.util.List<oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper> _wrappers = new java.util.ArrayList<>();

    public AbstractXmlPanelWrapper() {}
    public AbstractXmlPanelWrapper(XmlPanelGui gui, oracle.bali.xml.metadata.XmlKey rootKey, int order, String title, String helpId) {
        _gui = gui; _rootKey = rootKey; _order = order; _title = title; _helpId = helpId;
    }

    // Adds the panel's components (called once, when the panel is built).
    protected abstract void createXmlComponentsImpl();

    public XmlPanelGui getXmlGui() { return _gui; }
    public int getOrder() { return _order; }
    public String getTitle() { return _title; }
    public String getHelpID() { return _helpId; }

    public oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper createXmlComponentWrapper(oracle.bali.xml.metadata.XmlKey key) {
        return new oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper(
            new oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel(_gui == null ? null : _gui.getView(), key, null));
    }

    public java.awt.Component getComponent() {
        if (_panel == null) {
            _panel = new javax.swing.JPanel();
            _panel.setLayout(new javax.swing.BoxLayout(_panel, javax.swing.BoxLayout.Y_AXIS));
            createXmlComponentsImpl();
        }
        return _panel;
    }
    public javax.swing.JPanel getPanel() { getComponent(); return _panel; }
    public javax.swing.JPanel getCurrHeaderPanel() { return _currHeaderPanel; }
    public javax.swing.JTabbedPane getTabHeaderTabbedPane() { return _tabs; }

    protected void add(oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper wrapper) {
        add(wrapper, new oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption());
    }
    // Adds a row: the key's name as label (unless the layout says not) and the editor's component.
    public void add(oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper wrapper,
                       oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption layout) {
        java.awt.Component c;
        boolean whole = true;
        // Without a display an editor's drop target can't be made: it is asked again for its field, taking no drops (else the row is left out);
        // that field may be half built (the springboard's box without its file buttons), so it is not enabled.
        try { c = wrapper.getComponent(); } catch (java.awt.HeadlessException e) {
            whole = false;
            try { c = wrapper.getComponent(); } catch (java.awt.HeadlessException again) { return; }
        }
        _wrappers.add(wrapper);
        javax.swing.JPanel row = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEADING));
        if (layout == null || layout.isAddLabel()) {
            javax.swing.JLabel label = new javax.swing.JLabel(wrapper.getXmlComponentModel().getXmlKey().getLocalName());
            if (c instanceof javax.swing.JComponent) ((javax.swing.JComponent) c).putClientProperty("labeledBy", label);
            row.add(label);
        }
        // A row shown is enabled once its label is attached (an editor may show or hide the label), unless its editor's own state
        // keeps it disabled (the springboard's feature box while Custom is not picked).
        if (whole) wrapper.getPropertyEditor().setEnabled(true);
        row.add(c);
        _container().add(row);
    }
    public void addSectionHeader(XmlHeaderOption option) {
        javax.swing.JPanel header = new javax.swing.JPanel();
        header.setLayout(new javax.swing.BoxLayout(header, javax.swing.BoxLayout.Y_AXIS));
        header.setBorder(javax.swing.BorderFactory.createTitledBorder(option.getHeaderLabel()));
        (_tabs != null && _currHeaderPanel != null ? _currHeaderPanel : getPanel()).add(header);
        _currHeaderPanel = header;
    }
    protected void addTabHeader(XmlHeaderOption option) {
        if (_tabs == null) { _tabs = new javax.swing.JTabbedPane(); getPanel().add(_tabs); }
        javax.swing.JPanel tab = new javax.swing.JPanel();
        tab.setLayout(new javax.swing.BoxLayout(tab, javax.swing.BoxLayout.Y_AXIS));
        _tabs.addTab(option.getHeaderLabel(), tab);
        _currHeaderPanel = tab;
    }
    private java.awt.Container _container() { return _currHeaderPanel != null ? _currHeaderPanel : getPanel(); }
}
