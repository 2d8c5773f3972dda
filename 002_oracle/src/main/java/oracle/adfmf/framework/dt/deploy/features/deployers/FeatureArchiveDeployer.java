package oracle.adfmf.framework.dt.deploy.features.deployers;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfdt.common.deploy.impl.AdfLibraryDeployer;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.framework.dt.deploy.common.util.JbdUtils;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfile;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.shell.JavaDeployment;

/**
 * Responsible for creating an ADF Feature Archive from a ViewController project.
 *
 * The archive is built by the AdfLibraryDeployer; the ADF library specific README and web index
 * entries are then removed and any JBD files of the project are added.
 *
 * Deployment fails unless the project is a mobile application controller or a mobile
 * ViewController project.
 */

public class FeatureArchiveDeployer
  extends AdfLibraryDeployer
{
  
  public FeatureArchiveDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId, deployShell);
  }

  /**
   * Order: the project check runs before anything is deleted; the old jar is removed before the
   * build; entries are pruned and JBD files added only after the superclass has populated the
   * archive; commit comes last.
   */
  public void deployImpl(int deploySequence, DeployShell deployShell) throws DeployException {
    
    // Ensure the project being deployed is a mobile application.
    _verifyProjectIsMobile(deployShell);

    // We want to delete the deployment jar the user specified (including any rename and/or moves)
    _deleteDeploymentJar(deployShell);
    
    // Let AdfLibraryDeployer copy over the original library files.
    super.deployImpl(deploySequence, deployShell);
          
    // The AdfLibrary adflibREADME.txt file and adflibWEBINDEX.txt file don't make sense to 
    // keep in an ADF Mobile feature archive so get rid of them.
    _depMod.removeEntry("adflibREADME.txt");
    // This entry lives under META-INF, unlike the README, which is at the archive root.
    _depMod.removeEntry("META-INF/adflibWEBINDEX.txt");
    
    // Add any JBD files of the project to the archive.
    _maybeAddJbdFilesToArchive(deployShell);
    
    // Commit all the pending deployment archive resources to the final output file.
    _depMod.commit();
  }
  
  /**
   * Determines the location where the ADF Mobile Feature archive will reside.
   * 
   * @param deployShell The deployment shell used to allow access to the specified archive file.
   * 
   * @return The location where the ADF Mobile Feature archive will reside.
   * 
   * @throws DeployException If the there is a problem reading the archive profile.
   */
  private URL _getDeploymentOutputUrl(DeployShell deployShell) throws DeployException {
    // JBD files are generated in the directory that contains the output jar.
    return URLFileSystem.getParent(_getDeploymentJarUrl(deployShell));
  }
  
  /**
   * Determines the file location of the deployment archive file chosen by the user.
   * 
   * @param deployShell The deployment shell used to allow access to the specified archive file.
   * 
   * @return The file location of the deployment archive file chosen by the user.
   * 
   * @throws DeployException if supplied DeployShell does not reference a FeatureArchiveProfile.
   */
  private URL _getDeploymentJarUrl(DeployShell deployShell) throws DeployException {
    JavaDeployment d = JavaDeployment.getInstance(deployShell);
    Profile profile = d.getProfile();
    
    // Any other profile type ends the deployment here.
    if (!(profile instanceof FeatureArchiveProfile)) {
      throw new DeployException("Deployment Profile is not a FeatureArchiveProfile.");
    }
    
    FeatureArchiveProfile farProfile = (FeatureArchiveProfile)profile;
    URL jarUrl = farProfile.getJarURL();
    
    return jarUrl; 
  }
  
  /**
   * Deletes the deployment archive file chosen by the user.
   * 
   * @param deployShell The deployment shell used to allow access to the specified archive file.
   * 
   * @throws DeployException If the file cannot be deleted for any reason.
   */
  private void _deleteDeploymentJar(DeployShell deployShell) throws DeployException {

    // An existing jar is removed before the new one is built; a missing jar is not an error.
    URL jarUrl = _getDeploymentJarUrl(deployShell);

    // If the jar exists, let's delete it.
    if (URLFileSystem.exists(jarUrl)) {
      try {
        URLFileSystem.deleteEx(jarUrl);
      } catch (IOException e) {
        final String RES = "ADF-MBL-02008";
        // The delete failure is reported with the jar location, and the original exception is kept
        // as the cause.
        throw new DeployException(MobileResourceUtils.getMsg(RES, jarUrl.toExternalForm()), e);
      }
    }
  } // _deleteDeploymentJar()

  /**
   * If the mobile Feature Archive project has JBD files associated with it, add them to the deployment
   * archive file.
   * 
   * @param deployShell The deployment shell used to allow access to the specified archive file.
   * 
   * @throws DeployException if a problem occurs determining the deployment output location.
   */
  private void _maybeAddJbdFilesToArchive(DeployShell deployShell) throws DeployException {
    Context context = deployShell.getContext();
    Workspace wsp = context.getWorkspace();
    Project proj = context.getProject();
    Logger logger = deployShell.getLogger();

    URL jbdDestinationUrl = _getDeploymentOutputUrl(deployShell);
    // Returns null when the project has no JBD files, in which case nothing is added.
    URL jbdRootDirUrl = JbdUtils.maybeCreateJbdFile(wsp, proj, jbdDestinationUrl, logger);
    
    // A null value means there are no JBD files to add.
    if (null != jbdRootDirUrl) {
      _addJbdFilesToArchiveFile(jbdRootDirUrl, logger);
    }
  } // _maybeAddJbdFilesToArchive()
  

  /**
   * Add the JBD files below the specified directory to the feature archive.
   * 
   * @param jbdRootDirUrl The location where the JBD files are currently located.
   * @param logger the logger to write status to.
   */
  private void _addJbdFilesToArchiveFile(URL jbdRootDirUrl, 
                                         Logger logger) {

    final String KEY = "ADF-MBL-22023";
    logger.info(MobileResourceUtils.getMsg(KEY));

    URL[] jbdRootDirectoryUrlContainer = {jbdRootDirUrl};
    // The API takes an array, so the single root directory is wrapped; every file below that root
    // is added.
    _depMod.addDirectoryTrees(jbdRootDirectoryUrlContainer, null);                                              
  }

  /**
   * Examines the project being deployed to verify it is a mobile application. Feature Archives
   * are only produced from mobile projects.
   * 
   * @param deployShell The deployment shell used to allow access to the specified archive file.
   * 
   * @throws DeployException if the project being deployed is not a mobile application.
   */
  private void _verifyProjectIsMobile(DeployShell deployShell) throws DeployException {

    Context context = deployShell.getContext();
    Workspace workspace = context.getWorkspace();
    Project project = context.getProject();

    Logger logger = deployShell.getLogger();
    final String KEY = "ADF-MBL-22022";
    // The check message is logged even when there is no project to check.
    logger.info(MobileResourceUtils.getMsg(KEY));

    // Only check the project when the deployment has one.
    if (null != project) {
      
      // The deployed project must be either the mobile application controller project or a mobile
      // ViewController project.
      if (!(ProjectUtils.projectIsAppController(project, workspace) ||
            ProjectUtils.projectIsMobileViewController(project))) {
        
        // Doesn't look like the project being deployed is associated with a mobile application so bail now!
        String viewControllerName = project.getShortLabel();
        // The error names the project by its short label.
        final String errMsg = MobileResourceUtils.getMsg("ADF-MBL-02039", viewControllerName);
        throw new DeployException(errMsg);
      }
    } // if(null != project)
    
  } // _verifyProjectIsMobile()

}
