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

    public java.awt.Component getXmlComponent() {
        _ensureTable();
        return _tablePanel;
    }
    private boolean _building;
    private void _ensureTable() {
        if (_tablePanel != null || _building) return;
        _building = true;
        try {
            _adapter = createTableAdapter();
            setupTable();
        } finally { _building = false; }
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
        _table.getSelectionModel().addListSelectionListener(createListSelectionListener());
    }
    public javax.swing.event.ListSelectionListener createListSelectionListener() {
        return e -> {
            if (e.getValueIsAdjusting() || getXmlComponentModel() == null || _changingSelection) return;
            setSelectedIndex(_table.getSelectedRow());
        };
    }
    private boolean _queuedFlag, _changingSelection;
    private int _queuedChange = -1, _prevSelectedIndex = -1;
    // A selection change waiting on the event queue, and the row it will select.
    public boolean getQueuedSelectionChangeFlag() { return _queuedFlag; }
    public void setQueuedSelectionChangeFlag(boolean flag) { _queuedFlag = flag; }
    public int getQueuedSelectionChange() { return _queuedChange; }
    public void setQueuedSelectionChange(int index) { _queuedChange = index; }
    public void setPrevSelectedIndex(int index) { _prevSelectedIndex = index; }
    public boolean getChangingSelectionFlag() { return _changingSelection; }
    public boolean getXmlComponentFlag() { return false; }
    // The row element becomes the node of this editor's model, and the child editors show it.
    public void setSelectedIndex(int index) {
        getXmlComponentModel().setSelectedIndex(index);
        if (getXmlComponentWrapper() != null) getXmlComponentWrapper().updateChildXmlComponents();
        updateAddDeleteButtons();
    }
    public void clearTableSelection() {
        _changingSelection = true;
        try { _table.clearSelection(); } finally { _changingSelection = false; }
        updateAddDeleteButtons();
    }
    // Selects the model's selected row in the table (without starting another change).
    public void selectTableRow(boolean changingSelectionFlag, boolean xmlComponentFlag) {
        int row = getXmlComponentModel().getSelectedIndex();
        _changingSelection = true;
        try { if (row >= 0 && row < _table.getRowCount()) _table.getSelectionModel().setSelectionInterval(row, row); } finally { _changingSelection = false; }
        updateAddDeleteButtons();
    }
    public javax.swing.JTable getTable() { _ensureTable(); return _table; }
    public javax.swing.table.DefaultTableModel getTableModel() { _ensureTable(); return _tableModel; }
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
        org.w3c.dom.Element e = _cellElement(rows.get(row), key);
        if (e == null) return null;
        if (key.getAttributeQName() != null) return e.hasAttributeNS(null, key.getLocalName()) ? e.getAttributeNS(null, key.getLocalName()) : null;
        return e.getTextContent();
    }
    // The element a column stands for in a row: the row itself, or its child of the key's element name (null: none).
    private static org.w3c.dom.Element _cellElement(org.w3c.dom.Element row, oracle.bali.xml.metadata.XmlKey key) {
        String name = key.getElementQName() == null ? row.getLocalName() : key.getElementQName().getName();
        if (name.equals(row.getLocalName())) return row;
        for (org.w3c.dom.Node k = row.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof org.w3c.dom.Element && name.equals(k.getLocalName())) return (org.w3c.dom.Element) k;
        return null;
    }
    public void setCellValueAt(final Object value, int row, int column) {
        java.util.List<org.w3c.dom.Element> rows = getRowElements();
        if (row < 0 || row >= rows.size()) return;
        final oracle.bali.xml.metadata.XmlKey key = _columns.get(column).getXmlComponentModel().getXmlKey();
        final org.w3c.dom.Element e = _cellElement(rows.get(row), key);
        if (e == null) return; // a column of the editor's own (the content type), not of the document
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
