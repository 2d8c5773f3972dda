/*
 * Editor for the custom-plugin table that connects add and delete toolbar actions to
 * CustomPluginTableAdapter and reads plugins by row from the PluginManager.
 * createPluginTableAdapter must run before either action fires, because both actions use the
 * adapter it stores. Adding opens AddPluginUrlChooser with the existing custom plugin ids; on
 * approval it hands the chosen plugin to the adapter and then refreshes the table. Deleting
 * removes the selected row's plugin by id, refreshes the model and moves the selection to a row
 * that still exists. Manager and adapter failures are logged as severe messages and never thrown
 * to the caller.
 */
package oracle.adfmf.framework.dt.editor.plugins.custom;

import java.awt.event.ActionEvent;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.plugins.AbstractPluginTableAdapter;
import oracle.adfmf.framework.dt.editor.plugins.AbstractPluginTableEditor;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.icons.OracleIcons;

/**
 * Content editor for custom plugins that augments the SAAT {@link oracle.bali.xml.gui.base.xmlComponent.AbstractXmlTableEditor}.
 * 
 */
public class CustomPluginTableEditor extends AbstractPluginTableEditor {

  /** The plugin table adapter used by this editor. */
  private CustomPluginTableAdapter _pluginTableAdapter;

  public CustomPluginTableEditor(PluginManager pluginManager, String label, Logger logger) {
    super(pluginManager, label, logger);
  }

  /**
   * {@inheritDoc}
   */
  public Action createAddAction() {
    return new AddPluginAction();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Action createDeleteAction() {
    return new DeletePluginAction();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MafPluginInfo getPluginInfo(int tableRow) {

    try {
      // Returns null both when the manager has no plugin at that row and when the lookup throws,
      // so callers must check for null.
      return getPluginManager().getCustomPluginByIndex(tableRow);
    }
    catch (MobileException e) {
      String errMsg =
        MobileResourceUtils.getMsg("ADF-MBL-05318", McAppUtils.printExceptionStackTraceToString(e));
      getLogger().severe(errMsg);
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void getCurrentPlugins() {

    try {
      // The returned plugins are ignored; only the call itself and its failure logging happen
      // here.
      getPluginManager().getDefinedCustomPlugins();
    }
    catch (MobileException e) {
      String errMsg =
        MobileResourceUtils.getMsg("ADF-MBL-05318", McAppUtils.printExceptionStackTraceToString(e));
      getLogger().severe(errMsg);

    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected AbstractPluginTableAdapter createPluginTableAdapter(Workspace workspace, Logger logger) {

    // Kept in a field because both toolbar actions call the adapter directly.
    _pluginTableAdapter = new CustomPluginTableAdapter(this, workspace, getPluginManager(), logger);

    return _pluginTableAdapter;
  }

  /**
   * Action to add a new plugin element to the table.
   */
  private final class AddPluginAction extends AbstractAction {
    public AddPluginAction() {
      // The button has an icon and no text; the tooltip set below gives its description.
      super("", OracleIcons.getIcon("add.png"));

      String insertToolTip = MobileResourceUtils.getText("PLUGIN_ADD_ACTION_TOOL_TIP");
      putValue(SHORT_DESCRIPTION, insertToolTip);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {

      AddPluginUrlChooser pluginChooser = new AddPluginUrlChooser();

      // The existing custom plugin ids go to the chooser together with the workspace; only a
      // result of 0 leads to an add.
      int result =
        pluginChooser.getNewPlugin(getTablePanel(),
          getPluginManager().getExistingCustomPluginIds(),
          getWorkspace());

      // 0 means the user approved the selection
      if (result == 0) {
        // An approved dialog may still yield no plugin, in which case nothing is added.
        MafPluginInfo newPlugin = pluginChooser.getPluginInfo();

        if (null != newPlugin) {

          try {
            _pluginTableAdapter.addCustomPlugin(newPlugin);
          }
          catch (MobileException e) {
            String errMsg =
              MobileResourceUtils.getMsg("ADF-MBL-05319",
                McAppUtils.printExceptionStackTraceToString(e));
            getLogger().severe(errMsg);
            // Returning here skips the table refresh, because no row was added.
            return;
          }
          updateTableUIAfterRowInsert();
        }
      }
    }
  }

  /**
   * Action to delete a plugin from the table.
   */
  private final class DeletePluginAction extends AbstractAction {
    public DeletePluginAction() {
      super("", OracleIcons.getIcon("delete.png"));

      String deleteTooltip = MobileResourceUtils.getText("PLUGIN_REMOVE_ACTION_TOOL_TIP");
      putValue(SHORT_DESCRIPTION, deleteTooltip);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {

      // -1 means no row is selected, so the action does nothing.
      int row = getTable().getSelectedRow();
      if (row != -1) {
        MafPluginInfo selectedPlugin = getPluginInfo(row);

        if (null != selectedPlugin) {

          try {
            _pluginTableAdapter.removeCustomPlugin(selectedPlugin.getPluginId());
            // fire an update for the table model
            getTableModel().fireTableDataChanged();
            updateAddDeleteButtons();
            // Keeps the selection in range. Example with 3 rows: deleting row 2 leaves 2 rows, and
            // since 2 >= 2, row 1 is selected. Deleting row 0 instead selects the new row 0, which
            // was the old row 1.
            if (row >= getTable().getRowCount()) {
              getTable().changeSelection(getTable().getRowCount() - 1, 0, false, false);
            }
            else {
              getTable().changeSelection(row, 0, false, false);
            }
          }
          catch (MobileException e) {
            // The logged message names the plugin id and the platform path of mafPlugins.xml for
            // the workspace.
            String errMsg =
              MobileResourceUtils.getMsg("ADF-MBL-05307", selectedPlugin.getPluginId(),
                URLFileSystem.getPlatformPathName(MafPluginsUtils.getMafPluginsXmlUrl(getWorkspace())),
                McAppUtils.printExceptionStackTraceToString(e));
            getLogger().severe(errMsg);
          }
        }
      }
    }
  }
}
