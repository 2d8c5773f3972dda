// Stand-in for the IDE host: oracle.adfdt.transaction.Task, a plain placeholder the extension compiles against.
package oracle.adfdt.transaction;

public class Task {
    public Task() {}
}
