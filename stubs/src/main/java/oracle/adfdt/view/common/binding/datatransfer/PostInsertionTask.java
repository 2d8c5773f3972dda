// Stand-in for the IDE host: oracle.adfdt.view.common.binding.datatransfer.PostInsertionTask, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.datatransfer;

public class PostInsertionTask {
    public PostInsertionTask() {}
    protected boolean requiresTask(oracle.bali.xml.model.AbstractModel model) { return false; }
    protected void performTask(oracle.bali.xml.model.AbstractModel model) throws oracle.bali.xml.model.XmlCommitException { }
}
