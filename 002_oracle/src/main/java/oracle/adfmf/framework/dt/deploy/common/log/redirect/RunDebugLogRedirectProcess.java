package oracle.adfmf.framework.dt.deploy.common.log.redirect;

import java.util.List;

import oracle.ide.log.LogPage;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * MAF log redirection process that runs inside a container process and
 * writes to its log page.
 */
public class RunDebugLogRedirectProcess extends AbstractLogRedirectProcess
{
  /**
   * Call the super constructor passing the command line and store the
   * container process.
   * @param logRedirectCmdLine Command line used to launch the process 
   * responsible for creating a link between the emulator and JDev
   * @param containerProcess Container process
   */
  public RunDebugLogRedirectProcess(List<String> logRedirectCmdLine, 
                                    JRunProcess containerProcess)
  {
    super(logRedirectCmdLine);
    _containerProcess = containerProcess;
  }

  @Override
  protected LogPage getLogPage()
  {
    // The container must not be null here. execute labels the process with this page's title and
    // writes to this page.
    return _containerProcess.getLogPage();
  }

  @Override
  protected JRunProcess getContainerProcess()
  {
    // A non-null container keeps the process out of the Processes folder and terminate menu and
    // makes it use the container's log page.
    return _containerProcess;
  }
  
  private final JRunProcess _containerProcess;
}
