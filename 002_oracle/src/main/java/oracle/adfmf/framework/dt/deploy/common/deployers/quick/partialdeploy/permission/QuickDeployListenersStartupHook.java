/*
 * Guards a one-time registration with a class-wide flag: the flag is tested and set under the
 * class lock, and the two registrations run after the lock is released.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.partialdeploy.permission;

/**
 * Startup hook that registers the quick deploy project and workspace property listeners, which
 * clear the quick deploy metadata on a significant settings change. Each listener must be
 * registered once per IDE instance, so a second run does nothing.
 */
public class QuickDeployListenersStartupHook implements Runnable {
    public QuickDeployListenersStartupHook() {
        super();
    }

    public void run() {
        synchronized (QuickDeployListenersStartupHook.class) {
            if (s_registered) {
                return;
            }
            // Set before registering, so a registration that throws is not retried by a later run.
            s_registered = true;
        }
        QuickDeployProjectChangeListener.registerOneListenerToHandleAllProjectsInAllApplications();
        QuickDeployWorkspaceListener.registerOneListenerToHandleAllApplications();
    }

    private static boolean s_registered = false;
}
