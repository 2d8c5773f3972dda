// Stand-in for the IDE host: oracle.ide.runner.Runner, the IDE's runner: the one instance that runs and debugs.
package oracle.ide.runner;

public class Runner {
    private static final Runner RUNNER = new Runner();
    /**
     * Nothing in this stub sets this flag, so isShuttingDown always stays false, whereas the IDE's
     * runner reports true while it exits.
     */
    private volatile boolean _shuttingDown;

    public Runner() {}

    public static Runner getRunner() { return RUNNER; }

    /** True once the IDE is shutting down (the launcher never shuts it down while running). */
    public boolean isShuttingDown() { return _shuttingDown; }
}
