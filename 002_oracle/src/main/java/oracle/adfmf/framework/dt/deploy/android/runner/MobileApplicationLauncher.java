/*
 * Starts the installed application by running the activity manager's start command through an adb
 * shell on the emulator or a device. The container activity is addressed by the bundle id. Any
 * failure while running the command is rethrown as MobileException. The archive name appears only
 * in the task's description.
 */
package oracle.adfmf.framework.dt.deploy.android.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbShellOptions;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbWrapper;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;

/**
 * Launches the application on the Emulator or a Device.
 */
public class MobileApplicationLauncher implements MobileStarterTask {
    public MobileApplicationLauncher(String applicationBundleId,
                                     String applicationArchiveName, Logger logger,
                                     DeployTarget target, boolean verboseMode) {
        _applicationBundleId = applicationBundleId;
        _applicationArchiveName = applicationArchiveName;
        _logger = logger;
        _target = target;
        _verboseMode = verboseMode;
    }

    public boolean execute() throws MobileException {
        // The activity class that is started inside the application package.
        final String ORACLE_ADFMF_CONTAINER = "oracle.adfmf.Container";
        final String APPLICATION_MANAGER="am";
        final String START="start";
        
        AdbShellOptions shellOptions = new AdbShellOptions();
        
        // adb is directed at the emulator only for the emulator target.
        shellOptions.setDirectToEmulator(_target == DeployTarget.EMULATOR);
    
        shellOptions.addShellArgument(APPLICATION_MANAGER);
        shellOptions.addShellArgument(START);
        try {
            // Forms the component name as bundleId/activity. For example, the bundle
            // com.example.app gives com.example.app/oracle.adfmf.Container.
            shellOptions.addShellArgument(String.format("%s%s%s",
                                                        _applicationBundleId,
                                                        "/",
                                                        ORACLE_ADFMF_CONTAINER));
            // Runs am start, passing the verbose flag and the logger directly to the wrapper.
            AdbWrapper.runShellCommand(shellOptions, _verboseMode, _logger);
            shellOptions.setVerboseMode(_verboseMode);
        } catch (Exception e) {
            throw new MobileException(e);
        }
        
        return true;
    }
    
    public String getShortDescription() {
        return MobileResourceUtils.getMsg("ADF-MBL-24100", _applicationArchiveName);
    }

    private final DeployTarget _target;
    private final String _applicationBundleId;
    private final String _applicationArchiveName;
    private final Logger _logger;
    private final boolean _verboseMode;    
}
