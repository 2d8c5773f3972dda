package oracle.adfmf.framework.dt.editor.plugins;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.FrameworkXmlKeys;
import oracle.adfmf.framework.dt.editor.plugins.core.CorePluginPanel;
import oracle.adfmf.framework.dt.editor.plugins.custom.CustomPluginPanel;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Workspace;

/**
 * Manage the creation of the Cordova Plugin XML panel. This includes
 * the creation of the panel itself and it ensures that the panel is
 * in synch with the Oracle XML Editor as its contents may be changed
 * via the XML editor when editing the maf-plugins.xml.
 */
public class CordovaPluginPanel extends AbstractXmlPanelWrapper implements MafPluginsChangeListener {

    /**
     * Constructor which sets the help ID used to up the HTML help for the panel.
     * 
     * @param xmlGui The {@code XmlPanelGui} instance which creates the components
     * to be displayed in the panel.
     */
    public CordovaPluginPanel(XmlPanelGui xmlGui) {
        super(xmlGui,
              FrameworkXmlKeys.PANEL_ROOT_XMLKEY,
              2000,
              MobileResourceUtils.getText("CORDOVA_PLUGINS_LABEL"),
              "f1_adfmf_framework_cordova_plugin_panel_html");
    }
    
    /**
     * Constructs and initializes the components used in the page. This
     * panel will contain the Cordova engine versions section, a section for
     * core plugins and a section for custom plugins.
     */
    protected void createXmlComponentsImpl() {
        // The panel is bound to the workspace that is active when its components are built.
        Workspace workspace = Ide.getActiveWorkspace();
        // The same manager is handed to both the core and the custom sections.
        _pluginManager = PluginManager.getInstance(workspace, _logger);
        CordovaEngineVersionPanel engineVersionPanel = new CordovaEngineVersionPanel(workspace, _logger);
        // The call order sets the section order: engine versions, then core plugins, then custom
        // plugins.
        engineVersionPanel.createAndAddXmlComponents(this);
        _corePluginPanel = new CorePluginPanel(_logger);
        _corePluginPanel.createAndAddXmlComponents(this, _pluginManager);
        _customPluginPanel = new CustomPluginPanel(_logger);
        _customPluginPanel.createAndAddXmlComponents(this, _pluginManager);
        // Registration is keyed by workspace and replaces any earlier listener for it. Only the
        // panel built last for a workspace is notified.
        MafPluginsChangeManager.getInstance().addListener(workspace, this);
        EditorManager editorMgr = EditorManager.getEditorManager();
        // A new editor listener is added each time components are built. It removes itself when a
        // framework XML source editor closes.
        editorMgr.addEditorListener(new MafPluginsXmlEditorListener(this));
    }
    
    /**
     * If the user has opened the MAF plugins XML editor and has updated the MAF Cordova
     * core or custom plugin information, then we will update the core and custom
     * plugin sections of this panel to reflect those changes.
     */
    public void pluginsChanged() {
        // Both section panels are created only in createXmlComponentsImpl, which must run before
        // this is called.
        _corePluginPanel.updatePlugins();
        _customPluginPanel.updatePlugins();
    }

    public void refreshPlugins() {
        try {
            // Failures are logged and not rethrown, so the editor-close callback that calls this
            // always completes.
            _pluginManager.refreshPlugins();
        }
        catch (MobileException e) {
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05315",
                                                       McAppUtils.printExceptionStackTraceToString(e));
            _logger.severe(errMsg);
        }
    }
  
    private PluginManager _pluginManager;
    private CorePluginPanel _corePluginPanel;
    private CustomPluginPanel _customPluginPanel;

    /**
     * Logger.getLogger returns the shared logger for this name, so all instances log through the
     * same logger.
     */
    private final Logger _logger = Logger.getLogger(CordovaPluginPanel.class.getName());
}
