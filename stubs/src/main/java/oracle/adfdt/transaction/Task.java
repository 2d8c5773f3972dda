// Stand-in for the IDE host: oracle.adfdt.transaction.Task, a plain placeholder the extension compiles against.
package oracle.adfdt.transaction;

public abstract class Task {
    public Task() {}
    public abstract void run();
}
