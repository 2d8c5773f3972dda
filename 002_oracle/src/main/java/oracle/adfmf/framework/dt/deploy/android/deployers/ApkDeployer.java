/*
 * Runs the APK update step; unlike most steps, it passes the whole profile, not only its Android
 * options, to AndroidDeployer.updateAndroidApplication.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that adds the Dalvik byte code file and the properties files to the APK.
 */
public class ApkDeployer extends AndroidStepDeployer {

  public ApkDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.updateAndroidApplication(af, androidProfile, logger);
  }
}
