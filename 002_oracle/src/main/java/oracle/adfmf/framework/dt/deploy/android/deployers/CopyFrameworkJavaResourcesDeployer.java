/*
 * Runs the framework Java resource copy step; it passes only the file utilities and logger to
 * AndroidDeployer.copyFrameworkJavaResources, leaving the profile's Android options unused.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that copies the framework Java resources to the application Java resource directory.
 */
public class CopyFrameworkJavaResourcesDeployer extends AndroidStepDeployer {

  public CopyFrameworkJavaResourcesDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.copyFrameworkJavaResources(af, logger);
  }
}
