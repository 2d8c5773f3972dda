/*
 * Runs the aapt step of an Android deployment: AndroidStepDeployer resolves the profile, file
 * utilities and logger, and this step hands them, with the profile's Android options, to
 * AndroidDeployer.createAndroidApplication.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that runs aapt: it packages the resources into the APK and generates the R.java files.
 */
public class AaptDeployer extends AndroidStepDeployer {

  public AaptDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.createAndroidApplication(af, androidProfile.getAndroidOptions(), logger);
  }
}
