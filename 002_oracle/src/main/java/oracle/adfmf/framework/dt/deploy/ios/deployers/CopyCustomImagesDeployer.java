/*
 * Runs as a deploy step that resolves the iOS profile from the deploy shell and builds
 * IosFileUtils from the shell's workspace and that profile. It hands these, together with the
 * profile's image options and the shell's logger, to IosDeployer.copyCustomImages. Any IOException
 * from the copy ends the step as a DeployException that keeps the cause.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.io.IOException;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deploy step that copies the default images and the images chosen in the profile's image options
 * into the Xcode project.
 */
public class CopyCustomImagesDeployer extends AbstractDeployer {
  public CopyCustomImagesDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    // This throws DeployException before anything is copied when the deployed profile is not an
    // iOS profile.
    McIosFrameworkProfile iosProfile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);
    IosFileUtils iosFiles = new IosFileUtils(deployShell.getContext().getWorkspace(), iosProfile);
    try {
      IosDeployer.copyCustomImages(iosFiles, iosProfile.getImageOptions(), deployShell.getLogger());
    } catch (IOException e) {
      // Wrapping keeps the original IOException as the cause, so the underlying copy failure stays
      // available to whoever handles the DeployException.
      throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00018"), e);
    }
  }
}
