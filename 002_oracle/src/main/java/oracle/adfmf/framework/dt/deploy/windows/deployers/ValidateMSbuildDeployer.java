package oracle.adfmf.framework.dt.deploy.windows.deployers;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.core.MsbuildTools;
import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;
import oracle.ide.config.Preferences;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Class that validates that the msbuild utility is present.
 */
public class ValidateMSbuildDeployer extends AbstractDeployer {
    
    public ValidateMSbuildDeployer(int deploySequence) {
        super(deploySequence);
    }

    /**
     * Check for presence of msbuild
     * @param deployShell - access to deploy context
     * @throws DeployException if msbuild isn't found
     */
    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        Logger logger = deployShell.getLogger();
        final WindowsProfile profile = WindowsProfile.newWindowsProfile(deployShell);
        final Workspace workspace = deployShell.getContext().getWorkspace();

    	final String workspaceName = McAppUtils.getWorkspaceName(workspace);
        logger.info(MobileResourceUtils.getMsg("ADF-MBL-21700",
                workspaceName, profile.getName()));

        // Logs only when this logger's own level is exactly FINEST; an inherited level skips the
        // message.
        if (logger.getLevel() == Level.FINEST) {
            logger.log(Level.FINEST, "Validating that msbuild is installed.");
        }

        Preferences preferences = Preferences.getPreferences();
        PlatformSDKsPrefs platformPrefs = PlatformSDKsPrefs.getInstance(preferences);
        // The check uses the Windows SDK directory from global IDE preferences, not a path from
        // the profile.
        URL windowsSdkUrl = URLFactory.newDirURL(platformPrefs.getWindowsSdkDir());

        final WindowsFileUtils fileUtils = new WindowsFileUtils(workspace, profile);
        // output directory for the deployment files
        final URL deployDirUrl = fileUtils.getOutputDirectoryURL();
        // The output directory is created before the check, so it exists even when validation
        // fails.
        FileUtils.createDirectory(deployDirUrl);

        // check for the existence of msbuild.exe on the machine and if 
        // it isn't there then display a message that msBuild isn't there
        // for the build to be done
        if (!MsbuildTools.isMsbuildInstalled(windowsSdkUrl)) {
            // A missing msbuild stops the deployment here, before any build files are created.
            final String msg = MobileResourceUtils.getMsg("ADF-MBL-00033");
            throw new DeployException(msg);
        }
    }
}
