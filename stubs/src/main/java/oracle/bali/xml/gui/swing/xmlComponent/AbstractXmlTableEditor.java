// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableEditor, a table of the elements of a key (rows) and their attributes (columns), edited through transactions.
package oracle.bali.xml.gui.swing.xmlComponent;

public abstract class AbstractXmlTableEditor extends oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator<Object> {
    private AbstractXmlTableAdapter _adapter;
    private javax.swing.JTable _table;
    private javax.swing.table.DefaultTableModel _tableModel;
    private javax.swing.JPanel _tablePanel;
    private final java.util.List<oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper> _columns = new java.util.ArrayList<>();

    public AbstractXmlTableEditor() { super(); }

    // Adds a column: a wrapper whose key is an attribute of the row elements.
    public AbstractXmlTableEditor add(oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper column) { _columns.add(column); return this; }
    public java.util.List<oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper> getColumnXmlComponentWrapperList() { return _columns; }

    protected AbstractXmlTableAdapter createTableAdapter() { return new XmlGenericTableAdapter(this); }
    public AbstractXmlTableAdapter getTableAdapter() { return _adapter; }

    public java.awt.Component getXmlComponent() {
        if (_tablePanel == null) {
            _adapter = createTableAdapter();
            setupTable();
        }
        return _tablePanel;
    }
    // Makes the table model, table and panel, then the cell editors and the selection listener.
    protected void setupTable() {
        _tableModel = _adapter.createTableModel();
        _table = _adapter.createTable(_tableModel);
        _tablePanel = _adapter.createTablePanel();
        setTableCellEditors();
        setupSelectionListener();
    }
    protected void setTableCellEditors() {}
    // A selected row becomes the node of this editor's model, and the child editors show it.
    protected void setupSelectionListener() {
        _table.getSelectionModel().addListSelectionListener(e -> {
            if (e.getValueIsAdjusting() || getXmlComponentModel() == null) return;
            getXmlComponentModel().setSelectedIndex(_table.getSelectedRow());
            if (getXmlComponentWrapper() != null) getXmlComponentWrapper().updateChildXmlComponents();
            updateAddDeleteButtons();
        });
    }
    public javax.swing.JTable getTable() { getXmlComponent(); return _table; }
    public javax.swing.table.DefaultTableModel getTableModel() { getXmlComponent(); return _tableModel; }
    public javax.swing.JPanel getTablePanel() { return _tablePanel; }
    public void updateAddDeleteButtons() { if (_adapter != null) _adapter.updateAddDeleteButtons(); }
    public int getSelectedIndex() { return _table == null ? -1 : _table.getSelectedRow(); }

    // The row elements: the elements of this editor's key under the parent's node.
    public java.util.List<org.w3c.dom.Element> getRowElements() {
        oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel m = getXmlComponentModel();
        return m == null ? java.util.Collections.<org.w3c.dom.Element>emptyList() : m.getElements();
    }
    public int getRowCount() { return getRowElements().size(); }
    public int getTableColumnCount() { return _columns.size(); }
    public String getTableColumnTitle(int column) { return _columns.get(column).getXmlComponentModel().getXmlKey().getLocalName(); }
    public Object getCellValueAt(int row, int column) {
        java.util.List<org.w3c.dom.Element> rows = getRowElements();
        if (row < 0 || row >= rows.size()) return null;
        oracle.bali.xml.metadata.XmlKey key = _columns.get(column).getXmlComponentModel().getXmlKey();
        org.w3c.dom.Element e = rows.get(row);
        if (key.getAttributeQName() != null) return e.hasAttributeNS(null, key.getLocalName()) ? e.getAttributeNS(null, key.getLocalName()) : null;
        return e.getTextContent();
    }
    public void setCellValueAt(final Object value, int row, int column) {
        java.util.List<org.w3c.dom.Element> rows = getRowElements();
        if (row < 0 || row >= rows.size()) return;
        final org.w3c.dom.Element e = rows.get(row);
        final oracle.bali.xml.metadata.XmlKey key = _columns.get(column).getXmlComponentModel().getXmlKey();
        new oracle.bali.xml.model.task.FixedNameTransactionTask("set " + key.getLocalName()) {
            protected void performTask(oracle.bali.xml.model.AbstractModel m) {
                String s = value == null ? null : String.valueOf(value);
                if (key.getAttributeQName() == null) e.setTextContent(s == null ? "" : s);
                else if (s == null || s.isEmpty()) e.removeAttributeNS(null, key.getLocalName());
                else e.setAttributeNS(null, key.getLocalName(), s);
            }
        }.run(getXmlComponentModel().getView());
    }
    // Adds a row element inside the parent's node.
    public javax.swing.Action createAddAction() {
        return new javax.swing.AbstractAction("Add") {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                getXmlComponentModel().addElement();
                getTableModel().fireTableDataChanged();
                updateAddDeleteButtons();
            }
        };
    }
    // Removes the selected row element.
    public javax.swing.Action createDeleteAction() {
        return new javax.swing.AbstractAction("Delete") {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                int row = getSelectedIndex();
                java.util.List<org.w3c.dom.Element> rows = getRowElements();
                if (row < 0 || row >= rows.size()) return;
                getXmlComponentModel().deleteNode(rows.get(row));
                getTableModel().fireTableDataChanged();
                updateAddDeleteButtons();
            }
        };
    }
    public void updateXmlComponentFromPropertyValue() { if (_tableModel != null) _tableModel.fireTableDataChanged(); }
    public AbstractXmlTableEditor setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (_table != null) _table.setEnabled(enabled);
        return this;
    }
}
