package oracle.adfmf.framework.dt.editor.plugins.core;

import java.util.logging.Logger;

import javax.swing.table.DefaultTableModel;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.plugins.AbstractPluginTableAdapter;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.ide.model.Workspace;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;
import oracle.javatools.ui.table.TableToolbar;

/**
 * Updates the table model for the Core Plugin table.  This class
 * implements the following:
 *   o create the core plugin table model associated with the table
 *   o update the core plugin table model with latest MAF plugins
 */
public class CorePluginTableAdapter extends AbstractPluginTableAdapter {
  /** table model containing plugins to be viewed as a table */
  private CorePluginTableModel _pluginTableModel;
  
  /**
   * Contains the model for the core plugins; one row per core plugin.
   */
  private final class CorePluginTableModel extends XmlGenericTableAdapter.ElementTableModel {
    /**
     * Rows are not stored here. Cell values come from the adapter's getCellValueAt and
     * setCellValueAt.
     */
    private CorePluginTableModel() {
      super(CorePluginTableAdapter.this);
    }

    /**
     * @see javax.swing.table.TableModel#getRowCount
     */
    public int getRowCount() {
      // The manager is queried on every call, so the row count follows its current core plugin
      // list without the model being refilled.
      return CorePluginTableAdapter.this.getPluginManager().getCorePluginCount(); 
    }
  }
  
  /** column number of MAF core plugin enabled boolean value in the table model */
  private static final int _PLUGIN_ENABLED_COLUMN = 0;
  /** column number of core plugin name in table model */
  private static final int _PLUGIN_NAME_TABLE_COLUMN = 1;
  
  /**
   * Creates a core plugin table adapter that will provide the core plugin
   * table model and toolbar.
   * 
   * @param xmlTableEditor the editor used to create the table belonging to this adapter
   * @param workspace the parent workspace for the plugins panel
   * @param pluginManager the object that manages the plugins
   * @param logger the object used to log errors/exceptions
   */
  public CorePluginTableAdapter(XmlTableEditor xmlTableEditor,
                                Workspace workspace,
                                PluginManager pluginManager,
                                Logger logger) {
    super(xmlTableEditor, workspace, pluginManager, logger);
  }

  /**
   * Update the MAF core plugin selection: adds or removes the core plugin
   * according to its enabled state.
   * 
   * @param value the selected state of the core plugin (true/false)
   * @param rowIndex the position of the selected plugin
   * @param columnIndex the column number for the core plugin
   */
  public void setCellValueAt(final Object value,
                             final int rowIndex,
                             final int columnIndex)
    throws MobileException {
    // The checkbox column delivers "true" or "false" as a string. Any other text parses as false,
    // which would remove an enabled plugin.
    assert value instanceof String;
    String cellValue = (String)value;
    MafPluginInfo selectedPlugin = getPluginManager().getCorePluginByIndex(rowIndex);
    
    // Sanity check, shouldn't happen
    if ((null == selectedPlugin) ||
        (CorePluginTableAdapter._PLUGIN_ENABLED_COLUMN != columnIndex)) {
      // Rows with no plugin and edits to any column other than the enabled one are ignored.
      return;
    }
    
    boolean isEnabled = Boolean.parseBoolean(cellValue);
    String selectedPluginId = selectedPlugin.getPluginId();
    
    // The manager is called only when the state actually changes. Writing the same value again
    // neither adds a duplicate nor removes the plugin twice.
    boolean pluginInstalled = getPluginManager().containsCorePlugin(selectedPluginId);

    if ((isEnabled) && (!pluginInstalled)) {
      getPluginManager().addCorePlugin(selectedPluginId);
    } else if ((!isEnabled) && (pluginInstalled)){
      getPluginManager().removeCorePlugin(selectedPluginId);
    }
  }

  /**
   * Retrieve a Core Plugin column value.
   *
   * @param rowIndex the position of the Core Plugin
   * @param columnIndex the column number for the desired value
   * @return the enabled state or the name of the Core Plugin
   */
  public String getCellValueAt(final int rowIndex, final int columnIndex)
    throws MobileException {
    // Rows with no plugin and unknown columns read as an empty string.
    String cellValue = "";
    MafPluginInfo selectedPlugin = getPluginManager().getCorePluginByIndex(rowIndex);
    if (null == selectedPlugin) {
      return cellValue;
    }
    
    switch (columnIndex) {
      case CorePluginTableAdapter._PLUGIN_ENABLED_COLUMN:
      {
        boolean pluginInstalled=
          getPluginManager().containsCorePlugin(selectedPlugin.getPluginId());
        // The enabled state is derived from the manager's contents, not stored, so it always
        // agrees with what setCellValueAt changed.
        cellValue = String.valueOf(pluginInstalled);
        break;
      }
      case CorePluginTableAdapter._PLUGIN_NAME_TABLE_COLUMN:
        cellValue = selectedPlugin.getName();
        break;
      default:
    }
    return cellValue;
  }

  /**
   * @return the text associated with a columns's corresponding header
   * @param column the column number whose name is desired
   */
  public String getTableColumnTitle(final int column) {
    // Unknown columns get an empty title.
    String columnTitle = "";
    switch (column) { 
      case CorePluginTableAdapter._PLUGIN_ENABLED_COLUMN:
        columnTitle = MobileResourceUtils.getText("PLUGIN_ENABLED");
        break;
      case CorePluginTableAdapter._PLUGIN_NAME_TABLE_COLUMN:
        columnTitle = MobileResourceUtils.getText("PLUGIN_NAME"); 
        break;
      default:
    }
    return columnTitle;
  }

  /**
   * Does nothing, since the add and delete buttons are hidden.
   */
  public void updateAddDeleteButtons() {
    // no add and delete buttons, only the toggle for the boolean column
  }
  
  /**
   * Configure the tool bar for the plugin table -- hides the add and
   * delete buttons and sets the toolbar label.
   * 
   * @param tablePanel the table panel whose toolbar is configured
   */
  protected void configureToolbar(ReorderableTableWithTitleBar tablePanel) {
    super.configureToolbar(tablePanel);
    TableToolbar toolbar = this.getToolBar();
    // the core plugins are pre-defined (read-only)
    toolbar.setAddVisible(false);
    // the core plugins are pre-defined (read-only)
    toolbar.setDeleteVisible(false);
    // give the toolbar an associated label
    String label = MobileResourceUtils.getText("PLUGIN_TOOLBAR_LABEL");
    toolbar.setLabel(label);
  }

  protected DefaultTableModel createTableModel() {
    // The model is created once, and updateAll runs only on that first call. A failure is logged
    // and the model is still returned, possibly showing plugin data that has not been updated.
    if (null == _pluginTableModel) {
      this._pluginTableModel = new CorePluginTableModel();
      try {
        // make sure the maf plugins are synchronized
        getPluginManager().updateAll();
      } catch (MobileException e) {
        String errMsg =
          MobileResourceUtils.getMsg("ADF-MBL-05315", McAppUtils.printExceptionStackTraceToString(e));
        getLogger().severe(errMsg);
      }
    }
    return this._pluginTableModel;
  }
}
