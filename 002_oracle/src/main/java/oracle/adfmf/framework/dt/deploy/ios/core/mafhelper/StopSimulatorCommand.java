package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * "mafhelper" command that exits the Xcode iPhone simulator.
 * This version requires a specific target device.
 */
public class StopSimulatorCommand {

  /**
   * Constructor.
   * @param simulatorName name of the simulator to stop. Must not be null.
   */
  public StopSimulatorCommand(String simulatorName, Logger logger) {
    super();
    _simulatorName = simulatorName;
    _logger = logger;
  }

  /**
   * The success flag from runTool is ignored, so a caller cannot tell whether the simulator
   * actually exited. Only a thrown MobileException reaches it.
   */
  public void exitSimulator() throws MobileException {
    List<String> mafHelperCmd = _buildCommandLine();
    MafHelperUtils.runTool(_logger, mafHelperCmd, null);
  }

  private List<String> _buildCommandLine() {
    final String EXIT_SIMULATOR_CMD = "exitSimulator";
    final String DEVICE_PARAM = "-device";
    URL mafHelperUrl = IosFileUtils.getMafHelperUrl();
    // The command line is: helper path, exitSimulator, -device, then the simulator name. The name
    // is not null-checked here and relies on the constructor contract.
    List<String> mafHelperCmd = new ArrayList<>();
    mafHelperCmd.add(mafHelperUrl.getPath());
    mafHelperCmd.add(EXIT_SIMULATOR_CMD);
    mafHelperCmd.add(DEVICE_PARAM);
    mafHelperCmd.add(_simulatorName);
    return mafHelperCmd;
  }

  private final String _simulatorName;

  private final Logger _logger;
}
