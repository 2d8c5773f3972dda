/*
 * Runs the preparation step of a packaging: the file utilities, the profile's Android options and
 * the logger resolved by AndroidStepDeployer go to AndroidDeployer.preparePackaging.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that prepares the Android deployment folder and removes the output of an earlier packaging.
 */
public class PreparePackagingDeployer extends AndroidStepDeployer {

  public PreparePackagingDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.preparePackaging(af, androidProfile.getAndroidOptions(), logger);
  }
}
