package oracle.adfmf.framework.dt.deploy.common.runner;

import oracle.adfmf.common.MobileException;

// Generic interface to allow individual "tasks" to be created
// and encapsulated for later execution.
public interface MobileStarterTask
{

    /**
     * Descriptive name of the task.
     * @return String displayable.
     */
    public String getShortDescription();

    /**
     * Execute the given task.
     * @return true if successful; false otherwise.
     */
    public boolean execute() throws MobileException;
}
