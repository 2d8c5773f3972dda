/*
 * Redirects a plain Android profile deployment to the package deployment sequence, unless the
 * common packaging batch sequence is already running in the same shell.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.deploy.shell.ShellAdapter;

/**
 * The Android profile's default sequence: a deployment of the profile that names no deploy
 * command builds the Android package, the same steps as the package command. The packaging
 * sequence (module packager) also runs this step while a package, device or emulator deployment
 * prepares the project: then the package is already being built and there is nothing to do.
 */
public class AndroidArchiveDeployer extends AbstractDeployer {

  public AndroidArchiveDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    int commonPackaging = AndroidDeployerFactory.AndroidDeployerSequenceId.ANDROID_COMMON_PACKAGE_BATCH_DEPLOYER_ID.getInt();
    // This guard stops the package sequence from starting itself again when its own batch reaches
    // this step; without it, packaging would recurse.
    if (ShellAdapter.getInstance(deployShell).isDeploying(commonPackaging)) {
      return;
    }
    // The same shell is passed on, so the package sequence runs within this deployment.
    DeploymentManager.deploy(AndroidDeployerFactory.getPackageDeploymentSequenceId(), deployShell);
  }
}
