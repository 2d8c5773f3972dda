/*
 * Template for the Android deploy steps. deployImpl takes the logger and the Android profile from
 * the shell, wraps the workspace and profile in a new AndroidFileUtils, and passes all three to
 * the subclass's deployStep. Each call builds its own AndroidFileUtils, so steps share no file
 * state through this class.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * A deploy step of an Android profile: it works on the files of the profile being deployed, found
 * through the AndroidFileUtils of the deployed workspace.
 */
public abstract class AndroidStepDeployer extends AbstractDeployer {

  protected AndroidStepDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId,
                            DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
    // The workspace comes from the shell's context; together with the profile it locates the
    // deployment files.
    AndroidFileUtils af = new AndroidFileUtils(deployShell.getContext().getWorkspace(), androidProfile);
    deployStep(af, androidProfile, logger);
  }

  /**
   * Runs the step on the profile's files.
   */
  protected abstract void deployStep(AndroidFileUtils af, AndroidProfile androidProfile,
                                     Logger logger) throws DeployException;
}
