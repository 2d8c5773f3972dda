// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.ProgressObject, the progress of a running deployment, telling its listeners of events.
package oracle.jdeveloper.deploy.spi;

public class ProgressObject {
    private final java.util.List<ProgressListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public ProgressObject() {}

    public void addProgressListener(ProgressListener listener) { if (listener != null) listeners.add(listener); }

    public void removeProgressListener(ProgressListener listener) { listeners.remove(listener); }

    /** Tells every listener of the event (e.g. a cancel of the deployment). */
    public void fireProgressEvent(ProgressEvent event) { for (ProgressListener l : listeners) l.handleEvent(event); }
}
