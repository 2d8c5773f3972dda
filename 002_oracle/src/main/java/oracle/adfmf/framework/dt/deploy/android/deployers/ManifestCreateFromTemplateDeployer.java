/*
 * Deployment step that creates the project's AndroidManifest.xml from the framework's manifest
 * template when that manifest does not exist yet. An existing manifest is left untouched. The copy
 * reuses the target's parent directory and file name, and the source and target paths are logged
 * before copying.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class ManifestCreateFromTemplateDeployer extends AbstractDeployer {
  public ManifestCreateFromTemplateDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId,
                            DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
    AndroidFileUtils af = new AndroidFileUtils(deployShell.getContext().getWorkspace(), androidProfile);
    _createAndroidManifestXmlFromTemplate(af, logger);
  }

  private void _createAndroidManifestXmlFromTemplate(final AndroidFileUtils af,
                                                     final Logger logger) throws DeployException {
    try {
      URL sourceFileUrl = af.getFrameworkManifestTemplateXmlURL();
      URL targetFileUrl = af.getAndroidManifestXmlURL();
      // Only a missing target triggers the copy, so once the manifest exists this step does
      // nothing on later deploys.
      if (!URLFileSystem.exists(targetFileUrl)) {
        _logFilePathDetails(sourceFileUrl, targetFileUrl, logger);
        URL targetParentDirectoryUrl = URLFileSystem.getParent(targetFileUrl);
        String targetFileName = URLFileSystem.getFileName(targetFileUrl);
        // FileUtils.copyFile takes a directory plus a file name, so the target URL is split into
        // its parent and its name.
        FileUtils.copyFile(sourceFileUrl, targetParentDirectoryUrl, targetFileName);
      }
    } catch (IOException e) {
      // An IOException from resolving the URLs or from copying is wrapped in a DeployException.
      throw new DeployException(e);
    }
  }
  
  private void _logFilePathDetails(final URL sourceFileUrl,
                                   final URL targetFileUrl,
                                   final Logger logger) {
    final String sourceFilePlatformPath = URLFileSystem.getPlatformPathName(sourceFileUrl);
    final String targetFilePlatformPath = URLFileSystem.getPlatformPathName(targetFileUrl);
    // The message takes the target path first and then the source path, both in platform form.
    final String msg = MobileResourceUtils.getMsg("ADF-MBL-22020", targetFilePlatformPath, sourceFilePlatformPath);
    logger.info(msg);
  }
}
