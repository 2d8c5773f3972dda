// Stand-in for the IDE host: oracle.bali.xml.model.task.ReadOnlyTask, reads a model under its read lock.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;

public abstract class ReadOnlyTask<T> {
    public ReadOnlyTask() {}
    protected abstract T runImpl(AbstractModel model);
    public T run(AbstractModel model) {
        if (model == null) return null;
        model.acquireReadLock();
        try { return runImpl(model); } finally { model.releaseReadLock(); }
    }
}
