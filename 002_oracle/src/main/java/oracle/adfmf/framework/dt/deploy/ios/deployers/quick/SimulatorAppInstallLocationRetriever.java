/*
 * Finds where an app is installed on an iOS simulator by running xcrun simctl get_app_container
 * for the selected simulator and the project's bundle id. getAppInstallLocation reads the bundle
 * id from the deployment options and builds the command with the nested
 * AppInstallPathLocatorCommandBuilder. It runs the command through ExecWrapper and takes the first
 * line of standard output as the path. An exception or empty output gives an empty Optional, so
 * failures are logged and never thrown.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ApplicationBundleId;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ReadableCommonDeploymentOptions;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.simulator.ValidatedIosSimulator;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

public class SimulatorAppInstallLocationRetriever {

  /**
   * Returns the trimmed first output line, or empty when the command cannot be built or run, or
   * prints nothing but whitespace.
   */
  public static Optional<String> getAppInstallLocation(DeployShell deployShell) {
    Logger logger = deployShell.getLogger();

    ExecResults results = null;
    try {
      ApplicationBundleId appBundleId = _getAppBundleId(deployShell);

      CommandListBuilder builder = new AppInstallPathLocatorCommandBuilder(deployShell, appBundleId);
      ExecWrapper execWrapper = new ExecWrapper(builder);
      execWrapper.setLogger(logger);

      results = execWrapper.execute();
    } catch (MobileException | DeployException e) {
      // The exception is logged only when the logger's own level is exactly INFO; any other level,
      // or an unset level, skips the message.
      if (logger.getLevel() == Level.INFO) {
        logger.info(e.getLocalizedMessage());
      }

      return Optional.empty();
    }

    List<String> stdOut = results.getStandardOutput();
    String appInstallDirPath = null;
    // Only the first line is kept and any further lines are ignored; with no output the path stays
    // null.
    if (stdOut.size() > 0) {
      appInstallDirPath = stdOut.get(0);
    }

    if (logger.getLevel() == Level.FINE) {
      String msg = String.format("Application Install location: %s", appInstallDirPath);
      logger.log(logger.getLevel(), msg);
    }

    // A padded line such as " /a/b " is returned as "/a/b"; null or whitespace-only output falls
    // through to the error message below.
    if (null != appInstallDirPath && !appInstallDirPath.trim().isEmpty()) {
      String normalizedAppInstallPath = appInstallDirPath.trim();
      return Optional.of(normalizedAppInstallPath);
    }

    String errMsg = MobileResourceUtils.getMsg("ADF-MBL-01019");
    logger.info(errMsg);

    return Optional.empty();
  }


  private static ApplicationBundleId _getAppBundleId(DeployShell deployShell) throws DeployException {

    IosFileUtils fileUtils = IosFileUtils.getInstance(deployShell);
    ReadableCommonDeploymentOptions options = fileUtils.getReadableCommonDeploymentOptions();


    return options.getApplicationBundleId();

  }


  /**
   * Supplies the argument list that ExecWrapper runs; the simulator id is looked up again on each
   * call to getCommandList.
   */
  private static class AppInstallPathLocatorCommandBuilder implements CommandListBuilder {
    private static final String SIM_CTRL_COMMAND = "simctl";
    private static final String GET_APP_CONTAINER = "get_app_container";

    private final DeployShell _deployShell;
    private final ApplicationBundleId _applicationBundleId;

    public AppInstallPathLocatorCommandBuilder(DeployShell deployShell,
                                               ApplicationBundleId appBundleId) {
      _deployShell = deployShell;
      _applicationBundleId = appBundleId;
    }


    /*
         * Examples:
         * ----------------
         * /usr/bin/xcrun simctl get_app_container Simulator Id com.adfmf.framework.release
    */

    @Override
    public List<String> getCommandList() throws MobileException {
      List<String> cmdList = new ArrayList<String>();
      // The xcrun executable can be replaced by setting the system property maf.ios.xcrun.
      cmdList.add(System.getProperty("maf.ios.xcrun", "/usr/bin/xcrun"));
      cmdList.add(SIM_CTRL_COMMAND);
      cmdList.add(GET_APP_CONTAINER);
      cmdList.add(_getSimulatorId());
      cmdList.add(_applicationBundleId.toString());

      return cmdList;
    }

    private String _getSimulatorId() throws MobileException {

      ValidatedIosSimulator simulator =
        ValidatedIosSimulator.getInstance(_deployShell);

      return simulator.getSimulatorId();
    }

  }

  /**
   * The constructor is private, so the class cannot be instantiated from outside and callers use
   * the static method.
   */
  private SimulatorAppInstallLocationRetriever() {
    super();
  }
}
