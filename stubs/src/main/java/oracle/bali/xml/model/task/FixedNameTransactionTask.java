// Stand-in for the IDE host: oracle.bali.xml.model.task.FixedNameTransactionTask, runs performTask inside a named transaction of a model (rolled back on failure).
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;

public abstract class FixedNameTransactionTask {
    private final String name;
    public FixedNameTransactionTask(String name) { this.name = name; }
    public String getTransactionName() { return name; }
    protected abstract void performTask(AbstractModel model) throws XmlCommitException;
    /** True when the task ran and its change was committed. */
    public boolean run(AbstractModel model) {
        if (model == null) return false;
        model.startTransaction(name);
        try {
            performTask(model);
            model.commitTransaction();
            return true;
        } catch (XmlCommitException | RuntimeException e) {
            model.rollbackTransaction();
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            return false;
        }
    }
    /** As run, but a failed commit reaches the caller as the XmlCommitException. */
    public void runThrowingXCE(AbstractModel model) throws XmlCommitException {
        model.startTransaction(name);
        try {
            performTask(model);
            model.commitTransaction();
        } catch (XmlCommitException | RuntimeException e) {
            model.rollbackTransaction();
            throw e;
        }
    }
}
