/*
 * Runs the emulator install step: the file utilities, the profile's Android options and the logger
 * resolved by AndroidStepDeployer go to AndroidDeployer.deployToEmulator.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that installs the APK on the running emulator, replacing an installed copy.
 */
public class EmulatorDeployer extends AndroidStepDeployer {

  public EmulatorDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.deployToEmulator(af, androidProfile.getAndroidOptions(), logger);
  }
}
