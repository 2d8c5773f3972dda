/*
 * Builds the argument list that launches PatchConfig from two provider factories. The iOS factory
 * supplies the launcher arguments and the source, destination and manifest options. The common
 * factory supplies only the target platform option. getCommandList places the launcher arguments
 * first and the options after them. Providers are requested from the factories on every call and
 * nothing is cached here, so each call reflects the current lookups.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options.PatchConfigCommonOptionProviderFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig.options.IosPatchConfigOptionProviderFactory;

/**
 * Creates a list of executable arguments (command and options) for invoking
 * PatchConfig.
 */
public class IosPatchConfigServiceCommandListBuilder implements CommandListBuilder
{  
  public IosPatchConfigServiceCommandListBuilder(PatchConfigCommonOptionProviderFactory commonOptionProviderFactory,
                                                 IosPatchConfigOptionProviderFactory iosOptionProviderFactory)
  {
    _commonOptionProviderFactory = commonOptionProviderFactory;
    _iosOptionProviderFactory = iosOptionProviderFactory;
  }

  /**
   * A MobileException from any provider stops the build and propagates, so no partial list is
   * returned.
   */
  @Override
  public List<String> getCommandList() throws MobileException
  {
    final List<String> cmdList = new ArrayList<>();
    
    // Run PatchConfig like an executable
    cmdList.addAll(_getArgumentsToInvokePatchConfigAsAnExecutable());  

    // Add all command line arguments
    cmdList.addAll(_getPatchConfigCommandLineArguments());    
    
    return cmdList;                
  }
  
  private List<String> _getArgumentsToInvokePatchConfigAsAnExecutable() throws MobileException
  {    
    return _iosOptionProviderFactory.getPatchConfigExecutableArgumentsProvider().getOptionArguments();
  }
  
  private List<String> _getPatchConfigCommandLineArguments() throws MobileException
  {
    final List<String> argList = new ArrayList<>();
    
    // Options are appended in a fixed order: target platform, source root, destination folder,
    // then manifest. That order is the order they appear on the command line.
    argList.addAll(_commonOptionProviderFactory.getTargetPlatformOptionProvider().getOptionArguments());
    argList.addAll(_iosOptionProviderFactory.getSourceApplicationRootFolderOptionProvider().getOptionArguments());
    argList.addAll(_iosOptionProviderFactory.getDestinationFolderPathOptionProvider().getOptionArguments());
    argList.addAll(_iosOptionProviderFactory.getManifestFilePathOptionProvider().getOptionArguments());
    
    return argList;    
  }
  
  private final PatchConfigCommonOptionProviderFactory _commonOptionProviderFactory;
  private final IosPatchConfigOptionProviderFactory    _iosOptionProviderFactory;
}
