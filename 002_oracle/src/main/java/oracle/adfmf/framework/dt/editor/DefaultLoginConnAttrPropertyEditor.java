/*
 * Edits the default login connection by opening the login connection wizard. In add mode the user
 * may choose where to create the connection, and the new connection's id is returned. In edit mode
 * the existing id is passed in through a context property.
 */
package oracle.adfmf.framework.dt.editor;

import oracle.adfmf.framework.dt.connection.dialogs.LoginConnectionWizard;
import oracle.ide.Context;

/**
 * Editor of the application's default login connection: a list of the workspace's login
 * connections with buttons that open the login connection wizard.
 */
public class DefaultLoginConnAttrPropertyEditor extends ConnectionAttributePropertyEditor {

    /**
     * Opens the login connection wizard to create a connection.
     * @return the id of the new connection, or null if the wizard was cancelled
     */
    @Override
    protected String invokeWizardInAddMode() {
        // A fresh wizard is made for each call.
        LoginConnectionWizard wizard = new LoginConnectionWizard();
        wizard.setCreateInChoiceEnabled(true);
        // invoke returns false when the wizard is cancelled; the caller then gets null.
        if (wizard.invoke(Context.newIdeContext())) {
            return wizard.getConnectionId();
        }
        return null;
    }

    /**
     * Opens the login connection wizard on an existing connection; where to create it can not be
     * chosen then.
     */
    @Override
    protected void invokeWizardInEditMode(String connId) {
        LoginConnectionWizard wizard = new LoginConnectionWizard();
        // Edit mode turns off the choice of where to create the connection.
        wizard.setCreateInChoiceEnabled(false);
        Context context = Context.newIdeContext();
        // The connection id is handed to the wizard through this context property.
        context.setProperty("oracle.jdeveloper.rescat2.connectionId", connId);
        // The wizard's result is ignored; edit mode returns nothing to the caller.
        wizard.invoke(context);
    }
}
