package oracle.adfmf.framework.dt.editor.plugins;

import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.javatools.ui.RichHintLabel;

/**
 * Abstract base class for displaying MAF core and custom plugin information. This
 * displays the a table for both core and custom plugins, then when an item is
 * selected in the table, the associated attributes for the plugin are displayed
 * in the UI. 
 */
public abstract class AbstractPluginPanel
{
    /**
     * Subclasses should call this constructor and pass in the {@code Logger}
     * to use for writing any log messages.
     * 
     * @param logger
     */
    public AbstractPluginPanel(Logger logger) {
        _logger = logger;
    }
    
    /**
     * Create the core and custom plugin component for this panel.
     * @param panel The main panel which will contain the components for this instance.
     * @param pluginManager The {@code PluginManager} to use when communicating with
     * the underlying MAF plugin to Workspace element adapter.
     * 
     * @see CorePluginTableEditor
     * @see CustomPluginTableEditor
     */
    public abstract void createAndAddXmlComponents(CordovaPluginPanel panel, 
                                                   PluginManager pluginManager);
    
    /**
     * Update the any XmlTableEditors in this panel with the latest installed
     * plugins dealt with in the instance.
     */
    public abstract void updatePlugins();
    
    /**
     * Update the non XmlTableEditor UI components for the specified plugin.
     * An example of updating non table editor UI components would be updating
     * the asset editor with the list of assets for the specified plugin.
     * 
     * @param pluginInfo The {@code MafPluginInfo} containing attributes to display in the UI.
     */
    protected abstract void updatePluginUi(MafPluginInfo pluginInfo);
    
    protected abstract void clearNonTableUi();

    /**
     * Registers on the specified hint label an action which opens maf-plugins.xml
     * in the editor when the anchor with the id from getOpenMafPluginsXmlId is clicked.
     */
    protected void addMafPluginXmlEditorAction(RichHintLabel hintLabel) {
            // The action is bound to the workspace that is active when this runs, not to the one
            // active when the link is later clicked.
            Workspace workspace = Ide.getActiveWorkspace();
            OpenMafPluginXmlInEditorAction pluginEditorAction = 
            new OpenMafPluginXmlInEditorAction(workspace);
            // The id registered here is the same one embedded in the href from
            // getMafPluginsHtmlAnchorText, which is how a click on that anchor reaches this
            // action.
            hintLabel.registerAction(getOpenMafPluginsXmlId(), pluginEditorAction);
    }
        
    protected String getOpenMafPluginsXmlId() {
                String OPEN_MAF_PLUGINS_XML_ID = "openMafPluginsXml";
                return OPEN_MAF_PLUGINS_XML_ID;
    }

    protected String getMafPluginsHtmlAnchorText() {
        // With id "openMafPluginsXml" this yields <a
        // href='http:openMafPluginsXml'>maf-plugins.xml</a>, so the href carries the action id.
        String HTML_ANCHOR_FORMAT_SPEC = 
        "<a href='http:%s'>%s</a>";
        String htmlAnchor = 
        String.format(HTML_ANCHOR_FORMAT_SPEC, 
                getOpenMafPluginsXmlId(), 
                "maf-plugins.xml");
        return htmlAnchor;
    }
    
    /**
     * Add a {@code ListSelectionListener} to the specified {@code AbstractPluginTableEditor} 
     * instances {@code JTable} to retrieve the current selected plugin and display in the UI.
     * @param pluginTableEditor
     */
    protected void addSelectionListener(AbstractPluginTableEditor pluginTableEditor) {
        JTable pluginTable = pluginTableEditor.getTable();
        ListSelectionModel model = pluginTable.getSelectionModel();
        model.addListSelectionListener(new PluginListSelectionListener(pluginTableEditor));
        // The listener is added before the first row is selected, so that initial selection
        // already fills in the detail UI. An empty table gets no selection.
        if (0 < pluginTable.getRowCount()) {
            pluginTable.changeSelection(0, 0, true, false);
        }
    }
    
    /**
     * Inner class for the {@code ListSelectionListener} to get the current
     * plugin when the selection changes.
     */
    private class PluginListSelectionListener implements ListSelectionListener {
        /**
         * Constructor with the core or custom plugin table editor to get
         * the current selected plugin.
         * @param pluginTableEditor
         */
        public PluginListSelectionListener(AbstractPluginTableEditor pluginTableEditor) {
            super();
            _pluginTableEditor = pluginTableEditor;
        }

        @Override
        public void valueChanged(ListSelectionEvent e) {
            // Intermediate events are skipped while the selection is still adjusting, for example
            // during a drag, so the UI is updated once per final selection.
            if (e.getValueIsAdjusting()) {
                return;
            }
            JTable table = _pluginTableEditor.getTable();
            int row = table.getSelectedRow();
            // There is no return after clearing: an empty table has no selected row, so the check
            // below returns anyway.
            if (0 == table.getRowCount()) {
                clearNonTableUi();
            }
            // With rows present but none selected (-1), the detail UI keeps whatever it last
            // showed.
            if (0 > row) {
                return;
            }
            MafPluginInfo selectedPlugin = _pluginTableEditor.getPluginInfo(row);
            updatePluginUi(selectedPlugin);
        }
        
        private final AbstractPluginTableEditor _pluginTableEditor;
    }
    
    private final Logger _logger;
}
