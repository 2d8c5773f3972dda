package oracle.adfmf.framework.dt.editor.plugins;

import java.awt.Component;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.LabelledXmlTableEditor;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter;
import oracle.ide.model.Workspace;

/**
 * Abstract base class for {@code XmlTableEditor} which displays a Swing {@code JTable}
 * based on MAF Core and Custom plugins. It installs an instance of the
 * {@code AbstractPluginTableAdapter} to populate the {@code JTable}.
 */
public abstract class AbstractPluginTableEditor extends LabelledXmlTableEditor
{
    /**
     * Constructs a new {@code AbstractPluginTableEditor} with a {@code JTable}
     * to display the child elements of a MAF Core or Custom Plugin tag.
     * 
     * @param pluginManager The {@code PluginManager} instance to use
     * for plugin information retrieval and updating.
     * @param label The label for the table.
     * @param logger The {@code Logger} instance to use when writing
     * any log messages.
     */
    public AbstractPluginTableEditor(PluginManager pluginManager, String label, Logger logger) {
        super(label);
        _logger = logger;
        _pluginManager = pluginManager;
    }
    
    /**
     * Returns the title to use for the column with the specified
     * index.
     * 
     * @param columnInd The index of the column, starting with 0 for
     * the first column.
     * @return The title String to use for the column.
     */
    public String getTableColumnTitle(int columnInd) {
        // _pluginTableAdapter is assigned only in createTableAdapter, so this throws
        // NullPointerException if it is called before the base class creates the adapter.
        return _pluginTableAdapter.getTableColumnTitle(columnInd);
    }
     
    /**
     * Sets the value for the plugin attribute, at {@code rowIndex}, and with the given attribute marked
     * by {@code colIndex}.
     * 
     * @param value The value for the plugin attribute, possibly {@code null} representing
     * the attribute should be removed.  The type is an {@code Object} so that conversion
     * to a {@code String} is done in an overriden version of this method.
     * @param rowIndex The index of the plugin row.
     * @param colIndex The column index of the attribute being set.
     */
    public void setCellValueAt(Object value, int rowIndex, int colIndex) {
        try {
            _pluginTableAdapter.setCellValueAt(value, rowIndex, colIndex);
        } catch (MobileException e) {
            // The failure is logged as severe and not rethrown, so the exception never reaches the
            // table or its caller.
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05316", 
            McAppUtils.printExceptionStackTraceToString(e));
            _logger.severe(errMsg);
        }
    }
    
    /**
     * Gets the current value for the plugin, at {@code rowIndex}, and with the given attribute
     * marked by {@code colIndex}.
     * 
     * @param rowIndex The index of the plugin row.
     * @param colIndex The column index of the plugin attribute being retrieved.
     * @return A {@code String} value containing the current value of the plugin attribute.
     * 
     * @see XmlTableEditor#getCellValueAt(int, int)
     */
    public Object getCellValueAt(int rowIndex, int colIndex) {
        try {
            return _pluginTableAdapter.getCellValueAt(rowIndex, colIndex);
        } catch (MobileException e) {
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05317", 
            McAppUtils.printExceptionStackTraceToString(e));
            _logger.severe(errMsg);
            // After logging, this falls back to the base editor's value so the table still has
            // something to render.
            return super.getCellValueAt(rowIndex, colIndex);
        }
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
     * Handle any changes to the installed plugins or selections within the
     * table for this instance. This will first retrieve the current plugins
     * installed (which will update the model) and then will update the {@code JTable}.
     */
    public void pluginsChanged() {
        // Row and column are captured before the reload so the selection can be restored once the
        // model changes.
        int selectedRow = getTable().getSelectedRow();
        int selectedColumn = getTable().getSelectedColumn();
        // The model is reloaded before the table refresh. Reversing the two would redraw stale
        // rows.
        getCurrentPlugins();
        // Swing state must only be touched on the event dispatch thread, so the refresh is routed
        // through a helper that enforces this.
        _updateTableOnEventThread(selectedRow, selectedColumn);
    }


    /**
     * We're overriding this method so that if a table is not empty,
     * then we automatically make the first row selected.
     * @return The editor component for the current attribute.
     */
    public Component getXmlComponent() {
        // The base call still runs for its side effects. Its return value is discarded, and the
        // table panel is returned instead.
        super.getXmlComponent();
        // A row is selected only when none is selected yet, so an existing selection survives
        // repeated calls.
        if ((getTable().getSelectedRow() == -1) && (getTable().getModel().getRowCount() > 0)) {
            getTable().changeSelection(0, 0, false, false);
        }
        return getTablePanel();
    }

    /**
     * Retrieves a list of plugins for this instance.
     */
    protected abstract void getCurrentPlugins();
    
    /**
     * Returns a plugin for this instance.
     * @param index The index in the model object of the plugin.
     * @return A plugin for this instance.
     * @see CustomPluginTableEditor
     * @see CorePluginTableEditor
     */
    public abstract MafPluginInfo getPluginInfo(int index);

    /**
     * Returns the {@code Logger} instance used while logging information
     * or errors.
     * 
     * @return The {@code Logger} instance to
     * use when logging information or errors.
     */
    protected Logger getLogger() {
        return _logger;
    }

    /**
     * Sets up the table and then retrieves the current plugins for this instance.
     */
    protected void setupTable() {
        super.setupTable();
        // Plugins are loaded only after the base table setup has completed.
        getCurrentPlugins();
    }

    /**
     * This method returns a new {@code AbstractXmlTableAdapter} instance to use as the adapter
     * for all table model data, listener and edit operations. This method creates an
     * {@code AbstractPluginTableAdapter}, stores it in the field direct encapsulated by this
     * {@code AbstractPluginTableEditor} instance.
     * 
     * @return The table adapter for this instance of the editor.
     * @see CustomPluginTableAdapter
     * @see CorePluginTableAdapter
     */
    protected AbstractXmlTableAdapter createTableAdapter() {
        // The adapter is kept with its plugin-specific type so the delegating methods can call its
        // abstract API.
        _pluginTableAdapter = createPluginTableAdapter(getWorkspace(), _logger);
        return _pluginTableAdapter;
    }
    
    /**
     * Adds a selection listener to the table to update the UI when a table selection changes.
     */
    protected void setupSelectionListener() {
        super.setupSelectionListener();
        // Data-changed is fired after the listener is installed, so the listener sees the initial
        // table contents.
        this.getTableModel().fireTableDataChanged();
    }

    protected abstract AbstractPluginTableAdapter createPluginTableAdapter(Workspace workspace, 
            Logger logger);
    
    /**
     * Updates the table when any plugin or table selection changes. This will update the model
     * and then update the table to reflect the change.
     * @param selectedRow
     * @param selectedColumn
     */
    private void _updateTable(int selectedRow, int selectedColumn) {
        getTableModel().fireTableDataChanged();               
        int tableRowCount = getTable().getRowCount();
        // If the old row no longer exists, the selection clamps to the last row. For example, with
        // row 4 selected and 4 rows left, row 3 is selected.
        if (selectedRow >= tableRowCount) {
            getTable().changeSelection(tableRowCount - 1, selectedColumn, false, false);
        }
        else {
            getTable().changeSelection(selectedRow, selectedColumn, false, false);   
        }
    }
    
    /**
     * Updates the table of MAF plugins on the event thread.
     * @param selectedRow
     * @param selectedColumn
     */
    private void _updateTableOnEventThread(final int selectedRow, final int selectedColumn) {
        // On the event thread the update runs immediately. Otherwise it is queued with invokeLater
        // and runs after this method returns. The parameters are final so the Runnable can capture
        // them.
        if (SwingUtilities.isEventDispatchThread()) {
            _updateTable(selectedRow, selectedColumn);
        }
        else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    _updateTable(selectedRow, selectedColumn);
                }
            });            
        }
    }
    
    private AbstractPluginTableAdapter _pluginTableAdapter;
    private final PluginManager _pluginManager;
    private final Logger _logger;
}
