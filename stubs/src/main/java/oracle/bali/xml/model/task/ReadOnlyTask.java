// Stand-in for the IDE host: oracle.bali.xml.model.task.ReadOnlyTask, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.task;

public class ReadOnlyTask<T> {
    public ReadOnlyTask() {}
}
