// Stand-in for the IDE host: oracle.ide.panels.CommitListener, told when a wizard finishes (checkCommit, commit) or is cancelled.
package oracle.ide.panels;

public interface CommitListener {
    void checkCommit(ApplyEvent event) throws TraversalException;
    void commit(ApplyEvent event) throws TraversalException;
    void rollback(ApplyEvent event);
    void cancel(ApplyEvent event);
}
