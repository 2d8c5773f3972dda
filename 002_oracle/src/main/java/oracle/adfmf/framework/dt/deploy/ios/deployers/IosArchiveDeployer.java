/*
 * Copies the built IPA to the archive location like DistributionArchiveDeployer, but first checks
 * that the IPA exists. When it does not, the step ends quietly with no error. This lets the same
 * step run both before and after Xcode has produced a package.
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
 * The profile's default archive step: places the application's IPA file, built by the package or
 * device sequence, in the profile's deployment archive location. The packaging sequence (module
 * packager) also runs it while the project is being prepared, before Xcode has built an IPA: then
 * there is nothing to place yet.
 */
public class IosArchiveDeployer extends AbstractDeployer {
  public IosArchiveDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    IosFileUtils iosFiles = IosFileUtils.getInstance(deployShell);
    // The same URL serves both the existence check and the error message.
    URL ipaFileUrl = iosFiles.getBuiltIpaFileUrl();
    // A missing IPA is the normal case during project preparation, so the step returns here
    // without copying or logging.
    if (!URLFileSystem.exists(ipaFileUrl)) {
      return;
    }
    try {
      IosDeployer.deployToArchive(iosFiles);
    } catch (IOException e) {
      // Reached only when the IPA existed but copying it failed; the message carries its platform
      // path.
      throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-01024",
                                                           URLFileSystem.getPlatformPathName(ipaFileUrl)), e);
    }
  }
}
