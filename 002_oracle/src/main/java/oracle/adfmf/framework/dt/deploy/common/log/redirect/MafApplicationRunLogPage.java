package oracle.adfmf.framework.dt.deploy.common.log.redirect;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.ide.controls.MenuToolButton;
import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.ide.runner.RunLogPage;
import oracle.ide.runner.RunProcessListener;
import oracle.ide.runner.SimpleProcess;
import oracle.javatools.icons.OracleIcons;

/**
 * This is a customized RunLogPage class used for displaying log information
 * related to building, deploying, and managing the launch of an executable 
 * application in a mobile emulator or physical device.  Specifically,
 * this log page adds the following information to a RunLogPage:
 * <ul>
 *  <li>An item for a popup menu that allows the associated log redirection
 *  process to be terminated.
 * </ul>  
 */
public class MafApplicationRunLogPage extends RunLogPage
  implements ActionListener, RunProcessListener
{     
  /**
   * Find and return an existing instance of this class with the same title.
   * If one does not exist, create and return one.
   * @param logPageTitleBuilder Used to generate the title of the log page
   * @param logRedirectProcess Process used to redirect log entries from the 
   * emulator or application
   * @param stopLogRedirectionTask Mechanism for stopping the log redirection
   * @param logger product logger
   * @return Associated log page
   */
  public static MafApplicationRunLogPage 
    getInstance(LogPageTitleBuilder logPageTitleBuilder, 
                SimpleProcess logRedirectProcess, 
                MobileStarterTask stopLogRedirectionTask,
                Logger logger)
  {
    // Pages are keyed by title. A repeat call with the same title returns the existing page, bound
    // to the new process, stop task and logger.
    return _findOrCreateLogPage(logPageTitleBuilder.getLogPageTitle(), 
                                logRedirectProcess, 
                                stopLogRedirectionTask, logger);
  }
  
  /**
   * Delays adding the stop logging button to the log page toolbar until the
   * getGUI method is first called.  The assumption is made that nothing else
   * is being added to the log page toolbar.
   */
  @Override
  public Component getGUI()
  {
    // getGUI may be called many times, so the flag makes sure the button is added only once.
    if (! _guiInitialized)
    {
      _guiInitialized = true;
      Toolbar toolbar = getToolbar();
      if (null != toolbar)
      {
        toolbar.setVisible(true);
        _stopLogRedirectionButton = _createStopLogRedirectionActionButton();
        toolbar.add(_stopLogRedirectionButton);
      }
    }
    return super.getGUI();
  }
  
  /**
   * Handles user selection of the menu item to terminate the log 
   * redirection process.
   * @param actionEvent Action event object.
   */
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    // Only the menu items built by the popup listener register this page as a listener, so the
    // source is a JMenuItem.
    JMenuItem menuItem = (JMenuItem)actionEvent.getSource();
    Object clientProperty = menuItem.getClientProperty(_MENU_CLIENT_PROP_NAME);
    // Only the enabled stop item carries the task. The disabled "no logging" item has no client
    // property.
    if ((clientProperty != null) && 
        clientProperty instanceof MobileStarterTask)
    {
      try
      {
        ((MobileStarterTask)clientProperty).execute();
      }
      catch (MobileException e)
      {
        // A failed stop is logged, not rethrown.
        String msg = 
          MobileResourceUtils.
            getMsg("ADF-MBL-02057", 
                   McAppUtils.printExceptionStackTraceToString(e));
        _logger.severe(msg);
      }
      // Disabled whether or not the stop task succeeded.
      _enableStopLogRedirectionButton(false);
    }
  }

  // 
  // Methods Implementing the RunProcessListener Interface
  //  
  @Override
  public void processFinished(int exitCode)
  {
    // Called when the redirection process ends for any reason, so stopping is no longer offered.
    _enableStopLogRedirectionButton(false);
  }
  
  private MenuToolButton _createStopLogRedirectionActionButton()
  {
    final String stopLoggingMenuItem = 
           MobileResourceUtils.getText("LOG_REDIRECTION_STOP_LOGGING_MENU_ITEM");
    ToggleAction endEmuLogRedirectionAction = 
      new ToggleAction(stopLoggingMenuItem,
                       OracleIcons.getIcon("terminate.png")) 
    {
      // The toolbar part only brings the log page forward. Stopping is done from the dropdown
      // menu.
      public void actionPerformed(ActionEvent e) 
      {
        //
        // Activate the log page view.
        //
        getLogPageView().activate();
      }
    };
    MenuToolButton stopLoggingButton = 
      new MenuToolButton(endEmuLogRedirectionAction);

    stopLoggingButton.setEnabled(true);

    stopLoggingButton.addPopupMenuListener(new PopupMenuListener() 
      {
        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) 
        {
          //
          // Activate the log page view.
          //
          getLogPageView().activate();
          
          //
          // Rebuild the menu each time it is shown.
          //
          JPopupMenu menu = (JPopupMenu) e.getSource();
          // Rebuilt each time, so the item matches whether the current process has finished. That
          // process may have been swapped when the page was reused.
          menu.removeAll();
          
          JMenuItem item = null;
          if (! _logRedirectProcess.getRunProcess().hasFinished())
          {
            item = 
              new JMenuItem(stopLoggingMenuItem, 
                            OracleIcons.getIcon("log.png"));
            // The task rides on the item under _MENU_CLIENT_PROP_NAME. actionPerformed reads it
            // back with the same key.
            item.putClientProperty(_MENU_CLIENT_PROP_NAME, 
                                   _stopLogRedirectionTask);
            item.addActionListener(MafApplicationRunLogPage.this);
          }
          else
          {
            //
            // The log redirection process has already finished, so offer
            // a disabled menu item only.
            //
            final String noLoggingMenuItem = 
                   MobileResourceUtils.
                     getText("LOG_REDIRECTION_NO_LOGGING_PROCESS_MENU_ITEM");
            item = new JMenuItem(noLoggingMenuItem);
            item.setEnabled(false);
            
            //
            // Make sure this logic fails safe by disabling the button, since
            // the log redirection process has already finished.
            //
            _enableStopLogRedirectionButton(false);
          }
          menu.add(item);
        }
    
        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) 
        {
        }
    
        @Override
        public void popupMenuCanceled(PopupMenuEvent e) 
        {
        }
        
      });
    
    return stopLoggingButton;
  }

  private void _enableStopLogRedirectionButton(final boolean enable)
  {
    //
    // This may be called from a non-EDT thread, so change the button
    // on the Event Dispatch thread.
    //
    Runnable doEnableRedirectionButton = new Runnable() 
      {
        @Override
        public void run()
        {
          // Runs on the Event Dispatch thread.
          if (null != _stopLogRedirectionButton)
            _stopLogRedirectionButton.setEnabled(enable);
        }
      };
    // Changes take effect later, in the order they were requested, not when this method returns.
    SwingUtilities.invokeLater(doEnableRedirectionButton);
  }

  private static MafApplicationRunLogPage 
    _findOrCreateLogPage(String logPageTitle, 
                         SimpleProcess logRedirectProcess, 
                         MobileStarterTask stopLogRedirectionTask,
                         Logger logger)
  {
    MafApplicationRunLogPage logMsgPage = null;

    //
    // Find an existing log page, re-use it, but modify some customizations
    // of this log page. 
    //
    LogPage [] logPages = LogManager.getLogManager().getPages();
    for (LogPage currPage : logPages)
    {
      // Both title and type must match. A page of another type with the same title is not reused.
      if ((currPage.getTitleName().equals(logPageTitle) &&
          (currPage instanceof MafApplicationRunLogPage)))
      {
        //
        // We found an existing log page to re-use.
        //
        
        logMsgPage = (MafApplicationRunLogPage) currPage;
        
        //
        // Make sure the button is enabled for stopping log redirection.
        //
        logMsgPage._enableStopLogRedirectionButton(true);
 
        //
        // We might be re-using a much different process in this case, so set 
        // the current log redirection process.
        //
        logMsgPage._logRedirectProcess = logRedirectProcess;
        
        //
        // Maintain a handle to a MobileStarterTask used to terminate the log 
        // redirection process.
        //
        logMsgPage._stopLogRedirectionTask = stopLogRedirectionTask;
        
        //
        // Hold on to a logger.
        //
        logMsgPage._logger = logger;
        break;
      }
    }

    //
    // In this case, create a new log page.
    //
    if (null == logMsgPage)
    {
      // Only a new page sets the label here. execute later sets the same title as the label again.
      logRedirectProcess.setLabel(logPageTitle);
      logMsgPage = 
        new MafApplicationRunLogPage(logRedirectProcess, logPageTitle, 
                                     stopLogRedirectionTask, logger);
    }
    
    return logMsgPage;
  }
  
  private MafApplicationRunLogPage(SimpleProcess logRedirectProcess,
                                   String logPageTitle,
                                   MobileStarterTask stopLogRedirectionTask,
                                   Logger logger)
  {
    // The RunLogPage base is bound to this first run process. Reuse changes only the fields of
    // this class.
    super(logRedirectProcess.getRunProcess(), logPageTitle, 
          OracleIcons.getIcon("log.png"));
    _logRedirectProcess = logRedirectProcess;
    _stopLogRedirectionTask = stopLogRedirectionTask;
    // The finish listener is registered only here, when the page is first created.
    _logRedirectProcess.setRunProcessListener(this);
    _logger = logger;
  }

  /**
   * Key shared by the stop menu item and actionPerformed.
   */
  private static final String _MENU_CLIENT_PROP_NAME = "stopLogRedirection";
  private MobileStarterTask _stopLogRedirectionTask;
  private SimpleProcess _logRedirectProcess;
  private boolean _guiInitialized = false;
  private MenuToolButton _stopLogRedirectionButton;
  private Logger _logger;
}
