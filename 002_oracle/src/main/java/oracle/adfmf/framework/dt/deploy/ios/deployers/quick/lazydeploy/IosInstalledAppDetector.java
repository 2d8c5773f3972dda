/*
 * Reports whether the app is installed on the iOS simulator by asking
 * SimulatorAppInstallLocationRetriever for its install location for the stored shell; an absent
 * location means not installed.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick.lazydeploy;

import java.util.Optional;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.InstalledAppDetector;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.SimulatorAppInstallLocationRetriever;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

public class IosInstalledAppDetector implements InstalledAppDetector
{
  public IosInstalledAppDetector(DeployShell deployShell)
  {
    _deployShell = deployShell;
  }

  @Override
  public boolean isAppInstalled() throws DeployException
  {
    Optional<String> appLocation = SimulatorAppInstallLocationRetriever.getAppInstallLocation(_deployShell);

    if (!appLocation.isPresent())
    {
      return false;
    }

    // With assertions enabled, a present but empty location fails here; with assertions off, it
    // still counts as installed.
    assert (ModelUtil.hasLength(appLocation.get()));

    return true;
  }

  private final DeployShell _deployShell;
}
