package oracle.adfmf.framework.dt.deploy.common.log.redirect;

import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.ide.log.LogPage;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * MAF log redirection process that writes to its own log page and has no
 * container process.
 */
public class DeployLogRedirectProcess extends AbstractLogRedirectProcess
{
  /**
   * Create a SimpleProcess and find or create the log page it writes to.
   * @param logRedirectCmdLine Command line used to launch the process 
   * responsible for creating a link between the emulator and JDev
   * @param logPageTitleBuilder Used to generate the log page title 
   * @param stopLogRedirectionTask Mechanism for stopping the log redirection
   * @param logger product logger
   */
  public DeployLogRedirectProcess(List<String> logRedirectCmdLine, 
                                  LogPageTitleBuilder logPageTitleBuilder, 
                                  MobileStarterTask stopLogRedirectionTask,
                                  Logger logger)
  {
    super(logRedirectCmdLine);
    _stopLogRedirectionTask = stopLogRedirectionTask;
    // getLogProcess is already set at this point. The page returned may be an existing page with
    // the same title, now bound to this process and stop task.
    _logPage = 
      MafApplicationRunLogPage.getInstance(logPageTitleBuilder, 
                                           getLogProcess(), 
                                           _stopLogRedirectionTask, logger);
  }

  @Override
  protected LogPage getLogPage()
  {
    return _logPage;
  }

  @Override
  protected JRunProcess getContainerProcess()
  {
    // A null container makes execute give the process its own log icon and list it in the
    // Processes folder and terminate menu.
    return null;
  }
  
  private final MobileStarterTask _stopLogRedirectionTask;
  private final MafApplicationRunLogPage _logPage;
}
