package oracle.adfmf.upgrade;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Workspace;
import oracle.ide.wizard.Wizard;

/**
 * Controller for Upgrade Menu Item.
 */
public final class UpgradeMenuController implements Controller {

  /**
   * Opens the Upgrade Wizard.
   *
   * @param ideAction IdeAction
   * @param context Context
   * @return true if the event was handled.
   */
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context) {
    // A new wizard is built for every invocation, so no page state carries over between runs.
    Wizard upgradeWizard = new UpgradeWizard();
    upgradeWizard.invoke(context);
    return true;
  }

  /**
   * Enables the menu if the active workspace is a mobile application.
   *
   * @param ideAction IdeAction
   * @param context Context
   * @return true
   */
  @Override
  public boolean update(IdeAction ideAction, Context context) {
    // Check if the active workspace is a mobile application.
    Workspace ws = context.getWorkspace();
    // This runs on each menu refresh, so the item is disabled whenever no workspace is active or
    // the workspace is not a mobile application.
    ideAction.setEnabled(_isMobileApp(ws));
    return true;
  }

  /**
   * Checks to make sure the selected workspace is not null and returns true if the active workspace
   * is a mobile application.
   * @param ws workspace
   * @return true or false
   */
  private boolean _isMobileApp(Workspace ws) {
    if (ws != null) {
      return McAppUtils.isMobileApp(ws);
    }
    return false;
  }
}
