/*
 * Enables and runs the IDE command that opens EditPersistenceMappingWizard. The IDE calls update
 * to decide whether an action is enabled and handleEvent when it fires. The edit command is
 * enabled only when the project's persistence-mapping file can be opened.
 */
package oracle.maf.impl.cdm.dt;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.extension.RegisteredByExtension;
import oracle.ide.webupdate.PostStartupHook;
import oracle.ide.wizard.WizardManager;
import oracle.maf.impl.cdm.dt.util.FileUtils;
import oracle.maf.impl.cdm.dt.view.wizard.EditPersistenceMappingWizard;

@RegisteredByExtension(CDMConstants.PERSISTENCE_EXTENSION)
public class MobileController implements Controller, PostStartupHook {

    @Override
    public void install() {    
    }

    /**
     * Returns true for every action, including ones it does not act on; the wizard opens only for
     * the edit-mapping command and only while that action is enabled.
     */
    @Override
    public boolean handleEvent(IdeAction ideAction, Context context) 
    {
        if (ideAction.getCommandId() == 
                CDMConstants.getEditPersistenceMappingCommmandID() &&
            ideAction.isEnabled()) {
            WizardManager.getInstance().invokeWizard(new EditPersistenceMappingWizard(),
                                                     context, null, null);
        }
        return true;
    }

    @Override
    public boolean update(IdeAction ideAction, Context context) 
    {
        // Disables the action first, so it stays disabled when the URL is null or the file cannot
        // be opened.
        if (ideAction.getCommandId() == CDMConstants.getEditPersistenceMappingCommmandID()) {
            ideAction.setEnabled(false);
            URL fileUrl = CDMConstants.getPersistenceMappingFileUrl();
            if (fileUrl != null) {
                InputStream is = FileUtils.getInputStream(fileUrl);
                boolean enabled = is != null ? true : false;
                ideAction.setEnabled(enabled);    
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // The stream was only opened to check that the file exists.
                    }
                }
            }           
        }
        else {
            // Any other command routed to this controller is always enabled.
            ideAction.setEnabled(true);
        }
        return true;
    }
}
