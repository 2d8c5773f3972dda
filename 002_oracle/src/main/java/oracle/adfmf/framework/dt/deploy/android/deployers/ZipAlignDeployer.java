/*
 * Runs the zip-align step: the file utilities, the profile's Android options and the logger
 * resolved by AndroidStepDeployer go to AndroidDeployer.zipAlignApplication.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that zip-aligns the APK of a release deployment.
 */
public class ZipAlignDeployer extends AndroidStepDeployer {

  public ZipAlignDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.zipAlignApplication(af, androidProfile.getAndroidOptions(), logger);
  }
}
