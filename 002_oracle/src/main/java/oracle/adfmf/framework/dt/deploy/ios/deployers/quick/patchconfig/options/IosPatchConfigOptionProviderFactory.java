/*
 * Hands out the iOS-specific PatchConfig option providers: the arguments that launch PatchConfig
 * as an executable, the source application root, the simulator install folder and the manifest
 * file. createInstance reads the application root URL from the shell's workspace once. Each getter
 * then wraps the stored root, shell or manifest path in a newly created provider.
 * IosPatchConfigServiceCommandListBuilder calls these getters to assemble the command.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig.options;

import java.net.URL;
import java.nio.file.Path;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.ManifestFilePathOption;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.PatchConfigExecutableArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.SourceApplicationRootFolderOption;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Class responsible for providing the iOS PatchConfig command line
 * option providers.
 */
public class IosPatchConfigOptionProviderFactory
{  
  public static IosPatchConfigOptionProviderFactory createInstance(final DeployShell deployShell,
                                                                   final Path manifestFilePath) throws DeployException
  {
    // The root URL is resolved once at creation and shared by every source-root provider this
    // factory builds later.
    final Workspace workspace = deployShell.getContext().getWorkspace();
    final URL appRootUrl = McAppUtils.getAppRootURL(workspace);
    
    return new IosPatchConfigOptionProviderFactory(deployShell, appRootUrl, manifestFilePath);
  }
  
  /**
   * Returns command line argument provider for invoking PatchConfig as an executable.
   */
  public final CommandLineOptionArgumentsProvider getPatchConfigExecutableArgumentsProvider()
  {
    return new PatchConfigExecutableArgumentsProvider();
  }
  
  /**
   * Returns MCA Application root folder option argument provider.
   */
  public final CommandLineOptionArgumentsProvider getSourceApplicationRootFolderOptionProvider()
  {
    return new SourceApplicationRootFolderOption(_appRootUrl);
  }
    
  /**
   * Returns app install folder path on the simulator argument provider
   */
  public final CommandLineOptionArgumentsProvider getDestinationFolderPathOptionProvider()
  {    
    // This builds the same option type as the common factory's destination provider. Both
    // therefore point PatchConfig at the simulator install folder found for the same shell.
    return new IosSimulatorDestinationFolderPathOption(_deployShell);
  }  
  
  /**
   * Returns Manifest file path option argument provider
   */
  public final CommandLineOptionArgumentsProvider getManifestFilePathOptionProvider()
  { 
    return new ManifestFilePathOption(_manifestFilePath);
  }
  
  /**
   * Private, so the root URL always comes from the shell's workspace through createInstance.
   */
  private IosPatchConfigOptionProviderFactory(final DeployShell deployShell,
                                              final URL appRootUrl, 
                                              final Path manifestFilePath)
  {
    _appRootUrl = appRootUrl; 
    _deployShell = deployShell;
    _manifestFilePath = manifestFilePath;
  }
  
  private final DeployShell _deployShell;  
  private final URL _appRootUrl;
  private final Path _manifestFilePath;
}
