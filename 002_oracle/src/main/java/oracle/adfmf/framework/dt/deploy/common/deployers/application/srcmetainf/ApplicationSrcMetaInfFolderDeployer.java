/*
 * Prepares the application's META-INF configuration for a mobile deployment in two ordered steps.
 * First, a SrcMetaInfFolderContentCopier copies the properties files into the deployment location.
 * Then the deployed MAF properties file is updated with values from the current run configuration
 * and with the workspace's application controller folder name. The copy must come first, because
 * both steps target the same deployment MAF properties URL and a later copy would overwrite the
 * updated values.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.application.srcmetainf;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.PropertyFileUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class ApplicationSrcMetaInfFolderDeployer extends AbstractDeployer {
    public ApplicationSrcMetaInfFolderDeployer(final int deploySequenceId,
                                               final DeployFileUtils deployFileUtils,
                                               final MobilePlatform mobilePlatform) {
        super(deploySequenceId);
        _deployFileUtils = deployFileUtils;
        _mobilePlatform = mobilePlatform;
    }
    
    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        Logger logger = deployShell.getLogger() ;
        // Logs only when this logger's own level is set to exactly FINEST.
        if (logger.getLevel() == Level.FINEST) {
            logger.log(Level.FINEST, "Deploy content from folder <APPLICATION_ROOT>/src/META-INF.");
        }
        SrcMetaInfFolderContentCopier folderContentCopier = new SrcMetaInfFolderContentCopier(_deployFileUtils) ;
        folderContentCopier.copyFilesToDeploymentTarget() ;
        _updateDeploymentMafPropertiesFile(deployShell.getContext(), logger) ;
    }
    
    /**
     * Builds a map of property names to values and applies it in one update. Without a run
     * configuration only application.controller is written. With one, java.debug.enabled is always
     * written, and java.debug.port only when the port string is non-empty.
     */
    private void _updateDeploymentMafPropertiesFile(final Context context, final Logger logger) throws DeployException {
        Map<String, String> propertyToNewValueMap = new HashMap<String, String>() ;
        MobileRunConfiguration mafRunCfg = MobileRunnerUtils.getMafRunConfiguration(context) ;
        if (null != mafRunCfg) {
            String debugPort = MobileRunnerUtils.getDebugPort(mafRunCfg, 
                                                              context.getWorkspace(), 
                                                              logger) ;
            if (ModelUtil.hasLength(debugPort)) {
                propertyToNewValueMap.put("java.debug.port", debugPort) ;
            }
            
            boolean isDebugMode = mafRunCfg.isDebugMode() ;
            // The flag is written as the text true or false. For example, a debug run on Android
            // sets both java.debug.enabled and javascript.debug.enabled to true, while on other
            // platforms only the Java flag is set.
            String debugModeAsString = String.valueOf(isDebugMode) ;
            propertyToNewValueMap.put("java.debug.enabled", 
                                      debugModeAsString);
            if (this._mobilePlatform == MobilePlatform.ANDROID) {
                // JavaScript debug mode is only set for Android.
                propertyToNewValueMap.put("javascript.debug.enabled",
                                          debugModeAsString);
                
            }
            
        }

        String appControllerName = 
            McAppUtils.getApplicationControllerFolderName(this._deployFileUtils.getWorkspace()) ;
        URL destinationFileUrl = _getEncodedDeploymentMafPropertiesFileUrl() ;
        PropertyFileUtils propFileUtils = new PropertyFileUtils(destinationFileUrl) ;
        propertyToNewValueMap.put("application.controller", 
                                  appControllerName) ;
        // Any failure from the update is rethrown as a DeployException with the original as its
        // cause, which fails this deploy step.
        try {
            propFileUtils.updateProperties(propertyToNewValueMap) ;
        } catch(Exception e) {
            throw new DeployException(e) ;
        }
    }
    
    /**
     * The URL is encoded before PropertyFileUtils receives it, whereas the copier uses the same
     * URL unencoded.
     */
    private URL _getEncodedDeploymentMafPropertiesFileUrl() {
        URL fileUrl = _deployFileUtils.getDeploymentMafPropertiesFileUrl() ;
        return URLFactory.encodeURL(fileUrl) ;
    }
    
    final DeployFileUtils _deployFileUtils ;
    final MobilePlatform _mobilePlatform ;
}
