/*
 * Builds the common PatchConfig option providers for an iOS simulator deploy. createInstance
 * resolves the application root URL from the shell's workspace and passes it to the base class
 * together with the manifest path. This subclass fixes the target platform to the iOS simulator
 * constant. It answers the destination folder with an option bound to the shell, which is resolved
 * against the simulator.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig.options;

import java.net.URL;
import java.nio.file.Path;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.PatchConfigCommonOptionProviderFactory;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.TargetPlatformOptionProvider;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Provides the iOS simulator implementations of the common patch config
 * command line option providers.
 */
public class IosPatchConfigCommonOptionProviderFactory extends PatchConfigCommonOptionProviderFactory
{      
  public static PatchConfigCommonOptionProviderFactory createInstance(final DeployShell deployShell, 
                                                                      final Path manifestFilePath) throws DeployException
  {
    // The root URL is resolved once here and stored through the base constructor, so this factory
    // does not see later workspace changes.
    final Workspace workspace = deployShell.getContext().getWorkspace();
    final URL appRootUrl = McAppUtils.getAppRootURL(workspace);
    
    return new IosPatchConfigCommonOptionProviderFactory(deployShell, appRootUrl, manifestFilePath);
  }

  /**
   * Returns simulator target platform argument provider
   */
  @Override
  public CommandLineOptionArgumentsProvider getTargetPlatformOptionProvider()
  {
    return TargetPlatformOptionProvider.IOS_SIMULATOR;
  }
  
  /**
   * Returns simulator destination folder path argument provider
   */
  @Override
  public IosSimulatorDestinationFolderPathOption getDestinationFolderPathOptionProvider()
  {
    // A new provider is returned on each call, and it holds only the shell. The simulator install
    // location is therefore read when its arguments are requested, not when it is created.
    return new IosSimulatorDestinationFolderPathOption(_deployShell);
  }
  
  private IosPatchConfigCommonOptionProviderFactory(final DeployShell deployShell, 
                                                    final URL appRootUrl, 
                                                    final Path manifestFilePath)
  {
    super(appRootUrl, manifestFilePath);
    
    _deployShell = deployShell;
  }
  
  private final DeployShell _deployShell;
}
