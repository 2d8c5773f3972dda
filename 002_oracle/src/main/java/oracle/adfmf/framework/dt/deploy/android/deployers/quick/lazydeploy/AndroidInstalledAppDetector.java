/*
 * Checks whether the application is installed on the Android emulator so partial deployment can
 * decide whether it may proceed. It resolves the application package name from the Android options
 * through AndroidFileUtils. It then asks the ADB wrapper whether that package exists on the
 * emulator target. A DeployException from any of these steps is rethrown with message
 * ADF-MBL-01622, naming the package.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick.lazydeploy;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbWrapper;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.InstalledAppDetector;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

public class AndroidInstalledAppDetector implements InstalledAppDetector {
    /**
     * The shell is kept and the profile and options are looked up on every isAppInstalled call, so
     * each answer reflects the current deployment settings.
     */
    public AndroidInstalledAppDetector(final DeployShell deployShell) {
        _deployShell = deployShell;
    }

    
    /**
     * Detects if the application is installed on the Android emulator,
     * return true if so.<p>
     */
    @Override
    public boolean isAppInstalled() throws DeployException {
        // Starts as an empty string so the error message in the catch still has a value when the
        // failure happens before the package name is resolved.
        String applicationPackageName = "";
        
        try {
            final AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(_deployShell);
            final AndroidOptions androidOptions = androidProfile.getAndroidOptions();
            
            final AndroidFileUtils fileUtils = AndroidFileUtils.getInstance(_deployShell);
            applicationPackageName =
                    fileUtils.getApplicationPackageName(androidOptions);
    
            final Logger logger = _deployShell.getLogger();
            return AdbWrapper.isApplicationInstalled(DeployTarget.EMULATOR, 
                                                     applicationPackageName,
                                                     androidOptions, 
                                                     logger);
        } catch (DeployException e) {
            final String msgId = 
                "ADF-MBL-01622";
            final String msg = 
                MobileResourceUtils.getMsg(msgId, applicationPackageName);
            throw new DeployException(msg, e);
        }
    }
    
    // Data
    private final DeployShell _deployShell;
}
