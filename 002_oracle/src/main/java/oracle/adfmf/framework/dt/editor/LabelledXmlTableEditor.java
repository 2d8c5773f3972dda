package oracle.adfmf.framework.dt.editor;

import javax.swing.event.TableModelEvent;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Workspace;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;

/**
 * A subclass of the XML table editor that adds a label to the toolbar above the table.
 */
public class LabelledXmlTableEditor extends BaseXmlTableEditor {
    private final String _label;

    public LabelledXmlTableEditor(String label) {
        super();
        _label = label;
    }
    
    protected AbstractXmlTableAdapter createTableAdapter() {
      return new XmlGenericTableAdapter(this) {
            @Override
            protected void configureToolbar(ReorderableTableWithTitleBar tablePane) {
                super.configureToolbar(tablePane);
                // The colon is always added, so a null label shows as "null:".
                getToolBar().setLabel(_label + ":");
            }
        };
    }

    protected void updateTableUIAfterRowInsert() {
        // The model is told about new rows first, so getRowCount() already counts the inserted
        // row.
        getTableModel().newRowsAdded(new TableModelEvent(getTableModel()));
        updateAddDeleteButtons();
        // This assumes the new row was added at the end of the table. For example, with 4 rows
        // after the insert, row 3 is selected and scrolled into view.
        int index = getTable().getRowCount() - 1;
        getTable().changeSelection(index, 0, false, false);
        getTable().requestFocusInWindow();
        // scroll the table so the newly-added row is visible
        getTable().scrollRectToVisible(getTable().getCellRect(index, 0, true));
        // select the new row in the model and refresh the child components for it
        getXmlComponentModel().setSelectedIndex(index);
        getXmlComponentWrapper().updateChildXmlComponents();
    }
    
    protected Workspace getWorkspace(){
        XmlContext xmlContext = getXmlComponentModel().getView().getContext();
        // This cast holds only when the view's context is a JDevXmlContext. Any other context
        // throws ClassCastException.
        return ((JDevXmlContext) xmlContext).getWorkspace();
    }
}
