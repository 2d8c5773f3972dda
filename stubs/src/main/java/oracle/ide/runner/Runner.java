// Stand-in for the IDE host: oracle.ide.runner.Runner, a plain placeholder the extension compiles against.
package oracle.ide.runner;

public class Runner {
    public Runner() {}
}
