package oracle.adfmf.upgrade;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.CloseNodeCommand;
import oracle.ide.model.Element;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Workspace;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;

/**
 * Class allows to orchestrate the upgrade process by:
 *
 * 1. Closing the workspace to be upgraded.
 *
 * 2. Launching and configuring the upgrade backgrounder <code>UpgradeTask</code> 
 *      displaying upgrade progress to user and responding to their attempt of cancellation.
 */
public class ApplicationUpgrader {

    private ApplicationUpgrader() {
    }

    /**
     * Provides singleton of <code>ApplicationUpgrader</code>.
     *
     * @return singleton
     */
    public static ApplicationUpgrader getInstance() {
        // There is one shared instance. setMaaUrl, setAppVersion and setContext must be called
        // before upgrade, and a later call overwrites the values used by the next upgrade.
        return _INSTANCE;
    }

    /**
     * Provides source of new application version's source files.
     *
     * @param maaURL source of new application
     */
    public void setMaaUrl(URL maaURL) {
        _maaURL = maaURL;
    }

    /**
     * Provides version of application that will be upgraded.
     *
     * @param version upgrade version
     */
    public void setAppVersion(String version) {
        _appVersion = version;
    }

    /**
     * Provides context of workspace that will be upgraded.
     *
     * @param context context of app being upgraded
     */
    public void setContext(Context context) {
        _context = context;
    }

    /**
     * Launches orchestration of the application upgrade.
     */
    public void upgrade() {
        // Throws if setContext has not been called.
        Workspace workspace = _context.getWorkspace();
        final URL wsURL = workspace.getURL();
        final String wsName = McAppUtils.getWorkspaceName(workspace);

        // The listener is added before the close starts so the closed event cannot be missed. It
        // removes itself on the first close, so _doUpgrade runs at most once per call.
        final NodeListener closeListener = new NodeListener() {
                @Override
                public void nodeClosed(NodeEvent event) {
                    workspace.removeNodeListener(this);
                    _doUpgrade(wsURL);
                }
            };
        workspace.addNodeListener(closeListener);

        Runnable clsTask = new Runnable() {
            @Override
            public void run() {
                CloseNodeCommand clsCmd = new CloseNodeCommand();

                _context.setSelection(new Element[] { workspace });
                clsCmd.setContext(_context);

                try {
                    clsCmd.doit();
                } catch (final Exception e) {
                    // The log entry and dialog are posted to the event dispatch thread, because
                    // this code runs on the thread started below.
                    if (!SwingUtilities.isEventDispatchThread()) {
                        SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04701", wsName, e));
                                    MessageDialog.error(null, MobileResourceUtils.getText("CLOSE_APP_ERROR_MSG"),
                                                        MobileResourceUtils.getText("CLOSE_APP_ERROR_TITLE"), null);
                                }
                            });
                    }
                } finally {
                    workspace.removeNodeListener(closeListener);
                }
            }
        };

        // The workspace is closed off the calling thread; the upgrade starts only from the
        // nodeClosed callback.
        new Thread(clsTask).start();
    }

    private void _doUpgrade(final URL wsURL) {
        // A closed event delivered off the event dispatch thread reposts the upgrade to it.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        _doUpgrade(wsURL);
                    }
                });
            return;
        }
        if (SwingUtilities.isEventDispatchThread()) {
            final DeterminateProgressMonitor monitor =
                new DeterminateProgressMonitor(Ide.getMainWindow(),
                                               MobileResourceUtils.getText("UPGRADE_PROGRESS_BAR_TITLE"));
            final UpgradeTask task = new UpgradeTask(wsURL, _appVersion, _maaURL, monitor);

            monitor.setCancellable(true);
            monitor.setModal(true);
            // A zero delay shows the modal progress dialog at once.
            monitor.setMillisToPopup(0);
            monitor.addCancellationListener(new ChangeListener() {
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        // Only cancellation from this monitor cancels the task, with interruption,
                        // and closes the dialog.
                        if (e.getSource() == monitor) {
                            task.cancel(true);
                            monitor.close();
                        }
                    }
                });
            task.execute();
            monitor.start();
        }
    }

    private static final ApplicationUpgrader _INSTANCE = new ApplicationUpgrader();
    private static final Logger _LOGGER = Logger.getLogger(ApplicationUpgrader.class.getName());

    private URL _maaURL;
    private Context _context;
    private String _appVersion;
}
