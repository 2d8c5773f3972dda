package oracle.adfmf.framework.dt.editor.plugins;

import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.ide.model.Workspace;

/**
 * Abstract base class for {@code AbstractXmlTableAdapter} instances which update the plugin information in the 
 * Oracle XML Editor based on changes/selections in the UI.
 */
public abstract class AbstractPluginTableAdapter extends XmlGenericTableAdapter
{
    /**
     * Constructs the table adapter with the specified managed editor
     * and workspace.
     * 
     * @param xmlTableEditor The instance of {@code XmlTableEditor} that
     * this table is part of, possibly {@code null}.
     * @param workspace The {@code Workspace} containing the element being
     * managed the by the editor.
     * @param pluginManager The {@code PluginManager} to use for plugin changes.
     * @param logger The {@code Logger} instances to use when writing
     * any error messages.
     */
    public AbstractPluginTableAdapter(XmlTableEditor xmlTableEditor, 
                                      Workspace workspace,
                                      PluginManager pluginManager,
                                      Logger logger) {
        // The editor may be null and is passed unchanged to the base adapter.
        super(xmlTableEditor);
        _workspace = workspace;
        _pluginManager = pluginManager;
        _logger = logger;
    }

    /**
     * Retrieves the {@code MafPluginInfo} core plugin info object
     * at the specified table index.
     * 
     * @param tableRow The index of the model object table row.
     * @return The {@code MafPluginInfo} object corresponding
     * to the specified table index.
     * @throws MobileException This exception is thrown if an error occurs
     * retrieving the plugin information from the plugin manager.
     */
    public MafPluginInfo getCorePluginInfo(int tableRow) throws MobileException {
        // The table row is used directly as the manager's core plugin index, so table row order
        // must match the manager's ordering.
        return getPluginManager().getCorePluginByIndex(tableRow);
    }

    /**
     * Retrieves the {@code MafPluginInfo} custom plugin info object
     * at the specified table index.
     * 
     * @param tableRow The index of the model object table row.
     * @return The {@code MafPluginInfo} object corresponding
     * to the specified table index.
     * @throws MobileException This exception is thrown if an error occurs
     * retrieving the plugin information from the plugin manager.
     */
    public MafPluginInfo getCustomPluginInfo(int tableRow) throws MobileException {
        // The table row is used directly as the manager's custom plugin index, so row order and
        // manager order must agree.
        return getPluginManager().getCustomPluginByIndex(tableRow);
    }

    /**
     * Add a new custom plugin to the plugin manager.
     * 
     * @param newPlugin
     * @throws MobileException This exception is thrown if an error occurs
     * adding the new plugin.
     */
    public void addCustomPlugin(MafPluginInfo newPlugin) throws MobileException {
        // The whole MafPluginInfo is handed to the manager.
        getPluginManager().addCustomPlugin(newPlugin);
    }

    /**
     * Add a new MAF core plugin to the plugin manager.
     * 
     * @param newPlugin
     * @throws MobileException This exception is thrown if an error occurs
     * adding the new plugin.
     */
    public void addCorePlugin(MafPluginInfo newPlugin) throws MobileException {
        // Only the plugin id is passed on for a core plugin. No other attribute of newPlugin
        // reaches the manager.
        getPluginManager().addCorePlugin(newPlugin.getPluginId());
    }

    /**
     * Removes a custom plugin identified by the specified plugin id from the plugin manager.
     * @param pluginId
     * @throws MobileException This exception is thrown if an error occurs
     * removing the plugin.
     */
    public void removeCustomPlugin(String pluginId) throws MobileException {
        // Any MobileException from the manager propagates to the caller unchanged.
        getPluginManager().removeCustomPlugin(pluginId);
    }

    /**
     * Removes a core plugin identified by the specified plugin id from the plugin manager.
     * @param pluginId
     * @throws MobileException This exception is thrown if an error occurs
     * removing the plugin.
     */
    public void removeCorePlugin(String pluginId) throws MobileException {
        // Any MobileException from the manager propagates to the caller unchanged.
        getPluginManager().removeCorePlugin(pluginId);
    }

    /**
     * Returns the {@code PluginManager} to use when updating any plugin changes.
     * 
     * @return The plugin manager to use to update plugin information.
     */
    public PluginManager getPluginManager() {
        return _pluginManager;
    }
    
    /**
     * Retrieves the list of unique custom plugin ids for IDs that have already been created.
     * @return List of unique custom plugin IDs.
     */
    public Set<String> getExistingCustomPluginIds() {
        // Uniqueness comes from the returned Set. The adapter adds no filtering of its own.
        return getPluginManager().getExistingCustomPluginIds();
    }

    /**
     * Retrieves the list of unique plugin ids for IDs that have already been created.
     * @return List of unique plugin IDs.
     */
    public Set<String> getExistingCorePluginIds() {
        return getPluginManager().getExistingCorePluginIds();
    }
    
    /**
     * Gets the current value for the {@code MafPluginInfo} element
     * at {@code tableRowIndex}, and with the given attribute
     * marked by {@code tableColIndex}.
     * 
     * @param tableRowIndex The index of the model object table row.
     * @param tableColIndex The column index of the attribute being retrieved.
     * @return A {@code String} value containing the current value of
     * the attribute.
     * @throws MobileException This exception is thrown if an error occurs
     * retrieving the attribute value.
     */
    public abstract String getCellValueAt(int tableRowIndex,
                                          int tableColIndex) throws MobileException;
    
    /**
     * Sets the value for the {@code MafPluginInfo} element at
     * {@code rowIndex}, and with the given attribute marked by
     * {@code tableColIndex}.
     * 
     * @param value The value for the table model object attribute,
     * possibly {@code null} representing that the attribute shall be
     * removed.  The type is an {@code Object} so that conversion
     * to a {@code String} is done in an overridden version of this method.
     * @param tableRowIndex The index of the  model object table row.
     * @param tableColIndex The column index of the attribute being set.
     * @throws MobileException This exception is thrown if an error occurs
     * setting the new attribute value.
     */
    public abstract void setCellValueAt(Object value, 
                                        int tableRowIndex, 
                                        int tableColIndex) throws MobileException;

    /**
     * Returns the title to use for the column with the specified
     * index.
     * 
     * @param columnInd The index of the column, starting with 0 for
     * the first column.
     * @return The title String to use for the column.
     */
    public abstract String getTableColumnTitle(int columnInd);
    
    /**
     * Returns the {@code Logger} instance used while logging information
     * or errors.
     * 
     * @return The {@code Logger} instance to
     * use when logging information or errors.
     */
    protected Logger getLogger() {
        // This is the logger passed to the constructor. It is never null-checked here.
        return _logger;
    }
    
    private final Workspace _workspace;
    private final PluginManager _pluginManager;
    private final Logger _logger;
}
