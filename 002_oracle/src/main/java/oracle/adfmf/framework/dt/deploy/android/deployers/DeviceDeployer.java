/*
 * Runs the device install step: the file utilities, the profile's Android options and the logger
 * resolved by AndroidStepDeployer go to AndroidDeployer.deployToDevice.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that installs the APK on the attached device, replacing an installed copy.
 */
public class DeviceDeployer extends AndroidStepDeployer {

  public DeviceDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.deployToDevice(af, androidProfile.getAndroidOptions(), logger);
  }
}
