/*
 * Deploy step that launches the already-built application on an iOS simulator. deployImpl loads
 * the iOS framework profile and passes it to _startApp. _startApp derives the archive name, an
 * argument parser with no extra arguments, the bundle identifier and the target simulator id. It
 * then logs a start message and asks DeployToSimulatorUtil to start the app.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick;

import java.io.IOException;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.DeployToSimulatorUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ApplicationArgumentsParser;
import oracle.adfmf.framework.dt.deploy.ios.deployers.IosDeployerFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class SimulatorApplicationStarterDeployer extends AbstractDeployer {


  /**
   * Creates a new deployer
   * @param deployerSequenceId
   */
  public SimulatorApplicationStarterDeployer(IosDeployerFactory.IosFrameworkDeployerSequenceIds deployerSequenceId) {
    super(deployerSequenceId.getInt());
  }


  /**
   * Any MobileException or IOException raised while starting is rewrapped as a DeployException.
   */
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    try {
      Logger logger = deployShell.getLogger();

      McIosFrameworkProfile iosProfile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);

      _startApp(logger, iosProfile);
    } catch (MobileException | IOException e) {

      String msgId = "ADF-MBL-02047";
      String errMsg =
        MobileResourceUtils.getMsg(msgId, e.getMessage());
      final String stackTrace = McAppUtils.printExceptionStackTraceToString(e);
      // The message holds the localized error, a newline and the full stack trace as text, and the
      // original exception is also kept as the cause.
      String exceptionMsg = String.format("%s%s%s", errMsg, "\n", stackTrace);

      throw new DeployException(exceptionMsg, e);

    }

  }

  private void _startApp(Logger logger, McIosFrameworkProfile iosProfile)
    throws MobileException, IOException {
    String applicationArchiveName = IosDeployUtil.getApplicationArchiveName(iosProfile);

    // No application arguments are supplied here.

    ApplicationArgumentsParser appArgParser =
      ApplicationArgumentsParser.getInstance(iosProfile, applicationArchiveName, "");

    String msg =
      MobileResourceUtils.getMsg("ADF-MBL-24100", applicationArchiveName);
    logger.info(msg);

    DeployToSimulatorUtil deployToSimulatorUtil = new DeployToSimulatorUtil();
    String bundleIdentifier = IosDeployUtil.getBundleIdentifier(iosProfile);
    String simulatorDeviceId = IosDeployUtil.getSimulatorToDeployTo(iosProfile, logger);


    // The app is started by bundle identifier on the chosen simulator; the archive name is used
    // only for the log message and the argument parser.
    deployToSimulatorUtil.startApplication(logger, bundleIdentifier, simulatorDeviceId,
                                           appArgParser.getApplicationArguments());
  }
}
