package oracle.adfmf.framework.dt.deploy.android.deployers.plugins;

import java.net.URL;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.plugins.MafCorePluginId;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlMinimalReaderWriter;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlReaderWriterWithoutModel;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * This deployer adds the Network Information plugin to the deployed plugins
 * so that the application can be debugged.  This happens when all of these
 * conditions hold:
 * 1.  The deployment is in debug mode
 * 2.  The deployed MAF Properties file has java debug enabled
 * 3.  The Network Information plugin is not already deployed
 */
public class AdhocNetworkPluginDeployer extends AbstractDeployer {
    /**
     * The shared instance that supplies the deployed file locations and the debug-mode flag.
     */
    private final DeployFileUtils _deployFileUtils;

    /**
     * Create the Ad Hoc Network Plugin Deployer
     * @param deploySequenceId The required deploy sequence ID of the deployer.
     * @param fileUtils The shared DeployFileUtils implementation.
     */
    public AdhocNetworkPluginDeployer(int deploySequenceId, DeployFileUtils fileUtils) {
        super(deploySequenceId);
        _deployFileUtils = fileUtils;
    }

    /**
     * Deploy the Network Information plugin if the deployment is in debug mode,
     * the MAF Properties file has java debug enabled and the plugin is not
     * already deployed.
     * 
     * @param deploySequenceId The deploy sequence identifier.
     * @param deployShell The deploy shell.
     * @throws DeployException An error occurred.
     */
    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        Logger logger = deployShell.getLogger();

        URL deployedMafPluginsXmlUrl = _deployFileUtils.getDeployMafPluginsXmlUrl();
        MafPluginsXmlMinimalReaderWriter deployedPluginsReaderWriter;
        try {
            // The deployed plugins file is opened before any condition is checked. A failure to
            // read it fails the deployment even when no plugin would be added.
            deployedPluginsReaderWriter = MafPluginsXmlReaderWriterWithoutModel.getInstance(deployedMafPluginsXmlUrl,
                                                                                            logger);

            boolean isNetworkPluginNeededToDebug =
                _isNetworkPlugNeededToAllowDebugging(logger);
            boolean isNetworkPluginDeployed =
                _isNetworkPluginDeployed(deployedPluginsReaderWriter);
            
            // The plugin is added only if it is missing. Running this deployer twice will not add
            // a second entry.
            if (isNetworkPluginNeededToDebug && !isNetworkPluginDeployed) {
                // The warning is logged before the add, so it appears even if the add or the save
                // then throws.
                _notifyUserOfAdhocNetworkPluginDeployment(logger);
                _addNetworkPluginToForceItsDeployment(deployedPluginsReaderWriter);
            }
        } catch (MobileException e) {
            // Only MobileException is converted here. Other exceptions pass through unchanged.
            throw new DeployException(e);
        }
    }

    private void _notifyUserOfAdhocNetworkPluginDeployment(Logger logger) {
        //Notify the user that the network plugin is not included in the
        //application and will be deployed ad hoc so that the deployed APK
        //(with debug enabled) is able to run on the device
        final String msg = MobileResourceUtils.getMsg("ADF-MBL-21503");
        logger.warning(msg);
    }

    private boolean _isNetworkPlugNeededToAllowDebugging(Logger logger) {       
        boolean isDebugDeployment = _deployFileUtils.isDebugMode();
        
        // Short-circuits, so the MAF Properties file is read only for debug deployments.
        return isDebugDeployment && _isDeployedMafPropertiesJavaDebugEnabled(logger);
    }

    private boolean _isDeployedMafPropertiesJavaDebugEnabled(Logger logger) {
        URL fileUrl = _deployFileUtils.getDeploymentMafPropertiesFileUrl();
        MafPropertiesReader propReader = new MafPropertiesReader(fileUrl, logger);
        // A missing, empty or unreadable property counts as debug disabled, and then the plugin is
        // not added.
        final boolean defaultPropertyValue = false;
        return propReader.readDebugEnabled(defaultPropertyValue);
    }

    private void
        _addNetworkPluginToForceItsDeployment(MafPluginsXmlMinimalReaderWriter deployedPluginsReaderWriter) throws MobileException {
        
        //Add the network plugin to this application for "ad hoc" deployment of
        //the plugin.
        deployedPluginsReaderWriter.addCorePlugin(MafCorePluginId.NETWORK_INFORMATION.getPrimitiveId());
        // Saved right after the add, so the plugin is written to the deployed plugins file that
        // was opened in deployImpl.
        deployedPluginsReaderWriter.save();
    }

    private boolean
        _isNetworkPluginDeployed(MafPluginsXmlMinimalReaderWriter deployedPluginsReaderWriter) throws MobileException {
        Set<String> deployedCorePlugins = deployedPluginsReaderWriter.getCorePluginIds();
        
        // The same primitive id is used for this check and for the add, so the two must stay in
        // step.
        return deployedCorePlugins.contains(MafCorePluginId.NETWORK_INFORMATION.getPrimitiveId());
    }
}
