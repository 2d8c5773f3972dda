package oracle.adfmf.framework.dt.connection.dialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.event.TableModelEvent;

/**
 * Extension of {@link SimpleStringTable} that uses only one column, and has
 * utilities for the caller to read or modify just the one column's worth of
 * data.
 * @see SimpleStringTable
 */
public abstract class SingleColumnTable extends SimpleStringTable
{
  public SingleColumnTable()
  {
    super(1);
  }

  /**
   * Provides the values of the table's single column.
   * @return unmodifiable list of the column's values
   */
  public List<String> getData()
  {
    // Ensures we keep the last change in the last row intact when
    // OK is clicked with the cursor still in that cell
    _stopCellEditing();
     
    List<String> datalist = new ArrayList<String>();
    int numItems = _tableModel.getRowCount();
    for (int x = 0; x < numItems; x++)
    {
      // Values are "" for rows added through the add button, or null if setData received null
      // elements.
      datalist.add((String)_tableModel.getValueAt(x, 0));
    }
    
    // Return unmodifiable list
    return Collections.unmodifiableList(datalist);
  }

  /**
   * Sets the table data to the supplied data
   * @param list to set
   */
  public void setData(List<String> list)
  {
    int numItems = list.size();
    // Resets the model to one column. setRowCount then truncates or pads the rows before every
    // cell is overwritten, so no old values remain.
    _tableModel.setColumnCount(1);
    _tableModel.setRowCount(numItems);
    for (int x = 0; x < numItems; x++)
    {
      _tableModel.setValueAt(list.get(x), x, 0);
    }
    
    // Signals a full-table change after the per-cell updates so the view refreshes as a whole.
    _tableModel.fireTableChanged(new TableModelEvent(_tableModel));
  }  
}
