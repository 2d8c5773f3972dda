/*
 * Runs the template copy step; it passes only the file utilities and logger to
 * AndroidDeployer.copyAndroidTemplate, so the profile's Android options play no part.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that copies the Android framework template to the deployment folder, once.
 */
public class CopyAndroidTemplateDeployer extends AndroidStepDeployer {

  public CopyAndroidTemplateDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.copyAndroidTemplate(af, logger);
  }
}
