package oracle.adfmf.framework.dt.deploy.android.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Utility object that provides access to various commonly used objects like profile, etc
 * in AndroidDeployment. This class is designed to use with individual deployment in mind. Individual 
 * deployment implementation created its own instance(s) of this class and use them
 * during the execution of the deployment phases.
 */
public class AndroidDeployShellUtil {
    /**
     * The shell is fixed at construction. Each getter builds the profile again from it and does
     * not cache it, so every call goes through AndroidProfile.newAndroidProfile.
     */
    final DeployShell _deployShell;
    
    /**
     * Returns a new AndroidDeployShellUtil instance for the given deployment shell.
     * @return A new AndroidDeployShellUtil instance
     */
    public static AndroidDeployShellUtil getInstance(DeployShell deployShell) {
        return new AndroidDeployShellUtil(deployShell);
    }

    /**
     * Returns an AndroidFileUtils instance.
     * @return An AndroidFileUtils instance
     * @throws IllegalStateException
     */
    public AndroidFileUtils getFileUtils() throws IllegalStateException {
        AndroidProfile profile = getAndroidProfile();
        Workspace workspace = _deployShell.getContext().getWorkspace();
        return new AndroidFileUtils(workspace, profile);
    }

    /**
     * Returns an AndroidProfile instance for this deployment shell.
     * @return an AndroidProfile instance
     * @throws IllegalStateException
     */
    public AndroidProfile getAndroidProfile() throws IllegalStateException {
        try {
            return AndroidDeployUtil.getAndroidProfile(_deployShell);
        } catch (DeployException e) {
            Logger logger = _deployShell.getLogger();
            logger.log(Level.FINEST, e.getMessage());
            // DeployException is checked, so it is wrapped as IllegalStateException to keep these
            // getters free of a throws clause. The original exception stays available as the
            // cause. The message is logged only at FINEST.
            throw new IllegalStateException(e);
        }
    }
    /**
     * Returns true if the OMSS flag is set.
     * @return true if the OMSS flag is set
     * @throws IllegalStateException
     */
    public boolean isOmssEnabled() throws IllegalStateException {
        // Any failure to build the profile surfaces here as IllegalStateException, not
        // DeployException.
        AndroidProfile androidProfile = getAndroidProfile();
        AndroidOptions androidOptions = androidProfile.getAndroidOptions();
        return androidOptions.getOmssFlag();
    }

    /**
     * Returns true if the debug mode is set.
     * @return true if the debug mode is set
     * @throws IllegalStateException
     */
    public boolean isDebugMode() throws IllegalStateException {
        AndroidProfile androidProfile = getAndroidProfile();
        AndroidOptions androidOptions = androidProfile.getAndroidOptions();
        return androidOptions.getIsDebugMode();
    }

    /**
     * Private, so instances are obtained only through getInstance.
     */
    private AndroidDeployShellUtil(DeployShell deployShell) {
        _deployShell = deployShell;
    }
}
