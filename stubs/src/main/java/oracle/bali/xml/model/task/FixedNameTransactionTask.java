// Stand-in for the IDE host: oracle.bali.xml.model.task.FixedNameTransactionTask, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.task;

public class FixedNameTransactionTask {
    public FixedNameTransactionTask() {}
}
