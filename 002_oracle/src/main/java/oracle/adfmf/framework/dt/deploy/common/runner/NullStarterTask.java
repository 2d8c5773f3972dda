package oracle.adfmf.framework.dt.deploy.common.runner;

// Null object to be returned by the give methods when
// the task is not available instead of nulls. This will
// simplify client code.
public class NullStarterTask implements MobileStarterTask
{
    public NullStarterTask()
    {
        super();
    }

    /**
     * Descriptive name of the task.
     *
     * @return String displayable.
     */
    public String getShortDescription()
    {
        // An empty description makes the starter skip the progress and log updates for this task.
        return "";
    }

    /**
     * Execute the given task.
     *
     * @return true if successful; false otherwise.
     */
    public boolean execute()
    {
        // This always succeeds, so a chain of steps continues past a task that is not available.
        return true;
    }
}
