/*
 * Stops running instances of an application by running killall with the archive name as its only
 * argument; stopApplication builds that two-element command line and hands it to
 * MafHelperUtils.runTool, passing null where output lines would be collected, and returns
 * runTool's result unchanged.
 */
package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;

/**
 * "killall" command that stops any running instances of an application.
 */
public class StopApplicationCommand {

  public StopApplicationCommand(String applicationArchiveName, Logger logger) {
    super();
    _applicationArchiveName = applicationArchiveName;
    _logger = logger;
  }

  /**
   * Run the killall command.
   *
   * @return whether the command ran correctly.
   */
  public boolean stopApplication() throws MobileException {
    List<String> commandLine = _buildCommandLine();
    return MafHelperUtils.runTool(_logger, commandLine, null);
  }

  private List<String> _buildCommandLine() {
    List<String> commandLine = new ArrayList<>();
    // The command line starts with killall itself, not with the mafhelper path.
    commandLine.add(KILLALL_CMD);
    commandLine.add(_applicationArchiveName);
    return commandLine;
  }
  
  private final String _applicationArchiveName;
  
  private final Logger _logger;

  private static final String KILLALL_CMD = "killall";
}
