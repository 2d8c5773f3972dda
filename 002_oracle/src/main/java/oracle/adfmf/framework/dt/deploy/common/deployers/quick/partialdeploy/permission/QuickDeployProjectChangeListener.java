package oracle.adfmf.framework.dt.deploy.common.deployers.quick.partialdeploy.permission;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectChangeEvent;
import oracle.ide.model.ProjectChangeListener;
import oracle.ide.model.Workspace;

/**
 * A listener for Project Property changes.
 * This listener must be registered only once to cater to all projects and all application
 * workspaces in a given IDE instance.
 */
public class QuickDeployProjectChangeListener extends ProjectChangeListener {

  /**
   * An empty string means to detect all property changes
   */
  private static final String DETECT_ALL_PROPERTY_CHANGES = "";

  /**
   * Registers one listener to handle all applications
   */
  public static void registerOneListenerToHandleAllProjectsInAllApplications() {
    // Each call adds one more listener, so calling it twice would handle every event twice. It
    // must run once per IDE instance.
    Project.addProjectChangeListener(DETECT_ALL_PROPERTY_CHANGES, new QuickDeployProjectChangeListener());
  }

  @Override
  public void projectPropertiesChanged(final ProjectChangeEvent event) {

    //Obtain Workspace for the Project in the Event.
    final Workspace ws = event.getProject().getWorkspace();

    //Check if Workspace is valid and whether it is MAF Workspace.
    if (_isMafWorkspace(ws)) {
      // A fresh handler is built per event, so no state carries over between events. Projects with
      // no workspace or a non-MAF workspace are skipped.
      final QuickDeployApplicationPropertiesChangeHandler handler = new ProjectChangeHandler(event);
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
  private QuickDeployProjectChangeListener() {
    super();
  }
}
