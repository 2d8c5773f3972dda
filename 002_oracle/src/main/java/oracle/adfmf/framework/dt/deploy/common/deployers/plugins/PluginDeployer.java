package oracle.adfmf.framework.dt.deploy.common.deployers.plugins;

import java.net.URL;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.ConfigJsonKeyName;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperConfigJsonBuilder;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlMinimalReaderWriter;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlParser;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlReaderWriterWithoutModel;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Invokes mafHelper to deploy the plugins configured for
 * the MAF application.
 */
public class PluginDeployer extends AbstractDeployer
{
  public PluginDeployer(final int deploySequenceId,
                        final DeployFileUtils deployFileUtils)
  {
    super(deploySequenceId);
    _deployFileUtils = deployFileUtils;
  }

  /**
   * Order matters: the deployed plugins file gets the application's custom plugin URLs first, then
   * the config JSON pointing at that file is written, then mafHelper runs and reads both. A
   * missing application plugins file is not an error; nothing is written or run.
   */
  @Override
  @SuppressWarnings("unused")
  protected void deployImpl(final int deploySequenceId,
                            final DeployShell deployShell) throws DeployException
  {
    Logger logger = deployShell.getLogger();

    Workspace workspace = deployShell.getContext().getWorkspace();

    // Short circuit if the application's MAF plugins file does not exist
    final URL applicationMafPluginsXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(workspace);

    // Only logged at info level; the deployment continues with the next deployer.
    if (!URLFileSystem.exists(applicationMafPluginsXmlUrl))
    {
      String filePath = URLFileSystem.getPlatformPathName(applicationMafPluginsXmlUrl);
      final String msg = MobileResourceUtils.getMsg("ADF-MBL-24506", filePath);
      logger.info(msg);  // verbosely print out that the file doesn't exist.
      return; // early return, nothing else needs to be done.
    }

    // plugin-ize the MAF application. This component still needs to call mafHelper.
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-24503"));

    // The deployed custom plugins must reference the plugin locations configured in the application.
    _adjustCustomPluginPaths(workspace, logger);

    // Must run after _adjustCustomPluginPaths, because the JSON points mafHelper at the deployed
    // plugins file that step rewrites.
    createConfigJsonFile(workspace);

    _deployPlugins(logger);

  }


  /**
   * Create the mafHelper consumable JSON file so that mafHelper can execute
   * the plugin installation tasks.
   * @param workspace
   */
  protected void createConfigJsonFile(Workspace workspace) throws DeployException
  {
    // setup the templates we'll use for DeployFileUtils and get the config JSON builder all initialized
    // we need to create a JSON config file consumable by mafHelper for the installation.
    URL pluginMetadataUrl = McAppUtils.getCoreCordovaPluginJsonFileUrl();
    // The core plugin source is the folder that holds the core Cordova plugin JSON file, not the
    // file itself.
    URL corePluginDirUrl = URLFileSystem.getParent(pluginMetadataUrl);

    // Keys set below are only collected; nothing reaches disk until createJsonFile is called.
    MafHelperConfigJsonBuilder configJsonBuilder =
      new MafHelperConfigJsonBuilder(_deployFileUtils.getConfigJsonUrl());

    // Populate the /source/ property of the file
    URL appUrl = McAppUtils.getAppRootURL(workspace);
    URL cfgJsonOutputUrl = _deployFileUtils.getConfigJsonOutputUrl();

    configJsonBuilder.setUrlKeyValueJsonObject(ConfigJsonKeyName.SOURCE, appUrl);
    configJsonBuilder.setUrlKeyValueJsonObject(ConfigJsonKeyName.OUTPUT, cfgJsonOutputUrl);
    // This is the deployed copy of the plugins file, the one whose custom plugin URLs were just
    // adjusted, not the application's own file.
    configJsonBuilder.setUrlKeyValueJsonObject(ConfigJsonKeyName.SOURCE_MAF_PLUGINS_XML, _deployFileUtils.getDeployMafPluginsXmlUrl());
    configJsonBuilder.setUrlKeyValueJsonObject(ConfigJsonKeyName.SOURCE_CORE_CORDOVA_PLUGINS, corePluginDirUrl);

    configJsonBuilder.setUrlKeyValueJsonObject(ConfigJsonKeyName.PLUGMAN_EXECUTABLE, _getPlugmanExecutableUrl());

    // App Transport Security opt-out
    if (_deployFileUtils.isApplicationTransportSecuritySupported())
    {
      // Written as the string "true" or "false". The key is absent when the platform does not
      // support App Transport Security.
      String disableAts = _deployFileUtils.getDisableApplicationTransportSecurity() ? "true" :"false"; 
      configJsonBuilder.setStringKeyValueJsonObject(ConfigJsonKeyName.DISABLE_ATS, disableAts);
    }
    
    // The node executable is set only on Mac and Linux; on any other platform the key is left out.
    if (PlatformUtils.isMac())
    {
      configJsonBuilder.setUrlKeyValueJsonObject(ConfigJsonKeyName.NODE_EXECUTABLE, _getOSXNodeExecutableUrl());
    }
    else if (PlatformUtils.isLinux())
    {
      configJsonBuilder.setUrlKeyValueJsonObject(ConfigJsonKeyName.NODE_EXECUTABLE, _getLinuxNodeExecutableUrl());
    }

    // Every key must be set before this call.
    configJsonBuilder.createJsonFile();

  }


  /**
   * A false result from mafHelper and a MobileException both end in a DeployException with the
   * same message; only the exception case keeps a cause.
   */
  private void _deployPlugins(Logger logger) throws DeployException
  {
    try
    {
      List<String> mafHelperCmd = _deployFileUtils.getMafHelperDeployPluginsCommandLine();
      boolean mafHelperCompletedOk = MafHelperUtils.runTool(logger, mafHelperCmd);

      if (!mafHelperCompletedOk)
      {
        final String RES_ID = "ADF-MBL-05312";
        throw new DeployException(MobileResourceUtils.getMsg(RES_ID));
      }
    }
    catch (MobileException e)
    {
      final String RES_ID = "ADF-MBL-05312";
      throw new DeployException(MobileResourceUtils.getMsg(RES_ID), e);
    }

  }  

  /**
   * Each executable URL is an install directory plus a fixed file name, e.g. the plugman install
   * directory plus "plugman".
   */
  @SuppressWarnings("unused")
  private URL _getPlugmanExecutableUrl()
  {
    URL pluginInstallDirUrl = _deployFileUtils.getPlugmanInstallDirUrl();
    return FileUtils.newFileUrl(pluginInstallDirUrl, "plugman");
  }

  @SuppressWarnings("unused")
  private URL _getOSXNodeExecutableUrl()
  {
    URL pluginInstallDirUrl = _deployFileUtils.getOSXNodeInstallDirUrl();
    return FileUtils.newFileUrl(pluginInstallDirUrl, "node");
  }

  @SuppressWarnings("unused")
  private URL _getLinuxNodeExecutableUrl()
  {
    URL pluginInstallDirUrl = _deployFileUtils.getLinuxNodeInstallDirUrl();
    return FileUtils.newFileUrl(pluginInstallDirUrl, "node");
  }

  /**
   * Parses the application's MAF plugins file and gets all the configured custom plugins.
   * Sets the URL of each matching custom plugin in the deployed MAF plugins file to the
   * URL configured in the application, then saves the deployed file.
   */
  private void _adjustCustomPluginPaths(
    Workspace workspace,
    Logger logger) throws DeployException
  {
    // The application's file is only read; all edits go to the deployed copy opened below.
    MafPluginsXmlParser appsPluginsParser =
      MafPluginsXmlParser.getInstance(MafPluginsUtils.getMafPluginsXmlUrl(workspace), logger);

    try
    {
      MafPluginsXmlMinimalReaderWriter deployedPluginsReaderWriter = 
        _createDeployedMafPluginsReaderWriter(logger);
      
      Set<MafPluginInfo> appCustomPlugins = 
        appsPluginsParser.getConfiguredCustomPlugins();
      
      Set<MafPluginInfo> deployedCustomPlugins = 
        deployedPluginsReaderWriter.getConfiguredCustomPlugins();
      
      // Plugins are matched by id. Each application plugin updates at most the first deployed
      // plugin with the same id. Application plugins with no deployed match are skipped, and
      // deployed plugins with no application match keep their URL.
      for (MafPluginInfo currCustomPlugin : appCustomPlugins)
      {
        URL currPluginAbsoluteUrl = 
          currCustomPlugin.getPluginUrl();
        
        String currPluginId = currCustomPlugin.getPluginId();
                
        for (MafPluginInfo currDeployedPluginInfo : deployedCustomPlugins)
        {
          if (currDeployedPluginInfo.getPluginId().equals(currPluginId))
          {
            currDeployedPluginInfo.setPluginUrl(currPluginAbsoluteUrl);
            deployedPluginsReaderWriter.updateCustomPlugin(currPluginId, currDeployedPluginInfo);
            break;
          }
        }
      }

      // The deployed file is saved even when no plugin matched.
      deployedPluginsReaderWriter.save();
    }
    catch (MobileException me)
    {
      throw new DeployException(me);
    }
    
  }
  
  private MafPluginsXmlMinimalReaderWriter _createDeployedMafPluginsReaderWriter(Logger logger) 
    throws MobileException
  {
    URL deployMafPluginsXmlUrl = _deployFileUtils.getDeployMafPluginsXmlUrl();

    return
      MafPluginsXmlReaderWriterWithoutModel.getInstance(deployMafPluginsXmlUrl, logger);
  }
  

  private final DeployFileUtils _deployFileUtils;
}
