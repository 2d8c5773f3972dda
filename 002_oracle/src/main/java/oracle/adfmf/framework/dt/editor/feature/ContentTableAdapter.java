/*
 * Builds the Swing panel for the table of content entries and supplies the table model behind it.
 * Row data is not stored locally; ContentTableModel forwards row counts, cell reads and writes,
 * reordering and duplication to the editor passed to the constructor, which it casts to
 * ContentTableEditor. createTablePanel wraps the table, then fills the toolbar's add menu with one
 * action per view type. Choosing an action hands its element name to
 * ContentTableEditor.insertView.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.bali.xml.metadata.XmlKey;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.table.EditableTableModel;
import oracle.javatools.ui.table.GenericTableModel;
import oracle.javatools.ui.table.ReorderableTableModel;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;

import org.w3c.dom.Node;

public class ContentTableAdapter extends XmlGenericTableAdapter
{
  public ContentTableAdapter(XmlTableEditor xmlTableEditor)
  {
    super(xmlTableEditor);
  }

  protected JPanel createTablePanel()
  {
    JScrollPane tableScrollPane = new JScrollPane(getTable());

    ResizeComponent rc = new ResizeComponent(tableScrollPane);
    ReorderableTableWithTitleBar tablePanel =
      new ReorderableTableWithTitleBar(getXmlTableEditor().getTable(), rc,
                                       true, true);

    // configureToolbar receives the new panel before getToolBar() is used to set the label and the
    // add-menu entries.
    configureGenericTable();
    configureToolbar(tablePanel);
    // The label is the resource text for CONTENT_SUBTAB with a colon appended.
    getToolBar().setLabel(EditorMetadataMethods.get("CONTENT_SUBTAB") + ":");
    getToolBar().setAddMenuActions(getViewActions());
    return tablePanel;
  }

  /**
   * The cast requires the editor given to the constructor to be a ContentTableEditor; the name
   * comes from that editor's metadata resolver.
   */
  private final String getShortDisplayName(XmlKey key)
  {
    return ((ContentTableEditor)getXmlTableEditor()).getShortDisplayName(key);
  }

  /**
   * Uses the same skip and split rules as getViewTypes in ContentTableEditor, so the add-menu
   * labels match the entries in the type combo box.
   */
  private final ImplAction[] getViewActions()
  {
    List<ImplAction> actionList = new ArrayList<ImplAction>();

    for (String elementName : FeatureXmlKeys.VIEW_ELEMENTS)
    {
      // nativeview gets no menu entry, so it cannot be added from this menu.
      if ("nativeview".equals(elementName))
      {
        continue;
      }
      // amx yields two actions, both with the command "amx". Only their labels differ, so
      // insertView receives "amx" for either one.
      if ("amx".equals(elementName))
      {
        actionList.add(new ImplAction(elementName, ContentTableEditor.MAF_AMX_PAGE));
        actionList.add(new ImplAction(elementName, ContentTableEditor.MAF_TASK_FLOW));
        continue;
      }
      actionList.add(new ImplAction(elementName,
                                    getShortDisplayName(FeatureXmlKeys.VIEW_MAP.get(elementName))));
    }

    return actionList.toArray(new ImplAction[actionList.size()]);
  }

  /**
   * The name is the label shown in the menu, and ACTION_COMMAND_KEY holds the element name, which
   * menu items built from the action report as their action command.
   */
  private class ImplAction
    extends AbstractAction
  {
    public ImplAction(String actionCommand, String name)
    {
      super(name);

      putValue(ACTION_COMMAND_KEY, actionCommand);

    }

    public void actionPerformed(ActionEvent e)
    {
      String viewType = e.getActionCommand();
      ((ContentTableEditor)getXmlTableEditor()).insertView(viewType);
    }
  }

  protected DefaultTableModel createTableModel()
  {
    return new ContentTableModel();
  }

  /**
   * Most methods read live values from the editor on each call, so the table follows the current
   * XML and not rows kept in DefaultTableModel.
   */
  protected class ContentTableModel
    extends DefaultTableModel
    implements EditableTableModel, GenericTableModel, ReorderableTableModel
  {
    public ContentTableModel() {
    }
    
    /**
     * The XML children are reordered in a transaction first; super.moveRow then updates the base
     * model and fires its change event.
     */
    public void moveRow(int start, int end, int to)
    {
      ((ContentTableEditor)getXmlTableEditor()).reorderContent(start, end, to);
      super.moveRow(start, end, to);
    }

    /**
     * The row count is the number of children of the component model's parent node, which gives
     * one row per content element.
     */
    @Override
    public int getRowCount()
    {
      XmlComponentModel xmlComponentModel =
        getXmlTableEditor().getXmlComponentModel();
      Node parentNode = xmlComponentModel.getParentNode();
      int rowCount = xmlComponentModel.getChildCount(parentNode);
      return rowCount;
    }

    public int getColumnCount()
    {
      return getXmlTableEditor().getTableColumnCount();
    }

    public String getColumnName(int column)
    {
      return getXmlTableEditor().getTableColumnTitle(column);
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
      return getXmlTableEditor().getCellValueAt(rowIndex, columnIndex);
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {
      getXmlTableEditor().setCellValueAt(value, rowIndex, columnIndex);
    }

    /*
     * Returns true if the specified cell is editable.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
      // The column's wrapper decides editability, so the wrapper list must have an entry for every
      // column index.
      XmlComponentWrapper columnUiComponentWrapper =
        (XmlComponentWrapper)getXmlTableEditor().getColumnXmlComponentWrapperList().get(columnIndex);

      if (columnUiComponentWrapper.isEditable())
      {
        return true;
      }
      else
      {
        return false;
      }
    }

    public int getColumnAlignment(int column)
    {
      return SwingConstants.LEFT;
    }

    public void insertColumn(int column, Object columnName, Object[] columnData)
    {
      // columns can not be inserted by user
    }

    public void removeColumn(int column)
    {
      // columns can not be removed by user
    }

    public boolean canHide(int column)
    {
      // columns can not be hidden by user
      return false;
    }

    /**
     * The new row's values are built from the source row, with only the first column changed. For
     * example, a first column of "main" becomes "Copy of main". Only that first value is passed
     * on. One copy is inserted at row + 1, and that index is returned.
     */
    public int duplicateRow(int row, int nCopy)
    {
      Object[] rowData = new Object[getColumnCount()];
      for (int i = 0; i < rowData.length; i++)
      {
        if (i == 0)
          rowData[i] = "Copy of " + getValueAt(row, i);
        else
          rowData[i] = getValueAt(row, i);
      }
      ((ContentTableEditor)getXmlTableEditor()).duplicateContent(row, rowData[0]);
      fireTableRowsInserted(row + 1, row + 1);
      return row + 1;
    }

    /**
     * Returns -1 because no column is ever created.
     */
    public int duplicateColumn(int col, int nCopy)
    {
      return -1;
    }
  }
}
