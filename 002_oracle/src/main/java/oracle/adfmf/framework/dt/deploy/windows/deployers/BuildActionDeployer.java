/*
 * Runs the build step of a Windows deployment. deployImpl takes the logger, Windows profile and
 * workspace from the deploy shell, writes the build files, saves everything, and then hands the
 * common build file URL and the deployment build properties URL to a script builder that builds
 * the application. Any exception raised inside the try block is rethrown as a DeployException that
 * names the profile.
 */
package oracle.adfmf.framework.dt.deploy.windows.deployers;

import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.commonbuild.BuildFilesCreationTools;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.core.ScriptBuilder;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Class that utilizes the build files and executes a build to create
 * the Appx package that is to be deployed and then installed.
 */
public class BuildActionDeployer extends AbstractDeployer {
    
    public BuildActionDeployer(int deploySequence) {
        super(deploySequence);
    }

    /**
     * @see oracle.jdeveloper.deploy.common.AbstractDeployer#deployImpl(int, oracle.jdeveloper.deploy.DeployShell)
     * @param deploySequenceId
     * @param deployShell
     * @throws DeployException
     */
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        Logger logger = deployShell.getLogger();
        WindowsProfile profile = WindowsProfile.newWindowsProfile(deployShell);
        final Workspace workspace = deployShell.getContext().getWorkspace();
        // Both later steps get their file locations from this object, which is built from the
        // workspace and the profile.
        final WindowsFileUtils fileUtils = new WindowsFileUtils(workspace, profile);

        final String workspaceName = McAppUtils.getWorkspaceName(workspace);
        logger.info(MobileResourceUtils.getMsg("ADF-MBL-21700", 
                workspaceName, profile.getName()));
        try {
            // needed to generate the *.build files and the common-build XML file
            BuildFilesCreationTools buildTools = BuildFilesCreationTools.getInstance(fileUtils, profile);
            // Runs before the builder is created, so that the files named by the URLs passed to it
            // already exist.
            buildTools.createBuildFiles();

            // save all before building
            SaveAllCommand.saveAll(false);
            
            // The verbose and debug flags come from the profile's platform options.
            ScriptBuilder builder = ScriptBuilder.getInstance(fileUtils.getCommonBuildFileUrl(), fileUtils.getDeploymentBuildPropertiesUrl(), 
                                                    profile.getPlatformOptions().getIsVerboseMode(), 
                                                    profile.getPlatformOptions().getIsDebugMode(), 
                                                    logger);
            builder.buildApplication();

            
        } catch (Exception e) {
            // The original exception is kept as the cause.
            final String msg = MobileResourceUtils.getMsg("ADF-MBL-01802", profile.getName());
            throw new DeployException(msg, e);
        }
        
    }
}
