package oracle.adfmf.framework.dt.deploy.common.deployers.quick.partialdeploy.permission;

import java.net.URL;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.model.Workspace;
import oracle.ide.model.WorkspaceChangeEvent;
import oracle.ide.net.URLFileSystem;

/**
 * Handles one workspace property-change event. All quick deploy metadata is cleared unless every
 * changed property is workspace noise listed below.
 */
public final class WorkspaceChangeHandler extends QuickDeployApplicationPropertiesChangeHandler {

  private static final String _HEADER_LOG_MESSAGE_FORMAT = "MAF: Change event detected for properties in Workspace: %s";
  private final WorkspaceChangeEvent _event;

  public WorkspaceChangeHandler(final WorkspaceChangeEvent event) {
    super();
    // Checked only when assertions are enabled. The workspace listener filters out null workspaces
    // before constructing this handler.
    assert (event.getWorkspace() != null);
    _event = event;
  }

  @Override
  public void clearQuickDeployMetdataOnSignificantPropertyChange() {
    processChangedProperties(_event);
  }

  @Override
  protected String getLogMessageHeader() {
    // Uses the application root rather than a project root, so the header names the whole
    // application. It is called only when FINER logging is enabled.
    final Workspace workspace = _event.getWorkspace();
    final URL appRootFolder = McAppUtils.getAppRootURL(workspace);
    final String workspacePath = URLFileSystem.getPlatformPathName(appRootFolder);
    return String.format(WorkspaceChangeHandler._HEADER_LOG_MESSAGE_FORMAT, workspacePath);
  }

  @Override
  protected Set<String> getNoisePropertiesToIgnore() {
    // Names are matched as prefixes. NAME_1 covers the sample ".../constituent-sets/JSF Libraries
    // .../varPathList/JAVA_HOME". NAME_3 ignores deployCommandHistory only under this
    // configuration key, while the project handler ignores any name starting with
    // deployCommandHistory.
    final Set<String> set =
      Stream.of(WorkspaceChangeHandler.IgnorableWorkspaceEventChangePropertyName.NAME_1.getPrimitiveName(),
                WorkspaceChangeHandler.IgnorableWorkspaceEventChangePropertyName.NAME_2.getPrimitiveName(),
                WorkspaceChangeHandler.IgnorableWorkspaceEventChangePropertyName.NAME_3.getPrimitiveName()).collect(Collectors.toSet());
    return set;
  }

  /**
   * The names of the WorkspaceChangeEvent properties that will be ignored while analyzing
   * WorkspaceChangeEvent for a significant property change. <br/>
   * <br/>
   * Some of the property names contain the
   * master definition that led to their creation, so we only need to identify the first in the list
   * and ignore it and all its children.
   */
  private enum IgnorableWorkspaceEventChangePropertyName {
    /**
     * Sample observed during development of JSF app template. Appeared while continuously editing
     * adfm.xml, adfc-config.xml and registering this JSF Library from JSF Library wizard.
     * <pre>   WorkspaceChangeEvent Property: oracle.jdeveloper.model.PathsConfiguration/ApplicationSrcContentSet/constituent-sets/JSF Libraries 1719050930/varPathList/JAVA_HOME</pre>
     * 
     */
    NAME_1("oracle.jdeveloper.model.PathsConfiguration/ApplicationSrcContentSet/constituent-sets"),
    /**
     * This property is related to the list of deployment profiles of the application.
     */
    NAME_2("oracle.jdeveloper.deploy.dt.DeploymentProfiles/profileList"),
    /**
     * Sample observed:
     * {@code deployCommandHistory/oracle.jdeveloper.deploy.cmd.DeployCommandsConfiguration} This
     * property is related to deploy operations in JDeveloper deployment UI.
     */
    NAME_3("deployCommandHistory/oracle.jdeveloper.deploy.cmd.DeployCommandsConfiguration");

    /**
     * Used as a prefix when matching, so it must stay the parent path shared by every child
     * property to ignore.
     */
    private final String _propertyName;

    public String getPrimitiveName() {
      return _propertyName;
    }

    IgnorableWorkspaceEventChangePropertyName(final String propertyName) {
      _propertyName = propertyName;
    }
  }
}
