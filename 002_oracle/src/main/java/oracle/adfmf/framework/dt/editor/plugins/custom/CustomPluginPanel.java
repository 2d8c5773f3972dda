package oracle.adfmf.framework.dt.editor.plugins.custom;

import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.FrameworkXmlKeys;
import oracle.adfmf.framework.dt.editor.plugins.AbstractPluginPanel;
import oracle.adfmf.framework.dt.editor.plugins.CordovaPluginPanel;
import oracle.adfmf.framework.dt.editor.plugins.PluginXmlTextAreaEditor;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlPlatform;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.bali.xml.metadata.XmlKey;
import oracle.javatools.ui.RichHintLabel;

/**
 * Manages all the UI controls that provide editing capabilities around
 * the "other" plugin type in the Cordova Plugins panel, if the MAF has
 * custom (i.e. Plain Old Cordova) plugins.
 */
public class CustomPluginPanel extends AbstractPluginPanel {

    public CustomPluginPanel(Logger logger) {
        super(logger);
        // Also kept locally because it is handed to the editors this panel creates.
        _logger = logger;
    }
    
    @Override
    public void updatePlugins() {
        // The table is refreshed first because the enabled state computed next depends on the
        // current custom plugin count. This relies on createAndAddXmlComponents having run, since
        // the controls it creates are accessed without null checks.
        _customPluginTableEditor.pluginsChanged();
        _enableControlsOnEventThread();
    }
    
    /**
     * Creates the non-hidden controls exposed to the user when editing Cordova Plugin XML 
     * including {@link MafPlatformCheckBoxEditor} editors and a 
     * {@link PluginXmlTextAreaEditor} editor, and adds these controls to the supplied panel.
     * @param cordovaPluginPanel The panel(s) created by the MAF Plugins editor to display UI.
     * @param pluginManager The backing object that manages and tracks the Cordova plugins
     *                      supported by the application.
     */
    @Override
    public void createAndAddXmlComponents(CordovaPluginPanel cordovaPluginPanel, PluginManager pluginManager) {
        // Order matters. The table editor must exist before the checkboxes, which take its plugin
        // manager. It also creates _mafPluginHintTextLabel, which line 354 uses. The labels and
        // editors must all exist before _enableControlsOnEventThread touches them.
        _addSectionHeader(cordovaPluginPanel);
        // The argument is evaluated before add, so the hint label added inside it lands in the
        // header panel above the table.
        cordovaPluginPanel.add(_createCustomPluginTable(cordovaPluginPanel, pluginManager), _getPluginTableLayout());
        _addPlatformCheckboxes(cordovaPluginPanel);
        _addPluginDescriptionTextArea(cordovaPluginPanel);
        addSelectionListener(_customPluginTableEditor);
        addMafPluginXmlEditorAction(_mafPluginHintTextLabel);
        // Sets the initial state: the controls start disabled when the application has no custom
        // plugins.
        _enableControlsOnEventThread();
    }
    
    /**
     * Updates the description, platform check boxes and path editor to reflect
     * the currently selected plugin.
     * @param pluginInfo Information about the currently selected plugin.
     */
    @Override
    protected void updatePluginUi(MafPluginInfo pluginInfo) {
        // pluginInfo must be non-null; it is dereferenced without a check.
        _updatePluginDescription(pluginInfo);
        // Each checkbox looks up its own platform state by plugin ID through the plugin manager,
        // not from pluginInfo's platform set.
        _updatePlatformCheckbox(pluginInfo, _androidCheckbox);
        _updatePlatformCheckbox(pluginInfo, _iosCheckbox);
        _updatePlatformCheckbox(pluginInfo, _windowsCheckbox);
        // The path editor is pointed at this plugin's URL and ID so an edit in the path cell
        // applies to the selected row.
        _pluginPathEditor.setCurrentlySelectedPluginInfo(pluginInfo.getPluginUrl(), 
                                                         pluginInfo.getPluginId(), 
                                                         _customPluginTableEditor.getPluginManager(),
                                                         _logger);
    }

    @Override
    protected void clearNonTableUi() {
        _pluginDescription.resetDescription();
        _androidCheckbox.resetCheckbox();
        _iosCheckbox.resetCheckbox();
        _windowsCheckbox.resetCheckbox();
    }

    private void _addSectionHeader(CordovaPluginPanel cordovaPanel) {
        String KEY = "PLUGIN_ADDITIONAL_SECTION_HEADER_LABEL";
        final String headerLabel = MobileResourceUtils.getText("PLUGIN_ADDITIONAL_SECTION_HEADER_LABEL");
        cordovaPanel.addSectionHeader(new XmlHeaderOption().setHeaderLabel(headerLabel));
    }

    /**
     * Creates the table editor that allows the user to select and manage other (Plain Old Cordova) plugins.
     * @param cordovaPanel The MAF Cordova Panel that the table added to.
     * @param pluginManager The Cordova plugin manager that provides access to the Cordova plug-in data.
     */
    private void _createCustomPluginTableEditor(CordovaPluginPanel cordovaPanel, PluginManager pluginManager) {
        String KEY = "PLUGIN_TOOLBAR_LABEL";

        // Created before the table editor because it becomes the property editor of the path
        // column below.
        _pluginPathEditor = new PluginUrlPropertyEditor();
        _addMafPluginXmlReference(cordovaPanel);

        _customPluginTableEditor =  new CustomPluginTableEditor(pluginManager, MobileResourceUtils.getText("PLUGIN_TOOLBAR_LABEL"), _logger);
        // Only the path column is editable, through _pluginPathEditor; ID, name and version are
        // read-only. add returns the editor, which lets the calls chain.
        _customPluginTableEditor.add(cordovaPanel.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_PLUGIN_ID_COLUMN).setIsEditable(false)).
                                 add(cordovaPanel.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_PLUGIN_NAME_COLUMN).setIsEditable(false)).
                                 add(cordovaPanel.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_PLUGIN_PATH_COLUMN).setIsEditable(true).setPropertyEditor(_pluginPathEditor)).
                                 add(cordovaPanel.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_PLUGIN_VERSION_COLUMN).setIsEditable(false));
    }
    
    /**
     * Creates the table that will be used to manage the other (Plain Old Cordova)
     * plugins available for the MAF application.
     * @param cordovaPanel The Cordova panel that the table editor will be added to.
     * @param pluginManager The Cordova plugin manager that provides data for the application plugins.
     * @return The table component added to the MAF Cordova Plugins panel that gives the user
     *         a way to scroll to additional plugins that may not fit into the vertical space
     *         available for the table editor.
     */
    private XmlComponentWrapper _createCustomPluginTable(CordovaPluginPanel cordovaPanel, PluginManager pluginManager) {
        _createCustomPluginTableEditor(cordovaPanel, pluginManager);
        
        // The table editor is bound to the custom plugins XML key and the resulting wrapper is
        // returned.
        _customPluginTable = cordovaPanel.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_CUSTOM_PLUGINS).setPropertyEditor(_customPluginTableEditor);
        return _customPluginTable;
    }
    
    /**
     * Return the layout to use for the main table editor that allows the user to select a custom plugin
     * for the MAF application.
     * @return An XML layout option that specifies the values to associate with the XML component wrapper
     *         in the Swing panel configured by the framework).
     */
    private XmlLayoutOption _getPluginTableLayout() {
        // No label, no contextual action button, spanning the whole row, so the table takes the
        // panel's full width.
        return new XmlLayoutOption().setAddLabel(false).setShowContextualActionButton(false).setSpanEntireRow(true);
    }
    
    /**
     * Creates the platform check box editors that are associated with the custom plugin table
     * and adds them to the panel used to create the Cordova plugins UI.
     * @param cordovaPanel The MAF Cordova Panel that will host the platform CheckBox editors.
     */
    private void _addPlatformCheckboxes(CordovaPluginPanel cordovaPanel) {
        _pluginPlatformsLabel = new JLabel();
        _pluginPlatformsLabel.setText(MobileResourceUtils.getText("PLUGIN_PLATFORMS_LABEL"));
        // The 16-pixel left margin matches the checkboxes, the description label and the
        // description area, so this group lines up.
        XmlLayoutOption pluginPlatformLayout = new XmlLayoutOption().setSpanEntireRow(true).setLeftMargin(16);
        // The label goes straight into the current header panel, not through cordovaPanel.add.
        cordovaPanel.getCurrHeaderPanel().add(_pluginPlatformsLabel, pluginPlatformLayout.getComponentConstraint());
        
        _androidCheckbox = _addPlatformCheckbox(cordovaPanel, FrameworkXmlKeys.XMLKEY_MAF_ANDROID_PLATFORM, MobileResourceUtils.getText("PLUGIN_ANDROID_PLATFORM"), MafPluginXmlPlatform.ANDROID);
        _iosCheckbox = _addPlatformCheckbox(cordovaPanel, FrameworkXmlKeys.XMLKEY_MAF_IOS_PLATFORM, MobileResourceUtils.getText("PLUGIN_IOS_PLATFORM"), MafPluginXmlPlatform.IOS);
        _windowsCheckbox = _addPlatformCheckbox(cordovaPanel, FrameworkXmlKeys.XMLKEY_MAF_WINDOWS_PLATFORM, MobileResourceUtils.getText("PLUGIN_WINDOWS_PLATFORM"), MafPluginXmlPlatform.WINDOWS);
    }

    /**
     * Creates a single MAF Plugin XML platform support checkbox and adds it to the 
     * non-table editors that deal with other (Plain Old Cordova) plugins.
     * @param cordovaPanel The MAF Cordova Panel that will host the checkbox.
     * @param xmlKey The key that identifies a the platform that this MafPlatformCheckBoxEditor 
     *               instance represents.
     * @param platformCheckboxLabel The label shown for the checkbox.
     * @param pluginPlatform The MAF Plugin XML platform element that this MafPlatformCheckBoxEditor 
     *                       instance represents.
     * @return The created checkbox editor.
     */
    private MafPlatformCheckBoxEditor _addPlatformCheckbox(CordovaPluginPanel cordovaPanel,
                                                           XmlKey xmlKey, String platformCheckboxLabel, 
                                                           MafPluginXmlPlatform pluginPlatform) {
        // Reads _customPluginTableEditor, so this must run after _createCustomPluginTableEditor.
        MafPlatformCheckBoxEditor platformCheckBox = new MafPlatformCheckBoxEditor(platformCheckboxLabel,
                                                                                   pluginPlatform, _logger,
                                                                                   _customPluginTableEditor.getPluginManager());
        
        cordovaPanel.add(cordovaPanel.createXmlComponentWrapper(xmlKey).setPropertyEditor(platformCheckBox), 
                         _createPlatformCheckboxLayoutOption());
        return platformCheckBox;
    }
    
    /**
     * Creates and gets an XmlLayoutOption the caller can use to describe how to position
     * the platform checkboxes added by this panel, without growing or pushing their rows.
     * @return A XmlLayoutOption object initialized using the values appropriate for platform checkbox
     *         panels that have been added.
     */
    private XmlLayoutOption _createPlatformCheckboxLayoutOption() {
        return new XmlLayoutOption().setLeftMargin(16).setAddLabel(false).setGrowRow(false).setPushRow(false);
    }
    
    private void _addMafPluginXmlReference(CordovaPluginPanel cordovaPanel) {
        _mafPluginHintTextLabel = new RichHintLabel();
        String hintWhenNoMafPluginsXml = 
            MobileResourceUtils.getText("PLUGIN_ADDITIONAL_TABLE_HINT_TEXT", getMafPluginsHtmlAnchorText());
        // The text embeds the anchor from getMafPluginsHtmlAnchorText; addMafPluginXmlEditorAction
        // attaches the action to this label later.
        _mafPluginHintTextLabel.setText(hintWhenNoMafPluginsXml);
        cordovaPanel.getCurrHeaderPanel().add(_mafPluginHintTextLabel, 
                                              new XmlLayoutOption().setSpanEntireRow(true).getComponentConstraint());
    }
    
    private XmlLayoutOption _createPluginDescriptionLayoutOption() {
        return new XmlLayoutOption().setLeftMargin(16).setRightMargin(16).setSpanEntireRow(false).setAddLabel(false);
    }
    
    private void _addPluginDescriptionTextArea(CordovaPluginPanel cordovaPanel) {
        String descriptionLabel = MobileResourceUtils.getText("PLUGIN_DESCRIPTION_LABEL");
        // The description area starts at two visible rows.
        final int INITIAL_ROW_COUNT = 2;
        _pluginDescription = PluginXmlTextAreaEditor.getInstance(descriptionLabel, INITIAL_ROW_COUNT);
        _pluginDescriptionLabel = new JLabel();
        _pluginDescriptionLabel.setText(descriptionLabel);
        _pluginDescription.setResLabel(_pluginDescriptionLabel);
        cordovaPanel.getCurrHeaderPanel().add(_pluginDescriptionLabel, 
                                              new XmlLayoutOption().setSpanEntireRow(true).setLeftMargin(16).getComponentConstraint());
        XmlComponentWrapper pluginDescription = 
            cordovaPanel.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_PLUGIN_DESCRIPTION).setPropertyEditor(_pluginDescription);
        cordovaPanel.add(pluginDescription, _createPluginDescriptionLayoutOption());
    }

    /**
     * Set the UI state of plugin platform checkboxes that should be enabled (checked), based on the 
     * supplied Cordova plugin.
     * @param pluginInfo Information about the plugin that is selected and may affect the 
     *                   checked or unchecked status of the applicable Cordova platform
     *                   check boxes.
     * @param platformCheckbox The specific platform check box UI that should be set to reflect
     *                         the check status for the specified plugin.
     */
    private void _updatePlatformCheckbox(MafPluginInfo pluginInfo, MafPlatformCheckBoxEditor platformCheckbox) {
        platformCheckbox.updateCheckboxForPlugin(pluginInfo.getPluginId());
    }
    
    /**
     * Update the text to display in the description field for the currently selected plugin.
     * @param pluginInfo Information about the plugin that is selected and may affect the text
     *                   displayed in the plugin description panel.
     */
    private void _updatePluginDescription(MafPluginInfo pluginInfo) {
        _pluginDescription.setDescription(pluginInfo.getDescription());
    }
    
    // Controls are enabled only while the application has custom plugins.
    private void _enableControls() {
        // Any custom plugin count above zero enables the controls; zero disables them. The table
        // and the path editor are not toggled here.
        boolean enabled = true;
        if (_customPluginTableEditor.getPluginManager().getCustomPluginCount() == 0) {
            enabled = false;
        }
        _pluginPlatformsLabel.setEnabled(enabled);
        _pluginDescriptionLabel.setEnabled(enabled);
        _pluginDescription.setEnabled(enabled);
        _androidCheckbox.setEnabled(enabled);
        _iosCheckbox.setEnabled(enabled);
        _windowsCheckbox.setEnabled(enabled);
    }
    
    /**
     * Helper method to update the enabled state of the controls on the event dispatch thread.
     */
    private void _enableControlsOnEventThread() {
        // Swing components must be changed on the event dispatch thread. On that thread the update
        // runs immediately; from any other thread it is queued and runs later, after this method
        // returns.
        if (SwingUtilities.isEventDispatchThread()) {
            _enableControls();
        } else  {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    _enableControls();
                }

            });
        }
    }
    
    private PluginXmlTextAreaEditor _pluginDescription;
    private JLabel _pluginDescriptionLabel;
    private RichHintLabel _mafPluginHintTextLabel;
    private PluginUrlPropertyEditor _pluginPathEditor; 
    private CustomPluginTableEditor _customPluginTableEditor;
    private XmlComponentWrapper _customPluginTable;   
    private MafPlatformCheckBoxEditor _androidCheckbox;
    private MafPlatformCheckBoxEditor _iosCheckbox;
    private MafPlatformCheckBoxEditor _windowsCheckbox;
    private JLabel _pluginPlatformsLabel; 
    private final Logger _logger;
}
