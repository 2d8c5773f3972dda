/*
 * Wraps an IDE progress handle for a named task and tracks whether it has been started, so
 * progress text is passed on only between start and stop.
 */
package oracle.adfmf.framework.dt.deploy.common.runner;

import org.netbeans.api.progress.ProgressHandle;

public class MobileProgressHandle {

    private boolean            _running;

    private final ProgressHandle _progressHandle;

    public static MobileProgressHandle getInstance(String displayName) {
        return new MobileProgressHandle(displayName);
    }

    public void start() {
        this._progressHandle.start();
        _running = true;
    }

    public void stop() {
        this._progressHandle.finish();
        _running = false;
    }

    /**
     * Update progress text (display text in IDE Application Status Bar main
     * window) only if currently running
     * 
     * @param progressName
     */
    public void updateProgress(String progressName) {
        if (this._running) {
            this._progressHandle.progress(progressName);
        }
    }

    public ProgressHandle getProgressHandle() {
        return _progressHandle;
    }

    /**
     * Ends the handle like stop does but leaves the running flag unchanged, so updateProgress
     * calls made after finish are still passed on.
     */
    public void finish() {
        this._progressHandle.finish();
    }

    private MobileProgressHandle(String displayName) {
        this._progressHandle = ProgressHandle.createHandle(displayName);
        this._running = false;
    }
}
