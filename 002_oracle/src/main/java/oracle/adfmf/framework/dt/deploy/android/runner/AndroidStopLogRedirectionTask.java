/*
 * Stops log redirection by delegating to the start task it wraps. If that task is null, or has not
 * yet started a process, execute does nothing and still reports success.
 */
package oracle.adfmf.framework.dt.deploy.android.runner;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;

/**
 * Terminates the redirect log process.
 * @see {@link AndroidStartLogRedirectionTask}.
 */
public class AndroidStopLogRedirectionTask implements MobileStarterTask {
    public AndroidStopLogRedirectionTask(AndroidStartLogRedirectionTask androidLogRedirector) {
        _androidLogRedirector = androidLogRedirector;
    }

    public String getShortDescription() {
        return MobileResourceUtils.getMsg("ADF-MBL-24110");
    }
    
    public boolean execute() {
        if (null != _androidLogRedirector) {
            _androidLogRedirector.terminate();
        }
        return true;
    }
    
    private final AndroidStartLogRedirectionTask _androidLogRedirector;
}
