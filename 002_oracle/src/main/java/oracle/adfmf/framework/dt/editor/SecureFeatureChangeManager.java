/*
 * Routes change notices from code that edits feature security to the one listener registered for
 * the affected workspace. Listeners register and unregister per workspace through the single
 * shared instance. Firing looks up the workspace and calls its listener directly on the caller's
 * thread.
 */
package oracle.adfmf.framework.dt.editor;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Workspace;

/**
 * Singleton that keeps at most one secure feature change listener per workspace. It is told when
 * the securityEnabled state of a feature of the workspace may have changed.
 */
public class SecureFeatureChangeManager {

    /**
     * A listener that is told when the secure features of its workspace may have changed.
     */
    public interface SecureFeatureChangeListener {
        public void secureFeatureChanged();
    }

    public static SecureFeatureChangeManager getInstance() {
        return _INSTANCE;
    }

    /**
     * Does nothing when no listener is registered for the workspace.
     */
    public void fireSecureFeatureChange(Workspace workspace) {
        SecureFeatureChangeListener listener = _LISTENER_MAP.get(workspace);
        if (listener != null) {
            listener.secureFeatureChanged();
        }
    }

    /**
     * Registering replaces any listener already held for the workspace.
     */
    public void addListener(Workspace workspace, SecureFeatureChangeListener listener) {
        _LISTENER_MAP.put(workspace, listener);
    }

    public void removeListener(Workspace workspace, SecureFeatureChangeListener listener) {
        // Removes the entry only when the given listener is the one held now, so an old listener
        // cannot unregister its replacement; a null listener removes nothing.
        if (listener != null && listener.equals(_LISTENER_MAP.get(workspace))) {
            _LISTENER_MAP.remove(workspace);
        }
    }

    private SecureFeatureChangeManager() {
    }

    private static final SecureFeatureChangeManager _INSTANCE = new SecureFeatureChangeManager();

    /**
     * Static and shared by the single instance, keyed through Workspace equals and hashCode; an
     * entry stays until a matching removeListener call.
     */
    private static final Map<Workspace, SecureFeatureChangeListener> _LISTENER_MAP =
        new HashMap<Workspace, SecureFeatureChangeListener>();
}
