/*
 * Deployment command callback that, when a deployment starts, sends the deploy shell's logging to
 * the logger given to its constructor; exception and finish notifications do nothing.
 */
package oracle.adfmf.framework.dt.deploy.common.runner;

import java.util.logging.Logger;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

public class DeployCallback implements DeployCommand.Callback{
    final private Logger _logger;

    public DeployCallback(Logger logger) {
        super();
        this._logger = logger;
    }

    public void start(DeployShell shell) {
        shell.setLogger(_logger);
    }
    
    public void exception(Exception exception, DeployShell shell) {
    }
    
    public void finished(DeployShell shell) {
    }
}
