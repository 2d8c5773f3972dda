/*
 * Checks the workspace's projects before deployment, but only when
 * DeployUtil.validateFilesBeforeDeployment() returns true. It collects the projects that have
 * features. It then checks dependencies, first for the application controller and then for each
 * feature project. Last, it checks the configured JDK of the application controller project and of
 * every feature project. An info message is logged before each group of checks. The first failing
 * check throws a DeployException naming the failing project, and the remaining checks do not run.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class ProjectValidatorDeployer extends AbstractDeployer {
  public ProjectValidatorDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }
  
  @Override
  protected void deployImpl(int deploySequenceId, DeployShell shell) throws DeployException {
    if (DeployUtil.validateFilesBeforeDeployment()) {
      final Workspace workspace = shell.getContext().getWorkspace();
      final Logger logger = shell.getLogger();
      // This one list feeds both checks; if it is empty, only the application controller checks
      // run.
      final List<Project> viewControllerProjects = McAppUtils.findProjectsWithFeatures(workspace);
      
      this._verifyProjectDependencies(workspace, viewControllerProjects, logger);
      this._verifyProjectJdkDefinition(workspace, viewControllerProjects, logger);
    }
  }
  
  private void _verifyProjectDependencies(Workspace workspace, List<Project> viewControllerProjects, 
                                          Logger logger) throws DeployException {
    // * Processing ViewController dependencies
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-22010"));
    // The application controller is checked before any feature project, so a failure here reports
    // ADF-MBL-02022 with its folder name, even when feature projects would also fail.
    if (!ProjectUtils.validateAppControllerProjectDependencies(workspace, logger)) {
      final String applicationControllerFolderName = McAppUtils.getApplicationControllerFolderName(workspace);
      final String errMsg = MobileResourceUtils.getMsg("ADF-MBL-02022", applicationControllerFolderName);
      throw new DeployException(errMsg);
    }
    
    for (Project project : viewControllerProjects) {
      // Each project is judged against the whole feature project list, not only the projects
      // checked before it.
      if (!ProjectUtils.hasValidDependencies(project, viewControllerProjects)) {
        final String viewControllerName = project.getShortLabel();
        final String errMsg = MobileResourceUtils.getMsg("ADF-MBL-02023", viewControllerName);
        throw new DeployException(errMsg);
      }
    }
  }
  
  private void _verifyProjectJdkDefinition(Workspace workspace, List<Project> viewControllerProjects, 
                                           Logger logger) throws DeployException {
    // * Processing the configured JDK of each project
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-22013"));

    final Project appControllerProject = 
      McAppUtils.getApplicationControllerProject(workspace, logger);
    // The application controller project goes first in this list, so its JDK is checked before any
    // feature project's JDK.
    final List<Project> projectsToVerify = new ArrayList<>();
    projectsToVerify.add(appControllerProject);
    projectsToVerify.addAll(viewControllerProjects);
    
    for (Project project : projectsToVerify) {
      if (!ProjectUtils.hasValidConfiguredJdk(project)) {
        final String errMsg = MobileResourceUtils.getMsg("ADF-MBL-02056", project.getShortLabel());
        throw new DeployException(errMsg);
      }
    }
  }    
}
