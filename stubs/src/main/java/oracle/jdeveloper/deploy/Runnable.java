// Stand-in for the IDE host: oracle.jdeveloper.deploy.Runnable, runs one deployment body and tells its listeners start, exception/cancel and finish.
package oracle.jdeveloper.deploy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Runnable implements java.lang.Runnable {
    /** The work a deployment does; supplied by the command that creates the runnable. */
    public interface Body {
        void run(Runnable owner) throws Exception;
    }

    private final List<ProgressListener> _listeners = new CopyOnWriteArrayList<ProgressListener>();
    private final Body _body;
    private volatile boolean _cancelled;

    public Runnable() { this(null); }

    public Runnable(Body body) { _body = body; }

    public void addProgressListener(ProgressListener l) { _listeners.add(l); }

    public void removeProgressListener(ProgressListener l) { _listeners.remove(l); }

    public boolean isCancelled() { return _cancelled; }

    public void cancel() {
        _cancelled = true;
        fire(ProgressEvent.CANCEL_EVENT_TYPE, null);
    }

    public void fire(String type, Object data) {
        ProgressEvent e = new ProgressEvent(type, data);
        for (ProgressListener l : _listeners) {
            l.handleEvent(e);
        }
    }

    public void run() {
        fire(ProgressEvent.START_EVENT_TYPE, null);
        try {
            if (_body != null) {
                _body.run(this);
            }
        } catch (Exception e) {
            fire(ProgressEvent.EXCEPTION_EVENT_TYPE, e);
        } finally {
            fire(ProgressEvent.FINISH_EVENT_TYPE, null);
        }
    }
}
