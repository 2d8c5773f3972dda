// Stand-in for the IDE host: oracle.ide.runner.SimpleProcess, a plain placeholder the extension compiles against.
package oracle.ide.runner;

public class SimpleProcess {
    public SimpleProcess() {}
}
