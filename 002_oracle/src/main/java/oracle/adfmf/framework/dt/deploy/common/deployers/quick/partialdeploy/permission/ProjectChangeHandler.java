package oracle.adfmf.framework.dt.deploy.common.deployers.quick.partialdeploy.permission;

import java.net.URL;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectChangeEvent;
import oracle.ide.net.URLFileSystem;

/**
 * Handles one project property-change event. All quick deploy metadata is cleared unless every
 * changed property is project noise listed below.
 */
public final class ProjectChangeHandler extends QuickDeployApplicationPropertiesChangeHandler {

  private static final String _HEADER_LOG_MESSAGE_FORMAT = "MAF: Change event detected for properties in Project: %s";

  private final ProjectChangeEvent _event;

  /**
   * The event is kept as given, and every later call reads the project from it.
   */
  public ProjectChangeHandler(final ProjectChangeEvent event) {
    super();
    _event = event;
  }

  @Override
  public void clearQuickDeployMetdataOnSignificantPropertyChange() {
    processChangedProperties(_event);
  }

  @Override
  protected String getLogMessageHeader() {
    // Built only when FINER logging is enabled, so the project root path is resolved only for
    // logging.
    final Project project = _event.getProject();
    final URL projectUrl = McAppUtils.getProjectRootURL(project);
    final String projectPath = URLFileSystem.getPlatformPathName(projectUrl);
    return String.format(ProjectChangeHandler._HEADER_LOG_MESSAGE_FORMAT, projectPath);
  }

  @Override
  protected Set<String> getNoisePropertiesToIgnore() {
    // Names are matched as prefixes, so each one also covers its child properties. For example,
    // "adf-faces-store" covers "adf-faces-store/allVariableResolvers". A new set is built on every
    // call.
    return Stream.of(
        ProjectChangeHandler.IgnorableProjectEventChangePropertyName.NAME_1.getPrimitiveName(),
        ProjectChangeHandler.IgnorableProjectEventChangePropertyName.NAME_2.getPrimitiveName(),
        ProjectChangeHandler.IgnorableProjectEventChangePropertyName.NAME_3.getPrimitiveName(),
        ProjectChangeHandler.IgnorableProjectEventChangePropertyName.NAME_4.getPrimitiveName(),
        ProjectChangeHandler.IgnorableProjectEventChangePropertyName.NAME_5.getPrimitiveName()).collect(Collectors.toSet());
  }

  /**
   * The names of the ProjectChangeEvent properties that will be ignored while analyzing
   * ProjectChangeEvent for a significant property change. <br/>
   * <br/>
   * Some of the property names contain the
   * master definition that led to their creation, so we only need to identify the first in the list
   * and ignore it and all its children.
   */
  private enum IgnorableProjectEventChangePropertyName {

    /**
     * Sample observed: {@code project-level-mru-items} This property is related to gauge
     * counters in Resource Catalog application module tree.
     */
    NAME_1("project-level-mru-items"),
    /**
     * Sample observed: {@code deployCommandHistory} This property is related to a list of last
     * deploy commands executed.
     */
    NAME_2("deployCommandHistory"),
    /**
     * Sample observed: {@code oracle.jdeveloper.compiler.ant.AntConfiguration} This property is
     * related to Ant build script name used when project is compiled from JDev IDE. This is a
     * symptom of some other property getting changed.
     */
    NAME_3("oracle.jdeveloper.compiler.ant.AntConfiguration"),
    /**
     * <pre> Observed when Swing application is generated from pick a frame template.
     *   Sample observed: 
     *   oracle.jdevimpl.config.JProjectLibraries/libraryReferences[jdev home]/ATTRGeneric Severity: WARNING Class/Method: 
     *   WorkspaceEvents$PathController.processProjectEvent Message: <WorkspaceNode.handleEvent, 
     * Project SwingAppProject, Workspace SwingApplication, Event: [PropertyChangeEvent; Prosessing Base Directory url change:
     *   11:49:42,765]Notifying Owner ApplicationView a [PROPERTY-CHANGED(5) on SwingAppProject] Severity: TRACE Class/Method: 
     *   NodeContainer.wrapStructureChangeEvent Message: 
     * </pre>
     */
    NAME_4("oracle.jdevimpl.config.JProjectLibraries/libraryReferences"),
    /**
     * This property is related to faces store configuration in EL Expression UI. The change events
     * observed include <i>adf-faces-store/allVariableResolvers</i> and <i>adf-faces-store</i>.
     * Using <i>adf-faces-store</i> as the master entry for both of these properties.
     */
    NAME_5("adf-faces-store");

    /**
     * Used as a prefix when matching, so removing or shortening it changes which child properties
     * are ignored.
     */
    private final String _propertyName;

    public String getPrimitiveName() {
      return _propertyName;
    }

    IgnorableProjectEventChangePropertyName(final String propertyName) {
      _propertyName = propertyName;
    }
  }
}
