package oracle.adfmf.framework.dt.deploy.common.deployers.quick.partialdeploy.permission;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.model.Workspace;
import oracle.ide.model.WorkspaceChangeEvent;
import oracle.ide.model.WorkspaceChangeListener;

/**
 * A listener for Application Property changes.
 * This listener must be registered only once to cater to all application workspaces in a given IDE
 * instance.
 */
public class QuickDeployWorkspaceListener implements WorkspaceChangeListener {

  /**
   * An empty string means to detect all property changes
   */
  private static final String DETECT_ALL_PROPERTY_CHANGES = "";

  /**
   * Registers one listener to handle all applications
   */
  public static void registerOneListenerToHandleAllApplications() {
    // Each call adds one more listener, so calling it twice would clear metadata twice per event.
    // It must run once per IDE instance.
    Workspace.addWorkspaceChangeListener(DETECT_ALL_PROPERTY_CHANGES, new QuickDeployWorkspaceListener());
  }

  /**
   * Invoked when an workspace's property changes
   * @param event {@code WorkspaceChangeEvent} that caused this notification
   */
  @Override
  public void workspacePropertiesChanged(final WorkspaceChangeEvent event) {
    //Check if Workspace is valid and whether it is MAF Workspace.
    final Workspace ws = event.getWorkspace();
    if (_isMafWorkspace(ws)) {
      // A fresh handler is built per event. The null check above also keeps the constructor's
      // assertion from failing.
      final QuickDeployApplicationPropertiesChangeHandler handler = new WorkspaceChangeHandler(event);
      handler.clearQuickDeployMetdataOnSignificantPropertyChange();
    }
  }

  /**
   * Are we processing an application that contains MAF SDK code?
   */
  private boolean _isMafWorkspace(final Workspace ws) {
    return null != ws && McAppUtils.isMobileApp(ws);
  }

  /**
   * Private, so instances come only from the registration method.
   */
  private QuickDeployWorkspaceListener() {
    super();
  }
}
