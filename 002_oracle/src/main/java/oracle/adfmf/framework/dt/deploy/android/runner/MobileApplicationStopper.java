/*
 * Stops an app on an Android emulator or device by building an `am force-stop` shell command and
 * running it through `AdbWrapper`. The constructor stores the bundle id, archive name, logger,
 * target and verbose flag. `execute` uses them to fill an `AdbShellOptions`, and
 * `getShortDescription` uses the archive name to build a localized message.
 */
package oracle.adfmf.framework.dt.deploy.android.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbShellOptions;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbWrapper;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;

public class MobileApplicationStopper implements MobileStarterTask {
  
  public MobileApplicationStopper(String applicationBundleId, String applicationArchiveName, 
                                  Logger logger, DeployTarget target, boolean verboseMode) {
    _applicationBundleId = applicationBundleId;
    _applicationArchiveName = applicationArchiveName;
    _logger = logger;
    _target = target;
    _verboseMode = verboseMode;
  }

  public boolean execute() throws MobileException {
    final String ORACLE_ADFMF_CONTAINER = "oracle.adfmf.Container";
    final String APPLICATION_MANAGER = "am";
    final String FORCE_STOP = "force-stop";
    AdbShellOptions shellOptions = new AdbShellOptions();
    // Only the `EMULATOR` target routes the command to the emulator; any other target leaves that
    // option false.
    shellOptions.setDirectToEmulator(_target==DeployTarget.EMULATOR);
    shellOptions.addShellArgument(APPLICATION_MANAGER);
    shellOptions.addShellArgument(FORCE_STOP);
    shellOptions.addShellArgument(_applicationBundleId);
    shellOptions.setVerboseMode(_verboseMode);
    try {
      shellOptions.addShellArgument(String.format("%s%s%s", _applicationBundleId, "/", 
                                                  ORACLE_ADFMF_CONTAINER));
      // Any exception raised while running the command reaches the caller as a `MobileException`
      // wrapping it.
      AdbWrapper.runShellCommand(shellOptions, _verboseMode, _logger);
    } catch (Exception e) {
      throw new MobileException(e);
    }
    // The result is `true` whenever no exception was thrown, so a failure is reported only through
    // the exception.
    return true;
  }

  public String getShortDescription() {
    return MobileResourceUtils.getMsg("ADF-MBL-24101", _applicationArchiveName);
  }
  private final String _applicationBundleId;
  private final String _applicationArchiveName;
  private final Logger _logger;
  private final DeployTarget _target;
  private final boolean _verboseMode;
}
