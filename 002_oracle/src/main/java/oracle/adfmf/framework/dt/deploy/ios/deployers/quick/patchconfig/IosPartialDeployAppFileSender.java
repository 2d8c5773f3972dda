package oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig;

import java.nio.file.Path;

import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.PartialDeploymentApplicationFileSender;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.PatchConfigCommonOptionProviderFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig.options.IosPatchConfigCommonOptionProviderFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig.options.IosPatchConfigOptionProviderFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * The iOS implementation of the Partial Redeploy method for sending MCA application files
 * to a target. This class defers to its base class for the "high level" steps that are
 * common, and provides the iOS-specific PatchConfig command list builder.
 */
public class IosPartialDeployAppFileSender extends PartialDeploymentApplicationFileSender
{
  /**
   * The base class calls this to get the PatchConfig command. A new builder and new option
   * factories are created on each call, each reading the app root from the shell's workspace.
   */
  @Override
  protected CommandListBuilder getPatchConfigCommandListBuilder(DeployShell deployShell, Path manifestFilePath)
    throws DeployException
  {
    return _createIosPatchConfigServiceCommandListBuilder(deployShell, manifestFilePath);    
  }
  
  private CommandListBuilder _createIosPatchConfigServiceCommandListBuilder(
    DeployShell  deployShell,
    Path manifestFilePath) throws DeployException
  {
    // The common factory supplies the simulator target platform option. The iOS factory supplies
    // the executable, source root, destination and manifest options. Both are given the same shell
    // and manifest path.
    PatchConfigCommonOptionProviderFactory commonOptionProviderFactory =
          IosPatchConfigCommonOptionProviderFactory.createInstance(deployShell, manifestFilePath);
      
    IosPatchConfigOptionProviderFactory iosOptionProviderFactory =
          IosPatchConfigOptionProviderFactory.createInstance(deployShell, manifestFilePath);
      
    return new IosPatchConfigServiceCommandListBuilder(commonOptionProviderFactory, 
                                                       iosOptionProviderFactory);
  }
}
