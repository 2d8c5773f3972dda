/*
 * Applies customizations to content that has already been deployed. A CustomizationMerger runs
 * over two deployment folders in turn: first the FARs folder, then the application ADF META-INF
 * folder, each located through the DeployFileUtils given at construction. Any exception from
 * either pass, checked or runtime, is wrapped in one DeployException with message ADF-MBL-02021.
 * Because of this, a failure in the FARs pass means the META-INF pass never runs.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.customization.CustomizationMerger;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deployer class that performs any customization work on the content of deployment directories. 
 **/
public class CustomizeContentDeployer extends AbstractDeployer {
    public CustomizeContentDeployer(int deploySequence, DeployFileUtils deployFileUtils) {
        super(deploySequence);
        // Null is rejected here so that deployImpl cannot fail later on a missing helper.
        if (null == deployFileUtils) {
            throw new IllegalArgumentException("Argument deployFileUtils is null.");
        }
        _deployFileUtils = deployFileUtils;
    }

    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        try {
            Logger logger = deployShell.getLogger();
            // The message is logged only when the logger's own level is exactly FINEST. A logger
            // set to ALL, or one with no level of its own that inherits FINEST, skips it.
            if (logger.getLevel() == Level.FINEST) {
                logger.log(Level.FINEST, "Deploy customized content as needed." );
            }
            Workspace workspace = deployShell.getContext().getWorkspace();
            _applyCustomizationsToDeployedFiles(logger, workspace);
        } catch (Exception e) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-02021");
            throw new DeployException(msg, e);
        }
    }

    private void _applyCustomizationsToDeployedFiles(Logger logger, Workspace workspace) throws MobileException, IOException{
        // The order matters only for failures: a FARs-folder error ends the method before the
        // META-INF folder is touched.
        _customizeDeployedFarsFolder(logger, workspace);
        _customizeDeployedApplicationAdfMetaInfFolder(workspace, logger);
    }

    private void _customizeDeployedFarsFolder(Logger logger, Workspace workspace) throws MobileException, IOException {
            URL deployedFarsDirectoryUrl = _deployFileUtils.getDeploymentFARsURL();
            // Each folder gets its own merger from getInstance, bound to that folder's URL.
            CustomizationMerger merger = CustomizationMerger.getInstance(deployedFarsDirectoryUrl, workspace, logger);
            merger.customize();
    }    

    private void _customizeDeployedApplicationAdfMetaInfFolder(Workspace workspace, Logger logger) throws MobileException, IOException {
            URL deployedAdfMetaInfDirectoryUrl = _deployFileUtils.getDeploymentAdfMetaInfUrl();
            CustomizationMerger merger = CustomizationMerger.getInstance(deployedAdfMetaInfDirectoryUrl, workspace, logger);
            merger.customize();
    }

    private final DeployFileUtils _deployFileUtils;
}
