/*
 * Runs as a deploy step that gets IosFileUtils for the deploy shell and has
 * IosDeployer.copyImagesFolder copy the project's images folder, logging through the shell's
 * logger. An IOException becomes a DeployException with the cause kept, so the step fails with a
 * message and the underlying error.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.io.IOException;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deploy step that copies the project's images folder into the Xcode project.
 */
public class CopyImagesFolderDeployer extends AbstractDeployer {
  public CopyImagesFolderDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    IosFileUtils iosFiles = IosFileUtils.getInstance(deployShell);
    try {
      IosDeployer.copyImagesFolder(iosFiles, deployShell.getLogger());
    } catch (IOException e) {
      // Same wrapping as the custom images step, but under this step's own message.
      throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00019"), e);
    }
  }
}
