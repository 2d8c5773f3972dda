/*
 * Runs the dex step: the file utilities, the profile's Android options and the logger resolved by
 * AndroidStepDeployer go to AndroidDeployer.createAndroidDexFile.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that converts the compiled classes and JARs to the Dalvik byte code file.
 */
public class DexDeployer extends AndroidStepDeployer {

  public DexDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.createAndroidDexFile(af, androidProfile.getAndroidOptions(), logger);
  }
}
