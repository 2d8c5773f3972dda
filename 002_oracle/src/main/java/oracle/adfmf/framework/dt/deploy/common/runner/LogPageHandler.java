/*
 * Deploy log page handler bound to a given IDE log page by setting the inherited page field.
 */
package oracle.adfmf.framework.dt.deploy.common.runner;

import oracle.ide.log.LogPage;
import oracle.jdevimpl.deploy.dt.DeployLogPageHandler;

public class LogPageHandler extends DeployLogPageHandler{

    public LogPageHandler(LogPage logPage) {
        logPage_ = logPage;
    }
}
