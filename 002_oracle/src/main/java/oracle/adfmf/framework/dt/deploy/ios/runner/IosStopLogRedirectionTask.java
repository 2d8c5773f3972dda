/*
 * Stop-log task that terminates the log redirection started earlier, using the redirector that
 * IosStarter kept.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;

public class IosStopLogRedirectionTask implements MobileStarterTask
{
    public IosStopLogRedirectionTask(final IosStartLogRedirectionTask iosLogStarter)
    {
        _iosLogStarter = iosLogStarter;
    }

    @Override
    public String getShortDescription()
    {
        return MobileResourceUtils.getMsg("ADF-MBL-24110");
    }
    
    @Override
    public boolean execute() throws MobileException
    {
        // A null redirector is tolerated, so executing the task does nothing in that case.
        if (null != _iosLogStarter)
        {
            _iosLogStarter.terminate();
        }
        
        // Always reports success, whether or not a redirector was present.
        return true;
    }

    private final IosStartLogRedirectionTask _iosLogStarter;
}
