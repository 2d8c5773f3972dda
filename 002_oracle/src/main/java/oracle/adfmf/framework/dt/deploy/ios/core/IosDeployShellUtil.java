package oracle.adfmf.framework.dt.deploy.ios.core;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

public class IosDeployShellUtil {

  final DeployShell _deployShell;

  /**
   * A new wrapper per call; every accessor fetches the profile from the shell again.
   */
  public static IosDeployShellUtil getInstance(DeployShell deployShell) {
    return new IosDeployShellUtil(deployShell);
  }

  /**
   * Method to access the ios file utilities
   * @return an instance of IosFileUtils
   * @throws IllegalStateException if the required conditions for performing iOS development are not met.
   */
  public IosFileUtils getFileUtils() throws IllegalStateException {
    // The profile lookup runs first, so a missing profile fails before the workspace is read.
    McIosFrameworkProfile profile = getMcIosFrameworkProfile();
    Workspace workspace = _deployShell.getContext().getWorkspace();
    return new IosFileUtils(workspace, profile);
  }

  /**
   * Method to get the McIosFrameworkProfile. The context associated with this class will be used to fetch the profile
   * used to deploy.
   * @return the iOS framework deployment profile
   * @throws IllegalStateException if the required conditions for performing iOS development are not met.
   */
  public McIosFrameworkProfile getMcIosFrameworkProfile() throws IllegalStateException {
    McIosFrameworkProfile profile;
    // Turns the checked DeployException into an unchecked IllegalStateException carrying it as
    // cause; the message is logged only at FINEST.
    try {
      profile = IosDeployUtil.getMcIosFrameworkProfile(_deployShell);
    } catch (DeployException e) {
      Logger logger = _deployShell.getLogger();
      logger.log(Level.FINEST, e.getMessage());
      throw new IllegalStateException(e);
    }
    return profile;
  }

  public boolean isOmssEnabled() throws IllegalStateException {
    McIosFrameworkProfile profile = getMcIosFrameworkProfile();
    boolean isOmssEnabled = IosDeployUtil.isOmssEnabled(profile);
    
    return isOmssEnabled;
  }

  private IosDeployShellUtil(DeployShell deployShell) {
    this._deployShell = deployShell;
  }
}
