package oracle.adfmf.framework.dt.editor.plugins.custom;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.net.URL;
import java.util.Set;

import javax.swing.JDialog;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlProperties;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.DialogRunnerCallback;
import oracle.ide.model.Workspace;
import oracle.maf.mafhelper.api.PluginInfo;

/**
 * Custom URL Plugin Chooser used to add a plugin to the MAF application.
 */
public class AddPluginUrlChooser extends AbstractPluginUrlChooser {

    /**
     * Non-parameterized constructor sets a null value for the initial URL displayed by the
     * chooser.
     */
    public AddPluginUrlChooser() {
        // With a null initial URL the chooser sets no initial selection.
        this(null);
    }
    
    /**
     * Constructs the "AddPluginChooser".
     * @param initialUrl The URL that should be used by the chooser to display the initial
     *                  directory that it displays to the user when choosing a plugin.
     */
    public AddPluginUrlChooser(URL initialUrl) {
        super(initialUrl);
    }
    
    /**
     * Gets the Cordova plugin information for the plugin selected by the user.
     * @return A {@link MafPluginInfo} object that contains information about Cordova
     *         platform support and plugin documentation for the selected plugin; null
     *         if the user did not select a plugin end dialog.
     */
    public MafPluginInfo getPluginInfo() {
        return _pluginInfo;
    }
    
    /**
     * Displays the directory chooser to the user so they can select a Cordova plugin directory
     * for the MAF application.
     * @param parent The parent window that should be used when positioning the dialog.
     * @param existingPluginIds A {@link Set} containing the unique IDs of all plugins that have 
     *                        already 
     *                        been configured for this MAF application.  This is used to validate 
     *                        that the selected plugins does not conflict with already-configured 
     *                        plugins. 
     * @param workspace The workspace that contains the plugin.xml file for the plugin imported
     *                  into the application.
     * @return int The result returned by the chooser's showOpenDialog.
     */
    public int getNewPlugin(Component parent, Set<String> existingPluginIds, Workspace workspace) {
        // A new callback is installed on every call so validation uses this call's workspace and
        // set of existing plugin IDs, not those from an earlier call.
        setDialogRunnerCallback(new AddPluginDialogRunnerCallback(workspace, existingPluginIds));
        // Reset so an earlier call's result cannot leak into this one. getPluginInfo() stays null
        // unless a close attempt reaches the assignment in the listener.
        _pluginInfo = null;
        String dialogTitle = MobileResourceUtils.getText("CORDOVA_PLUGIN_URL_CHOOSER_DIALOG_TITLE");
        int result = showOpenDialog(parent, dialogTitle);
        return result;
    }
    
    /**
     * Inner (non-static) class: the listener reads the chooser's getSelectedURL() and writes its
     * _pluginInfo field.
     */
    private final class AddPluginDialogRunnerCallback implements DialogRunnerCallback {
        private final Workspace _workspace;
        private final Set<String> _existingPluginIds;
        
        public AddPluginDialogRunnerCallback(Workspace workspace, Set<String> existingPluginIds) {
            _workspace = workspace;
            _existingPluginIds = existingPluginIds;
        }
        
        public void dialogAboutToRun(JDialog dlg) {
            // The assert is checked only when assertions are enabled. Without it, a non-JEWT
            // dialog fails with ClassCastException on the cast below.
            assert ((Object) dlg) instanceof JEWTDialog;
            JEWTDialog jewtDlg = (JEWTDialog) (Object) dlg;
            jewtDlg.addVetoableChangeListener(new VetoableChangeListener() {

                @Override
                public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
                     // Every vetoable property change on the dialog reaches this listener; only
                     // the change of "closed" to true is validated.
                     if (!isDialogCloseEvent(evt)) { 
                         // The dialog is not being closed; nothing to validate.
                         return;
                     }
                        
                     // vetoDialogClose always throws, so everything below runs only for an
                     // existing directory that contains plugin.xml.
                     if (!isValidPluginUrl(getSelectedURL())) {
                         vetoDialogClose(evt);
                     }
                     
                     PluginInfo mafHelperPluginInfo =   getPluginInfo(_workspace, getSelectedURL());
                     if (null == mafHelperPluginInfo) { 
                         // Error information was logged; the dialog closes without
                         // plugin information.
                         _pluginInfo = null;
                         return;
                     }

                     // Resolved again from the workspace, just as getPluginInfo resolved it, so
                     // both descriptors refer to the same MAF plugins XML.
                     URL mafPluginsXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(_workspace);
                     MafPluginXmlProperties xmlProperties =
                         MafPluginXmlProperties.newPluginXmlProperties(mafPluginsXmlUrl, getSelectedURL(), mafHelperPluginInfo);
                     // Set before the checks because both verify methods read it. When they veto,
                     // the rejected value stays here until the next close attempt overwrites it.
                     _pluginInfo = new MafPluginInfo(mafHelperPluginInfo, xmlProperties);
                     
                     // Short-circuits: the duplicate check and its dialog run only when the
                     // platform check passes, so the user sees at most one error per close
                     // attempt.
                     if (!verifyPluginPlatformSupport(_pluginInfo) || 
                         !verifyPluginDoesNotExistInApplication(_pluginInfo, _existingPluginIds)) {
                         
                         vetoDialogClose(evt);
                     }
                }
            });
        }
    }
    
    private MafPluginInfo _pluginInfo;
}
