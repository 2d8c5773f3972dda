/*
 * Audits each project that is the application controller of its workspace or a mobile view
 * controller against two rules: its dependencies on the workspace projects that contain features,
 * and its configured JDK. The enter method filters the projects, and each check first asks whether
 * its own rule is enabled, so either rule can be turned off alone.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import java.util.List;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;

public class ProjectAnalyzer extends Analyzer {
  public ProjectAnalyzer() {
    super();
  }

  /**
   * Audits application controller and mobile view controller projects.
   * @param context
   * @param modelComponent
   * @see oracle.jdeveloper.audit.analyzer.Analyzer
   */
  public void enter(AuditContext context, Project modelComponent) {
    final Workspace workspace = context.getWorkspace();
    // The null tests short-circuit before any ProjectUtils call. A missing workspace skips the
    // project even though only the app-controller test uses the workspace.
    if (modelComponent != null && workspace != null && (ProjectUtils.projectIsAppController(modelComponent, workspace) ||
                                                        ProjectUtils.projectIsMobileViewController(modelComponent))) {
      // These two checks do not depend on each other. A dependency failure still lets the JDK
      // check run and report separately.
      _checkForInvalidProjectDependencies(context, workspace, modelComponent);
      _checkForInvalidProjectJdkDefinition(context, modelComponent);
    }
  }

  /**
   * Reports the project if its configured JDK is not valid.
   *
   * @param context
   * @param project
   */
  private void _checkForInvalidProjectJdkDefinition(final AuditContext context, final Project project) {
    // The rule is tested first, so the JDK lookup runs only when the rule is enabled.
    if (_errorInvalidProjectJdkDefinitionRule.isEnabled() && !ProjectUtils.hasValidConfiguredJdk(project)) {
      final IssueReport issueReport = context.report(_errorInvalidProjectJdkDefinitionRule, project);
      // Adds the project's long label to the issue report as a parameter.
      issueReport.addParameter(null, project.getLongLabel());
    }
  }


  /**
   * Reports the project if its dependencies on the workspace's projects with features are not valid.
   * @param context
   * @param workspace
   * @param appControllerProject
   */
  private void _checkForInvalidProjectDependencies(final AuditContext context, final Workspace workspace, final Project appControllerProject) {
    if (_errorInvalidProjectDependencyRule.isEnabled()) {
      // The list of feature projects is rebuilt on every call, so it reflects the workspace as it
      // is at audit time.
      final List<Project> featureProjectList = McAppUtils.findProjectsWithFeatures(workspace);

      boolean hasValidDependencies = ProjectUtils.hasValidDependencies(appControllerProject, featureProjectList);
      if (!hasValidDependencies) {
        context.report(_errorInvalidProjectDependencyRule, appControllerProject);
      }
    }
  }

  /**
   * The isEnabled calls on this rule and the JDK rule below are the only switches for their
   * checks.
   */
  @ExtensionResource("oracle.maf.invalid-project-dependency-found")
  private Rule _errorInvalidProjectDependencyRule;

  @ExtensionResource("oracle.maf.invalid-project-jdk-definition-found")
  private Rule _errorInvalidProjectJdkDefinitionRule;
}
