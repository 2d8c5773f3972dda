/*
 * Supplies the PatchConfig destination folder as the app's install location on the simulator. The
 * location is looked up through the shell each time it is requested.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig.options;

import java.util.Optional;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.DestinationFolderPathOption;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.SimulatorAppInstallLocationRetriever;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Argument option provider for the command line option specifying the MCA Application install 
 * location on the simulator.
 */
public class IosSimulatorDestinationFolderPathOption extends DestinationFolderPathOption
{  
  public IosSimulatorDestinationFolderPathOption(DeployShell deployShell)
  {
     _deployShell = deployShell;
  }

  @Override
  protected String getDestinationFolderPath() throws MobileException
  {      
    Optional<String> destinationFolderPath = SimulatorAppInstallLocationRetriever.getAppInstallLocation(_deployShell);
    
    // An absent location becomes a MobileException carrying message ADF-MBL-01019 instead of an
    // empty or null path, so callers never receive a missing destination.
    if (!destinationFolderPath.isPresent())
    {
      String errMsg = MobileResourceUtils.getMsg("ADF-MBL-01019");
      throw new MobileException(errMsg);
    }
    
    return destinationFolderPath.get();
  }
  
  private final DeployShell _deployShell;
}
