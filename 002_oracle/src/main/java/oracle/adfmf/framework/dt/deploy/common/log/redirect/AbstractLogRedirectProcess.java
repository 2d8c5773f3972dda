package oracle.adfmf.framework.dt.deploy.common.log.redirect;

import java.util.List;

import oracle.ide.log.LogPage;
import oracle.ide.runner.SimpleProcess;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * MAF log redirection process.
 * 
 * Subclasses decide which log page the redirected output goes to and whether
 * the redirection process runs inside a container process.  When there is a
 * container process, the redirection process shares its log page and is not
 * listed on its own.
 */
public abstract class AbstractLogRedirectProcess
{
  /**
   * Starts execution of the command line containing logic to create a
   * link between the emulator and JDev.
   */
  public final void execute()
  {
    // Label the process after the log page it writes to.
    _logProcess.setLabel(getLogPage().getTitleName());
    
    // Don't report the command string, start directory or start status.
    _logProcess.setLogCommandString(false);

    _logProcess.setLogStartDirectory(false);
    _logProcess.setShowStartStatus(false);

    // The container decides the setup. With none, the process gets its own icon and is listed on
    // its own. With one, it is hidden and writes to the container's log page.
    JRunProcess containerProcess = getContainerProcess();
    if (null == containerProcess)
    {
      _logProcess.setIcon(OracleIcons.getIcon("log.png"));
    }
    else
    {
      // Don't include the process in the Processes folder or in the
      // terminate menu.
      _logProcess.setAddToProcessesFolder(false);
      _logProcess.setAddToTerminateMenu(false);
  
      // Use the container process' log page.
      _logProcess.getRunProcess().setUseContainerLogPage(true);
      
      // Indicate who is our container process.
      _logProcess.getRunProcess().setContainer(containerProcess);
    }

    // Write to an explicit LogPage rather than one created by JDev.
    _logProcess.getRunProcess().setLogPageOverride(getLogPage());

    // Every setting above, including the log page override, is applied before exec, so the process
    // starts with them.
    _logProcess.exec();
  }

  /**
   * Stops execution of the command line containing logic to create a
   * link between the emulator and JDev.
   */
  public final void terminate()
  {
    // If there is no run process there is nothing to stop, so the call does nothing.
    if (null != _logProcess.getRunProcess())
    {
      _logProcess.getRunProcess().terminate();
    }
  }
  
  /**
   * Internally creates a SimpleProcess.
   * @param logRedirectCmdLine command line used to 
   *  redirect the Java Mobile Client log
   */
  protected AbstractLogRedirectProcess(List<String> logRedirectCmdLine)
  {
    // The list is copied into an array here, so later changes to the list do not affect the
    // command.
    _logProcess.setCommand(logRedirectCmdLine.toArray(new String[0]));
  }
  
  /**
   * Obtains the LogPage associated with the emulator.
   * @return a LogPage
   */
  protected abstract LogPage getLogPage();
  
  /**
   * Obtains the container JRunProcess if there is one.
   * @return a JRunProcess.
   */
  protected abstract JRunProcess getContainerProcess();
  
  /**
   * Obtain the simple process to be used. 
   * @return the SimpleProcess
   */
  protected SimpleProcess getLogProcess()
  {
    return _logProcess;
  }

  /**
   * Created along with this object, before any subclass constructor body runs. Subclasses can
   * therefore pass it on from their constructors.
   */
  private final SimpleProcess _logProcess = new SimpleProcess();
}
