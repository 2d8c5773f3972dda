/*
 * Copies the built IPA to the archive location with IosDeployer.deployToArchive. An IOException
 * becomes a DeployException whose message names the IPA path.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deploy step that copies the built IPA file to the profile's deployment archive location.
 */
public class DistributionArchiveDeployer extends AbstractDeployer {
  public DistributionArchiveDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    IosFileUtils iosFiles = IosFileUtils.getInstance(deployShell);
    // The URL is looked up before the copy only so the error message can name the file. The copy
    // runs even when no IPA exists.
    URL ipaFileUrl = iosFiles.getBuiltIpaFileUrl();
    try {
      IosDeployer.deployToArchive(iosFiles);
    } catch (IOException e) {
      // Turns the URL into a platform path for the ADF-MBL-01024 message.
      String msg = MobileResourceUtils.getMsg("ADF-MBL-01024", URLFileSystem.getPlatformPathName(ipaFileUrl));
      throw new DeployException(msg, e);
    }
  }
}
