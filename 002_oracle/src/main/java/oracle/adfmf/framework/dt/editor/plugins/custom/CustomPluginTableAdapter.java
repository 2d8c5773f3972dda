/*
 * Backs the custom-plugin table with plugins held by the PluginManager instead of raw XML
 * elements. The inner table model reads its row count from the manager's custom plugin count. Each
 * cell read looks up the plugin at that row index and picks one field by column. Only the path
 * column is written back: the new text becomes a directory URL on the plugin, and the plugin's
 * relative path is saved through the manager as the PATH attribute. createTableModel builds the
 * model once and calls updateAll on the manager on that first call, so plugin data is loaded
 * before rows are counted.
 */
package oracle.adfmf.framework.dt.editor.plugins.custom;

import java.net.URL;
import java.util.logging.Logger;

import javax.swing.table.DefaultTableModel;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.plugins.AbstractPluginTableAdapter;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlAttributeName;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;

/**
 * Content adapter for custom plugins that augments the SAAT {@link oracle.bali.xml.gui.swing.xmlComponent.XmlTableAdapter}.
 * 
 */
public class CustomPluginTableAdapter extends AbstractPluginTableAdapter {

  /**
   * Table model used by the SAAT framework to display "mafPlugins.xml"'s collection of "plugin" elements.
   */
  private CustomPluginTableModel _pluginTableModel;

  /** The table column numbers */
  private static final int _PLUGIN_ID_TABLE_COLUMN = 0;
  private static final int _PLUGIN_NAME_TABLE_COLUMN = 1;
  private static final int _PLUGIN_PATH_COLUMN = 2;
  /**
   * Indices 0 to 3 fix the column order shared by getCellValueAt, setCellValueAt and
   * getTableColumnTitle; any other index gives an empty string or no change.
   */
  private static final int _PLUGIN_VERSION_TABLE_COLUMN = 3;

  public CustomPluginTableAdapter(XmlTableEditor xmlTableEditor, Workspace workspace,
    PluginManager pluginManager, Logger logger) {
    super(xmlTableEditor, workspace, pluginManager, logger);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCellValueAt(Object value, int rowIndex, int columnIndex) throws MobileException {

    // The editor must pass a String here; any other value type throws ClassCastException.
    String cellValue = (String)value;

    MafPluginInfo selectedPlugin = getPluginManager().getCustomPluginByIndex(rowIndex);
    // When no plugin exists for the row, the edit is dropped without error.
    if (null != selectedPlugin) {
      switch (columnIndex) {
        case _PLUGIN_PATH_COLUMN:
          // The raw text is not stored; the plugin's relative path, derived from this directory
          // URL, is what gets written to the PATH attribute.
          URL pluginUrl = URLFactory.newDirURL(cellValue);
          selectedPlugin.setPluginUrl(pluginUrl);
          getPluginManager().updateCustomMafPluginXmlAttribute(selectedPlugin.getPluginId(),
            MafPluginXmlAttributeName.PATH, selectedPlugin.getPluginRelativePath());
          break;
        default:
          break;
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCellValueAt(int rowIndex, int columnIndex) throws MobileException {

    String cellValue = "";

    MafPluginInfo selectedPlugin = getPluginManager().getCustomPluginByIndex(rowIndex);
    // A row with no plugin shows as an empty cell rather than failing.
    if (null == selectedPlugin) {
      return cellValue;
    }

    switch (columnIndex) {
      case _PLUGIN_ID_TABLE_COLUMN:
        cellValue = selectedPlugin.getPluginId();
        break;
      case _PLUGIN_NAME_TABLE_COLUMN:
        cellValue = selectedPlugin.getName();
        break;
      case _PLUGIN_PATH_COLUMN:
        cellValue = selectedPlugin.getPluginRelativePath();
        break;
      case _PLUGIN_VERSION_TABLE_COLUMN:
        cellValue = selectedPlugin.getVersion();
        break;
      default:
        break;
    }

    return cellValue;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTableColumnTitle(int column) {

    String columnTitle = "";

    switch (column) {
      case _PLUGIN_ID_TABLE_COLUMN:
        columnTitle = MobileResourceUtils.getText("PLUGIN_ID");
        break;
      case _PLUGIN_NAME_TABLE_COLUMN:
        columnTitle = MobileResourceUtils.getText("PLUGIN_NAME");
        break;
      case _PLUGIN_PATH_COLUMN:
        // Only the path title gets a trailing "*" after its localized text; this is also the only
        // column that setCellValueAt writes.
        columnTitle = String.format("%s%s", MobileResourceUtils.getText("PLUGIN_PATH"), "*");
        break;
      case _PLUGIN_VERSION_TABLE_COLUMN:
        columnTitle = MobileResourceUtils.getText("PLUGIN_VERSION");
        break;
      default:
        break;
    }

    return columnTitle;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void configureToolbar(ReorderableTableWithTitleBar tablePanel) {

    super.configureToolbar(tablePanel);

    String label = MobileResourceUtils.getText("PLUGIN_TOOLBAR_LABEL");
    getToolBar().setLabel(label);
  }

  /**
   * {@inheritDoc}
   */
  protected DefaultTableModel createTableModel() {
    // The model is created lazily and only once, so later calls return the same instance without
    // reloading the manager.
    if (null == _pluginTableModel) {
      _pluginTableModel = new CustomPluginTableModel();
      try {
        getPluginManager().updateAll();
      }
      catch (MobileException e) {
        // A load failure is only logged; the model is still returned and shows whatever the
        // manager already holds.
        String errMsg =
            MobileResourceUtils.getMsg("ADF-MBL-05315",
                McAppUtils.printExceptionStackTraceToString(e));
        getLogger().severe(errMsg);
      }
    }
    return _pluginTableModel;
  }

  /**
   * Custom defined table model to display the available plugin elements, the maximum number of rows and the number
   * of columns per row.
   */
  private final class CustomPluginTableModel extends XmlGenericTableAdapter.ElementTableModel {
    private CustomPluginTableModel() {
      // The outer adapter is passed so that the model routes cell access through this adapter's
      // overrides.
      super(CustomPluginTableAdapter.this);
    }

    @Override
    public int getRowCount() {
      // The count is read live from the manager on every call, so additions and removals show up
      // after a table-changed event.
      return getPluginManager().getCustomPluginCount();
    }
  }
}
