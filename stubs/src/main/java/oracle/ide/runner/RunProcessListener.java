// Stand-in for the IDE host: oracle.ide.runner.RunProcessListener, told when a process finishes.
package oracle.ide.runner;

public interface RunProcessListener {
    void processFinished(int exitCode);
}
