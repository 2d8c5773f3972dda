/*
 * Runs as a deploy step that fails the deployment when the built IPA file is missing from the
 * location IosFileUtils gives for it. The step writes nothing.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.net.URL;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deploy step that checks that the package (the IPA file) has been built.
 */
public class BuildPackageDeployer extends AbstractDeployer {
  public BuildPackageDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    IosFileUtils iosFiles = IosFileUtils.getInstance(deployShell);
    // The expected IPA location comes from IosFileUtils for this deploy shell.
    URL ipaFileUrl = iosFiles.getBuiltIpaFileUrl();
    if (!URLFileSystem.exists(ipaFileUrl)) {
      // The error message carries the platform path of the missing file, so the user can see where
      // the package was expected.
      throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-01024",
                                                           URLFileSystem.getPlatformPathName(ipaFileUrl)));
    }
  }
}
