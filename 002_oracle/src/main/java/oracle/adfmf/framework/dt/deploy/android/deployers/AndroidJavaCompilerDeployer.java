/*
 * Runs the Java compile step: the profile, file utilities and logger resolved by
 * AndroidStepDeployer go, with the profile's Android options, to
 * AndroidDeployer.compileAndroidJavaFiles.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Deploy step that compiles the generated R.java files and the plugin Java sources.
 */
public class AndroidJavaCompilerDeployer extends AndroidStepDeployer {

  public AndroidJavaCompilerDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                            Logger logger) throws DeployException {
    AndroidDeployer.compileAndroidJavaFiles(af, androidProfile.getAndroidOptions(), logger);
  }
}
