// Stand-in for the IDE host: oracle.adfdt.view.common.binding.datatransfer.PostInsertionTaskFactory, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.datatransfer;

public interface PostInsertionTaskFactory {
}
