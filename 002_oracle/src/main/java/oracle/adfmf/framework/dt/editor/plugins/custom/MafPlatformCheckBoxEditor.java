package oracle.adfmf.framework.dt.editor.plugins.custom;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.logging.Logger;

import javax.swing.JCheckBox;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlPlatform;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.bali.xml.gui.base.inspector.editors.BooleanEditor;
import oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.javatools.util.ModelUtil;

/**
 * Checkbox editor for one platform's enabled flag on the custom plugin whose id was last passed to
 * updateCheckboxForPlugin.
 */
public class MafPlatformCheckBoxEditor extends AbstractXmlPropertyEditorDecorator<Boolean> {

  /** the platform associated with this editor */
  private final MafPluginXmlPlatform _pluginPlatform;

  /** the logger to log any errors */
  private final Logger _logger;

  /** The name of the label to display for this custom component */
  private String _label = null;

  /** The id of the plugin whose platform setting is shown. */
  private String _selectedPluginId;

  /** Instance of the {@link PluginManager} used to get the plugins displayed in the table. */
  private final PluginManager _pluginManager;

  private MafPlatformCheckBox _checkBox;

  public MafPlatformCheckBoxEditor(String customLabel, MafPluginXmlPlatform pluginPlatform,
    Logger logger, PluginManager pluginManager) {
    super(new BooleanEditor());

    // Every argument is required, and an empty label is rejected too.
    if ( !ModelUtil.hasLength(customLabel) || null == pluginPlatform || null == logger ||
         null == pluginManager ) {
      throw new IllegalArgumentException();
    }

    this._pluginPlatform = pluginPlatform;
    this._logger = logger;
    this._label = customLabel;
    this._pluginManager = pluginManager;
  }

  /**
   * To set the base property value on model.
   * <p>
   * @see oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator#updatePropertyValueFromXmlComponent()
   */
  @Override
  public void updatePropertyValueFromXmlComponent() {

    // The checkbox must already exist, which means getXmlComponent has run before this.
    boolean isCheckboxSelected = _checkBox.isSelected();

    // Nothing is written when no plugin with the selected id exists.
    if (!_pluginManager.containsCustomPlugin(_selectedPluginId)) {
      return;
    }
    MafPluginInfo pluginInfo = _pluginManager.getCustomPlugin(_selectedPluginId);

    boolean configuredPlatformEnabledValue =
      pluginInfo.getConfiguredPlatformEnabled(_pluginPlatform);

    // The value is written only when it differs from the configured one, so an unchanged checkbox
    // causes no XML update. The in-memory value is set before the platform element is written.
    if (configuredPlatformEnabledValue != isCheckboxSelected) {
      try {
        pluginInfo.setConfiguredPlatformEnabled(_pluginPlatform, isCheckboxSelected);
        _pluginManager.updateCustomPluginPlatformElement(_selectedPluginId, _pluginPlatform,
          String.valueOf(isCheckboxSelected));
      }
      catch (MobileException e) {
        String errMsg =
          MobileResourceUtils.getMsg("ADF-MBL-05322",
            McAppUtils.printExceptionStackTraceToString(e));
        _logger.severe(errMsg);
      }
    }
  }


  public void updateCheckboxForPlugin(String selectedPluginId) {
    _selectedPluginId = selectedPluginId;
    updateXmlComponentFromPropertyValue();
  }

  public void resetCheckbox() {
    updateCheckboxForPlugin("");
  }

  /**
   * Overridden to keep the checkbox disabled while no custom plugins exist.
   */
  @Override
  public XmlComponentPropertyEditor setEnabled(boolean enabled) {

    boolean myEnabled = enabled;
    // With no custom plugins the checkbox stays disabled whatever the caller asks for.
    if (0 == _pluginManager.getCustomPluginCount()) {
      myEnabled = false;
    }
    _checkBox.setEnabled(myEnabled);
    return this;
  }

  /**
   * Gets the plugin platform of this check box.
   * <p>
   * @return the plugin platform that corresponds to this checkbox.
   */
  public MafPluginXmlPlatform getPlatform() {
    return this._pluginPlatform;
  }

  /**
   * Gets the XML component for this property editor.
   * <p>
   * @return the checkbox that allows a user to enable a platform for the selected plugin. If no plugin is
   * selected the checkbox is unselected.
   */
  @Override
  public Component getXmlComponent() {

    if (_checkBox == null) {
      _checkBox = new MafPlatformCheckBox();

      // required to get the label text to vertically align with the checkbox
      _checkBox.setMargin(new Insets(-1, 0, 0, 0));
      _checkBox.setText(_label);

      _checkBox.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent itemEvent) {
          // we don't want to fire the update model from xml component method if we called setSelected
          // on the checkbox from updateXmlComponentFromPropertyValue. Prevent infinite loop
          if (!_setSelectedCalled) {
            getXmlComponentWrapper().updateModelFromXmlComponent();
          }
        }
      });
    }

    // plugin selection can change dynamically within the SAAT so we need to
    // be careful about setting the selection at construction time.
    updateXmlComponentFromPropertyValue();

    return _checkBox;
  }

  @Override
  public void updateXmlComponentFromPropertyValue() {

    // when no plugins exist, disable the checkbox so that a user can't even attempt to make
    // it have a true value
    setEnabled(_pluginManager.getCustomPluginCount() > 0);

    // A plugin id the manager does not know shows as unselected.
    boolean selected = true;

    if (_pluginManager.containsCustomPlugin(_selectedPluginId)) {
      MafPluginInfo selectedPlugin = _pluginManager.getCustomPlugin(_selectedPluginId);
      selected = selectedPlugin.isPlatformEnabled(getPlatform());
    }
    else {
      selected = false;
    }

    // This goes through the overridden setSelected, so the item listener does not push the value
    // back to the model.
    _checkBox.setSelected(selected);
  }




  /** A flag to allow detection of when setSelected() is called from updateXmlComponentFromPropertyValue */
  private boolean _setSelectedCalled = false;

  /**
   * This class wraps {@link JCheckBox} to allow us to track when setSelected() is used. When
   * updateXmlComponentFromPropertyValue() is called we don't want this to then call
   * updateModelFromXmlComponent() in turn. This will update the model to it's current value and fire
   * an event. Event handlers don't like getting superfluous events.
   */
  private final class MafPlatformCheckBox extends JCheckBox {

    @Override
    public void setSelected(boolean isSelected) {
      // Item events fire synchronously inside super.setSelected, so the flag is set while the
      // listener runs. User clicks change the button model directly and leave the flag false.
      _setSelectedCalled = true;
      super.setSelected(isSelected);
      _setSelectedCalled = false;
    }

  }
}
