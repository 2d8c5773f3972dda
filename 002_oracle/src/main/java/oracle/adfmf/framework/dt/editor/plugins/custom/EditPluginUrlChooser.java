package oracle.adfmf.framework.dt.editor.plugins.custom;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlPlatform;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlProperties;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.adfmf.framework.dt.plugins.PluginPlatforms;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.maf.mafhelper.api.PluginInfo;

/**
 * Editor used from custom plugin table to allow for the selection of the plugin location.
 */
public class EditPluginUrlChooser extends AbstractPluginUrlChooser implements VetoableChangeListener {

    private static final long serialVersionUID = 1L;

    /** The id of the plugin being edited. */
    private final String _selectedPluginId;
    private MafPluginInfo _pluginInfo;
    private final PluginManager _pluginManager;
    private final Logger _logger;

  /**
   * Constructs a new instance with the specified initialUrl.
   * <p>
   * @param initialUrl the initially selected URL.
   * <p>
   */
  public EditPluginUrlChooser(URL initialUrl, String selectedPluginId, PluginManager pluginManager,
    Logger logger) {
    super(initialUrl);
    _selectedPluginId = selectedPluginId;
    _pluginManager = pluginManager;
    _logger = logger;
  }

  /**
   * Validates the selected plugin location when the dialog is about to close and, if accepted, replaces the
   * edited plugin with the newly selected one.
   * <p>
   * @param evt the property change event fired by the dialog.
   * @throws PropertyVetoException when the dialog close is vetoed.
   */
  @Override
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {

    // Only dialog-close events are validated; all other property changes pass through.
    if (!isDialogCloseEvent(evt)) {
      return;
    }

    // check to see if the plugin url is valid
    if (!isValidPluginUrl(getSelectedURL())) {
      vetoDialogClose(evt);
    }

    // No plugin could be read from the chosen location, so the method returns without building or
    // replacing anything.
    PluginInfo pluginInfo = getPluginInfo(Ide.getActiveWorkspace(), getSelectedURL());
    if (null == pluginInfo) {
      return;
    }

    // get the existing plugin
    MafPluginInfo selectedPluginInfo = _pluginManager.getCustomPlugin(_selectedPluginId);

    // The new entry keeps the chosen location and the new plugin's id. Its platform flags are
    // merged from the plugin being replaced.
    URL mafPluginXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(Ide.getActiveWorkspace());
    MafPluginXmlProperties newProperties =
      new MafPluginXmlProperties(mafPluginXmlUrl, getSelectedURL(), pluginInfo.getId(),
        _getPluginPlatforms(pluginInfo, selectedPluginInfo));
    
    _pluginInfo = new MafPluginInfo(pluginInfo, newProperties);

    if ( !verifyPluginPlatformSupport(_pluginInfo) ) {
      vetoDialogClose(evt);
    }



    // before we do a comparison on the plugin ID's, ensure we're not going to allow two plugins with the
    // same plugin ID element
    boolean promptUserToConfirmPluginMismatch = false;
    String mismatchPluginMsg = null;

    // A changed id must not clash with another custom plugin already in the application, and the
    // user is asked to confirm the change.
    if (!_pluginInfo.getPluginId().equals(_selectedPluginId) ) {
      if (!verifyPluginDoesNotExistInApplication(_pluginInfo, _pluginManager.getExistingCustomPluginIds())) {
        vetoDialogClose(evt);
      }
      promptUserToConfirmPluginMismatch = true;
      mismatchPluginMsg =
          MobileResourceUtils.getText("CORDOVA_PLUGIN_PLUGIN_ID_CHANGE_DIALOG_MSG",
                                      _pluginInfo.getPluginId(), _selectedPluginId);
    }

    // Only the path parts of the two URLs are compared. If both id and location changed, the
    // location message overwrites the id message, so a single prompt is shown.
    URL selectedPluginUrl = selectedPluginInfo.getPluginUrl();
    // if the location of the currently selected plugin and the newly selected plugin don't match, we
    // will prompt the user to confirm they want to change the plugin.
    if ( null != selectedPluginUrl &&
         !_pluginInfo.getPluginUrl().getPath().equals(selectedPluginUrl.getPath()) ) {

      promptUserToConfirmPluginMismatch = true;
      
      mismatchPluginMsg =
          MobileResourceUtils.getText("CORDOVA_PLUGIN_PLUGIN_LOCATION_CHANGE_DIALOG_MSG",
                                      _pluginInfo.getPluginId());      

    }

    if (promptUserToConfirmPluginMismatch) {

      // prompt the user to confirm that the plugin should be changed
      String dialogTitle =
        MobileResourceUtils.getText("CORDOVA_PLUGIN_PLUGIN_CHANGE_DIALOG_TITLE");
      // Help topic shown from the confirmation dialog.
      String HELP_ID = "helpid_plugin_id_mismatch.htm";
      if (!MessageDialog.confirm(this, mismatchPluginMsg, dialogTitle, HELP_ID)) {
          vetoDialogClose(evt);
      }
    }

    try {
      // The replacement is made here, during the close check, so getPluginInfo returns the entry
      // just written. A failure is logged and does not veto the close.
      _pluginManager.replaceCustomPlugin(_selectedPluginId, _pluginInfo);
    }
    catch (MobileException e) {
      String errMsg =
        MobileResourceUtils.getMsg("ADF-MBL-05321",
          McAppUtils.printExceptionStackTraceToString(e));
      _logger.severe(errMsg);
    }
  }
  
  /**
   * Null until a close event has reached the point where the new plugin is built.
   */
  public MafPluginInfo getPluginInfo() {
    return _pluginInfo;
  }

  /**
   * Returns a {@link PluginPlatforms} object that represents the platforms supported by the new plugin, with the
   * enabled state taken from the old plugin where it supports the same platform.
   * 
   * @param newPluginInfo the newly selected plugin
   * @param oldPluginInfo the plugin being replaced
   * @return the platforms of the new plugin
   */
  private PluginPlatforms _getPluginPlatforms(PluginInfo newPluginInfo, MafPluginInfo oldPluginInfo) {

    /*
     * The new plugin may or may not support the same platforms as the old plugin. Platforms supported by the new
     * plugin are enabled by default, unless the old plugin also supported them, in which case the old plugin's
     * enabled value is kept.
     */
    PluginPlatforms newPluginSupportedPlatforms =
      PluginPlatforms.newPluginPlatformXmlProperties(newPluginInfo);

    // traverse all platforms and set the enabled value for each platform the new plugin supports
    for (MafPluginXmlPlatform currPlatform : MafPluginXmlPlatform.values()) {

      // Example: the old plugin supports platform X with it disabled and the new one also supports
      // X, so X stays disabled. A platform only the new plugin supports is enabled. Platforms the
      // new plugin lacks keep the values newPluginPlatformXmlProperties gave them.
      boolean oldPluginSupportsPlatform = oldPluginInfo.isPlatformSupported(currPlatform);
      boolean newPluginSupportsPlatform =
        newPluginSupportedPlatforms.isPlatformSupported(currPlatform);

      if (newPluginSupportsPlatform) {

        boolean newPluginPlatformEnabled = true;

        /*
         * If the old plugin supported the platform then use the old plugin's value as to whether or not the new
         * field is enabled. else, do nothing (so the new field is set to 'true')
         */
        if (oldPluginSupportsPlatform) {
          newPluginPlatformEnabled = oldPluginInfo.isPlatformEnabled(currPlatform);
        }
        newPluginSupportedPlatforms.enablePlatform(currPlatform, newPluginPlatformEnabled);
      }
    }

    return newPluginSupportedPlatforms;
  }
}
