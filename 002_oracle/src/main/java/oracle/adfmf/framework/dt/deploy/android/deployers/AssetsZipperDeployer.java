/*
 * Deployment step that packs the application's assets output directory into a single zip archive.
 * Both locations come from an AndroidFileUtils built from the workspace and the Android profile.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class AssetsZipperDeployer  extends AbstractDeployer {
  public AssetsZipperDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId,
                            DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
    AndroidFileUtils af = new AndroidFileUtils(deployShell.getContext().getWorkspace(), androidProfile);
    URL assetsURL = af.getApplicationAssetsOutputURL();
    // The source directory is logged before zipping, so the log shows which folder was packed even
    // if zipping then fails.
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-21517", assetsURL.getPath()));
    URL assetsZipUrl = af.getApplicationAssetsZipURL();
    try {
      // An IOException from zipping is wrapped in a DeployException whose message names the target
      // zip file, so the failure surfaces as a deploy error.
      FileUtils.zipDirectory(assetsURL, assetsZipUrl, true);
    } catch (IOException e) {
      String msg = MobileResourceUtils.getMsg("ADF-MBL-01617", assetsZipUrl.getFile());
      throw new DeployException(msg, e);
    }
  }
}
