/*
 * Deployment step that fills in the application's images. It first copies default image files that
 * the application lacks out of the extension, then copies the custom images configured in the
 * profile's image options through AndroidDeployer. A failure of the first copy is only logged, so
 * the custom image copy still runs.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.io.IOException;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.adfmf.framework.dt.deploy.android.util.image.AndroidMissingDefaultImageFilesCopier;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class CopyApplicationImagesDeployer extends AbstractDeployer {
  
  public CopyApplicationImagesDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId,
                            DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
    AndroidFileUtils af = new AndroidFileUtils(deployShell.getContext().getWorkspace(), androidProfile);
    _copyMissingDefaultImageFilesToApplicationFromExtension(logger);
    AndroidDeployer.copyCustomImages(af, androidProfile.getImageOptions(), logger);
  }

  /**
   * An IOException from the default copy is reduced to a logged warning of its message rather than
   * failing the deploy.
   */
  private void _copyMissingDefaultImageFilesToApplicationFromExtension(final Logger logger) throws DeployException {
    try {
      new AndroidMissingDefaultImageFilesCopier().copyFilesToApplicationFromExtension();
    } catch (IOException e) {
      // copying the default image files from the extension to the mobile application failed;
      // don't throw an exception, just log
      logger.warning(e.getMessage());
    }
  }
}
