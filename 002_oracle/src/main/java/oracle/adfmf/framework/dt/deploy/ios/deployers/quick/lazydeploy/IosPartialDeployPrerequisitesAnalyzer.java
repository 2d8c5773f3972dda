/*
 * Supplies the iOS parts that PartialDeployPrerequisitesAnalyzerBase needs when deciding whether a
 * partial deploy is allowed: the iOS file utilities for a given shell, and a check for whether the
 * app is installed. getInstance wires an IosInstalledAppDetector bound to the shell into the
 * private constructor. The installed check therefore asks the simulator install location lookup
 * for that same shell.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick.lazydeploy;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.InstalledAppDetector;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.PartialDeployPrerequisitesAnalyzerBase;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * IOS-Specific violation analyzer for partial deploy prerequisites.
 */
public class IosPartialDeployPrerequisitesAnalyzer extends PartialDeployPrerequisitesAnalyzerBase
{  

  public static IosPartialDeployPrerequisitesAnalyzer getInstance(DeployShell deployShell)
  {
    return new IosPartialDeployPrerequisitesAnalyzer(new IosInstalledAppDetector(deployShell));
  }

  @Override
  protected DeployFileUtils getDeployFileUtils(final DeployShell deployShell) throws DeployException
  {
    return IosFileUtils.getInstance(deployShell);
  }

  @Override
  protected boolean isAppInstalledOnMobileTarget() throws DeployException
  {
    return _appInstalledDetector.isAppInstalled();
  }

  /**
   * Private, so instances come only through getInstance; the detector is kept for the life of the
   * analyzer.
   */
  private IosPartialDeployPrerequisitesAnalyzer(InstalledAppDetector appInstalledDetector)
  {
    _appInstalledDetector = appInstalledDetector;
  }

  private final InstalledAppDetector _appInstalledDetector;
}
