package oracle.adfmf.framework.dt.connection.dialogs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TableModelEvent;

/**
 * Extension of {@link SimpleStringTable} that uses two columns, and modifies
 * getData and setData to use and return maps.
 * @see SimpleStringTable
 */
public abstract class TwoColumnTable extends SimpleStringTable
{
  /**
   * Constructor, must be called by extending classes. Calls super constructor.
   * @param columnNames column names for the table
   */
  public TwoColumnTable(String[] columnNames)
  {
    super(columnNames);
  }

  /**
   * Returns an unmodifiable map with key = first column and value = second column
   * @return unmodifyable map of data
   */
  public Map<String, String> getData()
  {
    // Ensures we keep the last change in the last row intact when
    // OK is clicked with the cursor still in that cell
    _stopCellEditing();
     
    // If two rows share a first-column value, the later row wins, so the map can be smaller than
    // the row count. A null key or value is kept as is.
    Map<String, String> dataMap = new HashMap<String, String>();
    int numItems = _tableModel.getRowCount();
    for (int x = 0; x < numItems; x++)
    {
      dataMap.put((String)_tableModel.getValueAt(x, 0), (String)_tableModel.getValueAt(x, 1));
    }
    
    // Return unmodifiable map
    return Collections.unmodifiableMap(dataMap);
  }

  /**
   * Sets the table data to the supplied data with key = first column
   * and value = second column
   * @param dataMap data map to set
   */
  public void setData(Map<String, String> dataMap)
  {
    Set<Map.Entry<String, String>> entrySet = dataMap.entrySet();
    // Restores the column count given at construction in case it was changed.
    _tableModel.setColumnCount(_columnCount);
    _tableModel.setRowCount(dataMap.size());
    int i = 0;
    // Rows follow the map's iteration order. For example, a HashMap gives no predictable row
    // order.
    for (Map.Entry<String, String> entry : entrySet)
    {
      _tableModel.setValueAt(entry.getKey(), i, 0);
      _tableModel.setValueAt(entry.getValue(), i, 1);
      i++;
    }
    
    // Signals a full-table change after the per-cell updates so the view refreshes as a whole.
    _tableModel.fireTableChanged(new TableModelEvent(_tableModel));
  }
}
