/*
 * Ends the log redirection that a WindowsStartLogRedirectionTask started, by calling its terminate
 * method when run as a later task; the start task builds one of these for the deploy-time redirect
 * process.
 */
package oracle.adfmf.framework.dt.deploy.windows.runner;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;

public class WindowsStopLogRedirectionTask implements MobileStarterTask {

    private final WindowsStartLogRedirectionTask _logStarter;

    public WindowsStopLogRedirectionTask(WindowsStartLogRedirectionTask logStarter) {
        _logStarter = logStarter;
    }

    @Override
    public String getShortDescription() {
        return MobileResourceUtils.getMsg("ADF-MBL-24110");
    }

    @Override
    public boolean execute() throws MobileException {
        // With a null starter this does nothing, and it reports true whether or not a starter was
        // given.
        if (null != _logStarter) {
            _logStarter.terminate();
        }

        return true;
    }
}
