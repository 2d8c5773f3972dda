package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.table.GenericTable;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;

/**
 * Similar to {@link GenericTable}, but with add and delete buttons,
 * and with automatic initialization and management of editing and deleting
 * with {@link DefaultTableModel}.
 * <p>
 * The table is initialized by the constructors; extending classes add any
 * objects to the table after construction.
 */
public abstract class SimpleStringTable
{
  /**
   * Constructor, must be called by extending classes. Declares the number
   * of columns prior to initialization and constructs the table model.
   * @param columnCount number of columns in the table
   */
  public SimpleStringTable(int columnCount)
  {
    // Assigned before _initTable, which reads it to decide whether to hide the header.
    _columnCount = columnCount;
    _tableModel = new DefaultTableModel(0, _columnCount);    
    // _initTable calls the abstract tooltip methods during superclass construction, so
    // implementations must not rely on subclass instance fields, which are still unset at that
    // point.
    _initTable();
  }

  /**
   * Constructor, must be called by extending classes. Declares the number
   * of columns prior to initialization and constructs the table model with
   * the supplied names.
   * @param columnNames names of the columns in the table
   */
  public SimpleStringTable(String[] columnNames)
  {
    // A null array throws here. The column count is taken from the number of names.
    _columnCount = columnNames.length;
    _tableModel = new DefaultTableModel(columnNames, 0);    
    _initTable();
  }
  
  public JPanel getTablePanel()
  {
    return _tablePanel;
  }
  
  public void setLabel(String label)
  {
    _tablePanel.getTableToolbar().setLabel(label);
  }

  // Extending classes must implement these two methods to localize the use
  // of the table within their dialog.
  protected abstract String getToolTipTextForAddButton();
  protected abstract String getToolTipTextForDeleteButton();
  
  private void _initTable()
  {
    _table = new GenericTable(_tableModel);
    _tableScrollPane = new JScrollPane(_table, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    _tablePanel = new ReorderableTableWithTitleBar(_table, _tableScrollPane, false, true);
    
    // A single-column table shows no header row.
    if (_columnCount == 1)
    {
      _table.setTableHeader(null);
    }
    
    _table.setPreferredVisibleRowCount(5);
    _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    SelectionListener listener = new SelectionListener();
    _table.getSelectionModel().addListSelectionListener(listener);  
    
    // Adds an empty row at the bottom and starts editing its first cell. Any edit in progress is
    // committed first, so the new row does not discard it. In a two-column table the new row's
    // second cell starts as null, because the model pads short rows.
    Action addAction = new AbstractAction("", OracleIcons.getIcon("add.png")) {
        public void actionPerformed(ActionEvent e) {
          _stopCellEditing();
          _tableModel.addRow(new Object[]{""});
          int newRowNumber = _tableModel.getRowCount()-1;
          // Focus goes to the table before editing starts, so the editor can then take focus
          // itself.
          _table.requestFocus();
          _table.changeSelection(newRowNumber, 0, false, false);
          _table.editCellAt(newRowNumber, 0);
          // Ends the edit when the user leaves the cell, so the typed value reaches the model
          // without pressing Enter.
          _table.getEditorComponent().addFocusListener(new TableCellEditorFocusLostListener());
          _table.getEditorComponent().requestFocus();        
        }
    };
    addAction.putValue("ShortDescription", getToolTipTextForAddButton()); 
    _tablePanel.getTableToolbar().setDefaultAddAction(addAction);

    // Deletes the selected row, if any, then selects the last remaining row rather than the
    // neighbour of the removed one. An empty table disables the button.
    Action deleteAction = new AbstractAction("", OracleIcons.getIcon("delete.png")) {
        public void actionPerformed(ActionEvent e) {
          _stopCellEditing();
          int row = _table.getSelectedRow();
          if (row != -1)
          {
            _tableModel.removeRow(row);
          }
    
          int rowCount = _table.getRowCount();
          if (rowCount == 0)
          {
            _tablePanel.getTableToolbar().setDeleteEnabled(false);
          }
          else
          {
            _tablePanel.getTableToolbar().setDeleteEnabled(true);
            _table.setRowSelectionInterval(rowCount-1, rowCount-1);
          }
        }
    };
    deleteAction.putValue("ShortDescription", getToolTipTextForDeleteButton()); 
    _tablePanel.getTableToolbar().setDefaultDeleteAction(deleteAction);

    // Restrict the toolbar buttons, since this is not an order-based table
    _tablePanel.getTableToolbar().setToolMask(5);
  
    // Nothing is selected at start, so delete starts disabled. SelectionListener re-enables it
    // once a row is selected.
    _tablePanel.getTableToolbar().setDeleteEnabled(false);
  }
  
  /**
   * Stops cell editing.
   */
  protected void _stopCellEditing()
  {
    // getCellEditor is only non-null while editing, hence the guard.
    if (_table.isEditing())
    {
      _table.getCellEditor().stopCellEditing();
    }
  }
  
  /**
   * Stops cell editing when the editor component loses focus, so that
   * changes to a field are never lost.
   */
  private class TableCellEditorFocusLostListener implements FocusListener
  {
    public TableCellEditorFocusLostListener(){}
    
    public void focusGained(FocusEvent focusEvent)
    {
      // no-op
    }

    public void focusLost(FocusEvent focusEvent)
    {
      _stopCellEditing();
    }
  }
  
  /**
   * Sets the enablement of the delete button based on whether a row is 
   * selected.
   */
  private class SelectionListener implements ListSelectionListener 
  {
     /**
      * With SINGLE_SELECTION, -1 means no row is selected.
      */
     public void valueChanged(ListSelectionEvent e) 
     {
       int row = _table.getSelectedRow();
       if (row != -1)
       {
         _tablePanel.getTableToolbar().setDeleteEnabled(true);
       }
       else
       {
         _tablePanel.getTableToolbar().setDeleteEnabled(false);
       }
     }
  }
  
  // Shared code vars used by extending classes
  protected int _columnCount = 0;
  protected DefaultTableModel  _tableModel = null;
  
  private GenericTable _table = null;
  private JScrollPane _tableScrollPane = null;
  private ReorderableTableWithTitleBar _tablePanel = null;
}
