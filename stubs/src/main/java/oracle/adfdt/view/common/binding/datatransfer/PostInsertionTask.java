// Stand-in for the IDE host: oracle.adfdt.view.common.binding.datatransfer.PostInsertionTask, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.datatransfer;

public abstract class PostInsertionTask extends oracle.bali.xml.model.task.FixedNameTransactionTask {
    public PostInsertionTask(String name, oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.view.common.binding.creator.CreationContext creationContext, oracle.adfdt.view.common.binding.creator.CreatorInfo creatorInfo) { super(name); }
    protected boolean requiresTask(oracle.bali.xml.model.AbstractModel model) { return false; }
    protected void performTask(oracle.bali.xml.model.AbstractModel model) throws oracle.bali.xml.model.XmlCommitException { }
}
