/*
 * A table editor for the entries of a list preference, shown only while a "preferenceList" element
 * is selected in the parent tree. Column 0 holds no stored data: each row's value is derived by
 * comparing that row's "value" attribute with the list element's "default" attribute, and editing
 * the column rewrites that attribute. Reads run in a ReadOnlyTask and writes in a
 * FixedNameTransactionTask against the component model's view. The delete action also clears the
 * default when the last row, or the row holding the default, is removed.
 */
package oracle.adfmf.framework.dt.editor.preference;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.adfmf.framework.dt.editor.BaseXmlTableEditor;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableEditor;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PreferenceListTableEditor extends BaseXmlTableEditor {

    /**
     * Each time the panel is requested, the data and the add/delete buttons are refreshed. The
     * superclass is used only when no panel exists yet.
     */
    public Component getXmlComponent() {
        if (getTablePanel() != null) {
            getTableModel().fireTableDataChanged();
            updateAddDeleteButtons();
            return getTablePanel();
        }
        return super.getXmlComponent();
    }

    /**
     * Enabled method implemented to deal with visibility of this editor.
     * @param enabled enable state
     * @return This property editor
     */
    public AbstractXmlTableEditor setEnabled(boolean enabled) {
        PrefXmlTreePropertyEditor parentTreeEditor =
                (PrefXmlTreePropertyEditor)getXmlComponentWrapper().getParent().getPropertyEditor();
        String currentType = parentTreeEditor.getCurrentType();
        boolean visible = "preferenceList".equals(currentType);
        PreferencePanelHelper.setComponentVisible(getXmlComponent(), visible);
        return super.setEnabled(enabled);
    }

    protected void setTableCellEditors() {
        super.setTableCellEditors();
        //set the default radio button editor here
        TableColumn defaultColumn = getTable().getColumnModel().getColumn(_DEFAULT_COLUMN_INDEX);
        // The default column gets a radio-button editor, so choosing a default looks like a single
        // choice among rows.
        defaultColumn.setCellEditor(new PreferenceListDefaultEditor());
    }

    public Object getCellValueAt(int rowIndex, int columnIndex) {
        // For example, with default "b" and rows whose values are "a" and "b", this column returns
        // "false" and then "true". A blank or missing default makes every row "false".
        if (columnIndex == _DEFAULT_COLUMN_INDEX) {
            String defaultValue = (String)getPrefListDefault();
            if (defaultValue != null && !defaultValue.trim().isEmpty()) {
                // The row index selects the row's node in the component model.
                String rowValue = (String)getPrefValueAttrValue(rowIndex);
                if (rowValue != null && rowValue.equals(defaultValue)) {
                    return "true";
                }
                return "false";
            }
            return "false";
        }
        return super.getCellValueAt(rowIndex, columnIndex);
    }

    public void setCellValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == _DEFAULT_COLUMN_INDEX) {
            // The radio editor returns a Boolean. Selecting a row copies its value from column 2
            // into the list's default. The other rows then read as unselected because their cells
            // are derived from that attribute.
            if ((Boolean)value) {
                setPrefListDefault((String)getCellValueAt(rowIndex, _VALUE_COLUMN_INDEX));
            } else {
                //only change to "" if that row was chosen as default
                String defaultValue = (String)getPrefListDefault();
                // Deselecting a row that is not the current default leaves the attribute
                // untouched.
                String rowValue = (String)getCellValueAt(rowIndex, _VALUE_COLUMN_INDEX);
                if (defaultValue != null && rowValue != null && defaultValue.equals(rowValue)) {
                    setPrefListDefault("");
                }
            }
        } else {
            super.setCellValueAt(value, rowIndex, columnIndex);
        }
    }

    public Action createDeleteAction() {
        final Action deleteRow = super.createDeleteAction();
        Action deleteRowWithListDefault =
            new AbstractAction("", OracleIcons.getIcon("delete.png")) {
            public void actionPerformed(ActionEvent e) {
                // The row's value is read before the delete runs, while its node can still be
                // found by index.
                int row = getTable().getSelectedRow();
                String value = null;
                if (row != -1) {
                    Node selectedNode =
                        (Node)getXmlComponentModel().getChild(getXmlComponentModel().getParentNode(), row);
                    if (selectedNode != null) {
                        value = ((Element)selectedNode).getAttributeNS(null, "value");
                    }
                }
                deleteRow.actionPerformed(e);
                //if the last one was deleted, clear the default value
                //or if the value deleted was the default, then clear
                if (getTableModel().getRowCount() == 0 ||
                    (value != null && value.trim().length() > 0 && value.equals(getPrefListDefault()))) {
                    setPrefListDefault("");
                }
            }
        };
        setToolTipForActionButton(deleteRowWithListDefault, "XMLCOMPONENTMODEL_UNDO_DELETE");
        return deleteRowWithListDefault;
    }

    /**
     * The default lives on the list element, which is the node of the parent component model.
     * Returns null when that node is missing.
     */
    private Object getPrefListDefault() {
        return new ReadOnlyTask<Object>() {
            @Override
            protected Object runImpl(AbstractModel model) {
                Element listNode = (Element)getXmlComponentModel().getParentXmlComponentModel().getNode();
                if (listNode != null) {
                    return listNode.getAttributeNS(null, "default");
                }
                return null;
            }
        }.run(getXmlComponentModel().getView());
    }

    private void setPrefListDefault(final String value) {
        new FixedNameTransactionTask("Updating Default value") {
            protected void performTask(AbstractModel model) throws XmlCommitException {
                Element listNode = (Element)getXmlComponentModel().getParentXmlComponentModel().getNode();
                if (listNode != null) {
                    // A null or blank value removes the attribute instead of writing an empty one.
                    if (value != null && value.trim().length() > 0) {
                        listNode.setAttributeNS(null, "default", value);
                    } else {
                        listNode.removeAttributeNS(null, "default");
                    }
                }
            }
        }.run(getXmlComponentModel().getView());
    }

    private Object getPrefValueAttrValue(final int rowIndex) {
        return new ReadOnlyTask<Object>() {
            @Override
            protected Object runImpl(AbstractModel model) {
                // rowIndex is used as the child position under the component model's parent node;
                // a missing child yields null.
                Element elem = (Element)getXmlComponentModel().getChild(getXmlComponentModel().getParentNode(), rowIndex);
                if (elem == null) {
                    return null;
                }
                return elem.getAttributeNS(null, "value");
            }
        }.run(getXmlComponentModel().getView());
    }

    private static final int _DEFAULT_COLUMN_INDEX = 0;
    private static final int _VALUE_COLUMN_INDEX = 2;

    /**
     * Built as a check-box DefaultCellEditor, then has its editor component and delegate replaced
     * by a radio button.
     */
    private static class PreferenceListDefaultEditor extends DefaultCellEditor {

        public PreferenceListDefaultEditor() {
            super(new JCheckBox());
            renderAsRadioButton(new JRadioButton());
        }

        private void renderAsRadioButton(final JRadioButton radioButton) {
            editorComponent = radioButton;
            delegate = new EditorDelegate() {
                public void setValue(Object value) {
                    boolean selected = false;
                    if (value instanceof Boolean) {
                        selected = ((Boolean)value).booleanValue();
                    } else if (value instanceof String) {
                        // Accepts either a Boolean or the "true"/"false" strings that
                        // getCellValueAt returns. Any other value shows as unselected.
                        selected = value.equals("true");
                    }
                    radioButton.setSelected(selected);
                }

                public Object getCellEditorValue() {
                    return radioButton.isSelected();
                }
            };
            // Registering the delegate as the action listener makes a click on the button end
            // editing, as it does for DefaultCellEditor's own check box.
            radioButton.addActionListener(delegate);
            radioButton.setRequestFocusEnabled(false);
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                                                     int column) {
            delegate.setValue(value);
            TableCellRenderer renderer = table.getCellRenderer(row, column);

            // The cell's renderer component supplies the background and border, so the cell being
            // edited looks like the rendered cells around it.
            Component c = renderer.getTableCellRendererComponent(table, value, isSelected, true, row, column);
            if (c != null) {
                editorComponent.setOpaque(true);
                editorComponent.setBackground(c.getBackground());
                if (c instanceof JComponent) {
                    editorComponent.setBorder(((JComponent)c).getBorder());
                }
            } else {
                editorComponent.setOpaque(false);
            }
            return editorComponent;
        }
    }
}
