// Stand-in for the IDE host: oracle.adfdt.transaction.TransactionManager, runs page definition edits as named transactions.
package oracle.adfdt.transaction;

public class TransactionManager {
    public TransactionManager() {}
    /** Runs the task as one named change, then saves the page definitions it changed. */
    public void runTaskUnderTransaction(String name, Task task) { task.run(); oracle.adfdt.model.objects.PageDefinition.saveChanged(); }
}
