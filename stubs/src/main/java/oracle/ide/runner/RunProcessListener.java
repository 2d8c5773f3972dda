// Stand-in for the IDE host: oracle.ide.runner.RunProcessListener, a plain placeholder the extension compiles against.
package oracle.ide.runner;

public interface RunProcessListener {
}
