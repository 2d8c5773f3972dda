// Stand-in for the IDE host: oracle.adfdt.view.common.binding.datatransfer.PostInsertionTask, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.datatransfer;

public class PostInsertionTask {
    public PostInsertionTask() {}
}
