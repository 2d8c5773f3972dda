package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.wizard.Wizard;

/**
 * Wizard for Login Connection component.
 */
public final class LoginConnectionWizard extends Wizard {
    /**
     * Whether we are available
     *
     * @return true
     */
    public boolean isAvailable(Context context) {
        // The wizard is offered in every context.
        return true;
    }

    /**
     * Controls whether the rb fields are enabled or disabled.
     *
     * @param isEnabled to control the rb enabled/disabled state.
     */
    public void setCreateInChoiceEnabled(boolean isEnabled) {
        // This only records the flag; it reaches a controller when invoke creates one, so it must
        // be called before invoke.
        _radioButtonEnabled = isEnabled;
    }

    /**
     * Returns the connectionId held by the controller of this wizard.
     *
     * @return the connectionId, or null if the wizard has not been invoked
     */
    public String getConnectionId() {
        // This is null until invoke has run; afterwards it reflects the controller of the most
        // recent run.
        String connId = null;
        if (_controller != null) {
            connId = _controller.getConnectionId();
        }
        return connId;
    }

    /**
     * Run the wizard: creates the controller and launches the Login Connection Dialog for user input.
     *
     * @param ideCtx The IDE context
     * @return True if the dialog was confirmed
     */
    @Override
    public boolean invoke(Context ideCtx) {
        // Each run gets a new controller, so nothing carries over from an earlier invocation.
        _controller = new ConnectionController(ideCtx);
        // Disallow rb's if we are editing or not setting.
        _controller.setRbEnabled(_radioButtonEnabled);

        // Create the panel for the dialog
        ConnectionPanel connPanel = new ConnectionPanel(_controller);
        // Launch the dialog and wait for the result
        boolean result = runDialog(connPanel);

        return result;
    }

    /**
     * Run the Login Connection Dialog
     *
     * @return success or not
     */
    public boolean runDialog(ConnectionPanel connPanel) {
        // Create and run the Dialog
        JEWTDialog dialog =
            JEWTDialog.createDialog(Ide.getMainWindow(), MobileResourceUtils.getText("CONNECTION_CR_TITLE"),
                                    7);
        dialog.setContent(connPanel);

        ImageIcon logo =
            new ImageIcon(this.getClass().getClassLoader().getResource(_ICON_FILE));
        Image image = logo.getImage();
        dialog.setDialogHeader(new DialogHeader(MobileResourceUtils.getText("CONNECTION_DLG_DESCRIPTION"), image));

        // The controller is registered before the dialog runs so it is hooked up when the user can
        // act.
        _controller.register(dialog);
        HelpSystem.getHelpSystem().registerTopic(connPanel,
                                                 "f1_adfmf_login_connection_wizard_html");
        // The dialog is disposed only after its result has been read.
        boolean retVal = dialog.runDialog();
        // Release dialog resources
        dialog.dispose();

        return retVal;
    }

    /**
     * Get the short description of the wizard for menu items or buttons
     *
     * @return the short description
     */
    public String getShortLabel() {
        String retVal =
            MobileResourceUtils.getText("LOGIN_CONNECTION_WIZARD_SHORTLABEL");
        return retVal;
    }

    /**
     * Get a long description of the wizard for the title of the dialog what
     * the wizard does.
     *
     * @return the long description
     */
    public String getLongLabel() {
        String retVal =
            MobileResourceUtils.getText("LOGIN_CONNECTION_WIZARD_LONGLABEL");
        return retVal;
    }

    /**
     * Get the icon for this item
     *
     * @return the icon
     */
    public Icon getIcon() {
        // The icon is loaded once and cached for later calls on this wizard.
        if (_icon == null) {
            _icon =
                    new ImageIcon(this.getClass().getClassLoader().getResource(_ICON_FILE));
        }

        return _icon;
    }

    // --------------------------Data Memebers------------------------
    // Whether or not to disable the rb's for setting & edit
    private boolean _radioButtonEnabled = true;
    // The controller for this dialog
    private ConnectionController _controller;
    // The icon for this dialog
    private Icon _icon = null;
    // Our icon
    private static final String _ICON_FILE =
        "oracle/adfmf/framework/dt/connection/images/loginserverconn_header.png";
    // ------------------------------------------------------------------
}
