/*
 * Builds the core-plugin section of the Cordova plugin panel and keeps its description area in
 * step with the selected table row. createAndAddXmlComponents must run first, because it creates
 * the table editor, description editor and hint label that the other methods use. Setup adds a
 * section header, a hint label, a table with a checkbox column and a name column, and a label
 * above a read-only description area. It then registers the table editor for selection events.
 * Selecting a row calls updatePluginUi, which shows that plugin's description, and clearNonTableUi
 * blanks it.
 */
package oracle.adfmf.framework.dt.editor.plugins.core;

import java.util.logging.Logger;

import javax.swing.JLabel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.FrameworkXmlKeys;
import oracle.adfmf.framework.dt.editor.plugins.AbstractPluginPanel;
import oracle.adfmf.framework.dt.editor.plugins.CordovaPluginPanel;
import oracle.adfmf.framework.dt.editor.plugins.PluginXmlTextAreaEditor;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption;
import oracle.bali.xml.gui.swing.xmlComponent.XmlCheckBoxEditor;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.javatools.ui.RichHintLabel;

public class CorePluginPanel extends AbstractPluginPanel {
  public CorePluginPanel(Logger logger) {
    super(logger);
    this._logger = logger;
  }
  
  /**
   * This requires createAndAddXmlComponents to have run; before that the table editor field is
   * null.
   */
  public void updatePlugins() {
    this._corePluginTableEditor.pluginsChanged();
  }

  public void createAndAddXmlComponents(CordovaPluginPanel cordovaPanel,
                                        PluginManager pluginManager) {
    _addSectionHeader(cordovaPanel);
    // Because _createCorePluginTable is an argument, it runs first. That call adds the hint label
    // to the current header panel before the table wrapper itself is added here.
    cordovaPanel.add(_createCorePluginTable(cordovaPanel, pluginManager),
                     _getPluginTableLayout());
    _addPluginDescriptionTextArea(cordovaPanel);
    // Registration happens only after the table editor exists, so the selection listener receives
    // a non-null editor.
    addSelectionListener(_corePluginTableEditor);
    addMafPluginXmlEditorAction(_mafPluginHintTextLabel);
  }
  
  protected void updatePluginUi(MafPluginInfo pluginInfo) {
    //update the plugin description
    _updatePluginDescription(pluginInfo);
  }
  
  protected void clearNonTableUi() {
    // This clears the area through the editor's inherited text setter. The table is left as it is.
    this._pluginDescription.setAsText("");
  }
  
  private void _addSectionHeader(CordovaPluginPanel cordovaPanel) {
    final String KEY = "PLUGIN_CORE_SECTION_HEADER_LABEL";
    String headerLabel = MobileResourceUtils.getText(KEY);
    cordovaPanel.addSectionHeader(new XmlHeaderOption().setHeaderLabel(headerLabel));
  }

  /**
   * The two columns are added in the order checkbox then name. This matches the adapter's column
   * indices, 0 for enabled and 1 for name. Only the checkbox column is editable.
   */
  private void _createCorePluginTableEditor(CordovaPluginPanel cordovaPanel,
                                            PluginManager pluginManager) {
    final String KEY = "PLUGIN_TOOLBAR_LABEL";
    this._corePluginTableEditor =
        new CorePluginTableEditor(pluginManager,
                               MobileResourceUtils.getText(KEY),
                               this._logger);
    // Called here so that the hint label exists, and sits in the header panel, before the table is
    // placed.
    this._addMafPluginXmlReference(cordovaPanel);
    this._corePluginTableEditor
        .add(cordovaPanel
             .createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_CORE_PLUGIN_ENALBED_COLUMN)
             .setIsEditable(true)
             .setPropertyEditor(new XmlCheckBoxEditor().setShowLabel(false))) // no label since the table will have the column headers
        .add(cordovaPanel
             .createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_CORE_PLUGIN_NAME_COLUMN)
             .setIsEditable(false));
  }

  private XmlComponentWrapper _createCorePluginTable(CordovaPluginPanel cordovaPanel,
                                                     PluginManager pluginManager) {
    this._createCorePluginTableEditor(cordovaPanel, pluginManager);
    this._corePluginTable =
        cordovaPanel
        .createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_CORE_PLUGINS)
        .setPropertyEditor(this._corePluginTableEditor);
    return this._corePluginTable;
  }

  private XmlLayoutOption _getPluginTableLayout() {
    // do not add the label or the contextual action button, and span the entire row
    return new XmlLayoutOption()
        .setAddLabel(false)
        .setShowContextualActionButton(false)
        .setSpanEntireRow(true);
  }

  /**
   * Creates a layout option for the core plugin description text area.
   * 
   * @return a layout option for the core plugin description text area
   */
  private XmlLayoutOption _createPluginDescriptionLayoutOption() {
    // The 16-pixel margins match the left margin given to the description label, so the label and
    // text area line up.
    return new XmlLayoutOption()
        .setLeftMargin(16)
        .setRightMargin(16)
        .setSpanEntireRow(false)
        .setAddLabel(false);
  }

  /**
   * Adds the text area where the core plugin description is rendered.
   * 
   * @param cordovaPanel the panel to which the description text area is added
   */
  private void _addPluginDescriptionTextArea(CordovaPluginPanel cordovaPanel) {
    // The label text also serves as the editor's name, so the text area is named this text plus
    // "TextArea".
    String descriptionLabel = MobileResourceUtils.getText("PLUGIN_DESCRIPTION_LABEL");
    final int INITIAL_ROW_COUNT = 2;
    
    this._pluginDescription =
      PluginXmlTextAreaEditor.getInstance(descriptionLabel, INITIAL_ROW_COUNT);
    JLabel descLabel = new JLabel();
    descLabel.setText(descriptionLabel);
    // The label must be set before the editor first builds its component. The editor links label
    // and text area only once, on that first build.
    this._pluginDescription.setResLabel(descLabel);
    cordovaPanel.getCurrHeaderPanel().add(descLabel,
                          new XmlLayoutOption()
                          .setSpanEntireRow(true)
                          .setLeftMargin(16)
                          .getComponentConstraint());
    // The description editor is wrapped here and added after the label, so it appears below it.
    XmlComponentWrapper pluginDescription =
      cordovaPanel.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_MAF_CORE_PLUGIN_DESCRIPTION)
      .setPropertyEditor(this._pluginDescription);
    

    cordovaPanel.add(pluginDescription, _createPluginDescriptionLayoutOption());
  }
  
  private void _addMafPluginXmlReference(CordovaPluginPanel cordovaPanel) {
    this._mafPluginHintTextLabel = new RichHintLabel();
    // The hint message embeds the anchor text returned by getMafPluginsHtmlAnchorText. The label
    // is later passed to addMafPluginXmlEditorAction at the end of setup.
    String hintWhenNoMafPluginsXml = 
      MobileResourceUtils.getText("PLUGIN_CORE_TABLE_HINT", getMafPluginsHtmlAnchorText());
    _mafPluginHintTextLabel.setText(hintWhenNoMafPluginsXml);
    
    cordovaPanel.getCurrHeaderPanel().add(_mafPluginHintTextLabel,
                                          new XmlLayoutOption()
                                          .setSpanEntireRow(true)
                                          .getComponentConstraint());
  }

  /**
   * Updates the description shown for a plugin.
   * 
   * @param pluginInfo a plugin configuration
   */
  private void _updatePluginDescription(MafPluginInfo pluginInfo) {
    // pluginInfo must not be null. setDescription stores the text and refreshes the text area at
    // once.
    this._pluginDescription.setDescription(pluginInfo.getDescription());
  }

  /**
   * This field is null until _addPluginDescriptionTextArea runs.
   */
  private PluginXmlTextAreaEditor _pluginDescription;
  private CorePluginTableEditor _corePluginTableEditor;
  private XmlComponentWrapper _corePluginTable;
  private final Logger _logger;
  private RichHintLabel _mafPluginHintTextLabel;
}
