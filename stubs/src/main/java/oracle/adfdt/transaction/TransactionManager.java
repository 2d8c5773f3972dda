// Stand-in for the IDE host: oracle.adfdt.transaction.TransactionManager, runs page definition edits as named transactions.
package oracle.adfdt.transaction;

public class TransactionManager {
    public TransactionManager() {}
    /** Runs the task as one named change. */
    public void runTaskUnderTransaction(String name, Task task) { task.run(); }
}
