// Stand-in for the IDE host: oracle.ide.runner.Starter, starts (and stops) what a run process runs.
package oracle.ide.runner;

public interface Starter {
    /** True when prepareToStart must be called on the event thread. */
    boolean mustPrepareToStart();

    boolean prepareToStart();

    boolean start();

    boolean canTerminate();

    void terminate();
}
