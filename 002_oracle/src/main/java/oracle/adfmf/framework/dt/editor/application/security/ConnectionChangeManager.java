/*
 * A single shared registry maps each workspace to one ConnectionChangeListener.
 * ConnectionModelListener calls fireConnectionChange when a connection model changes, and only the
 * listener currently registered for that workspace is notified.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Workspace;

public class ConnectionChangeManager {

    public static ConnectionChangeManager getInstance() {
        return _INSTANCE;
    }

    /**
     * Does nothing when no listener is registered for the workspace.
     */
    public void fireConnectionChange(Workspace workspace) {
        ConnectionChangeListener listener = _LISTENER_MAP.get(workspace);
        if (listener != null) {
            listener.connectionChanged();
        }
    }

    /**
     * Map.put replaces any listener already registered for this workspace, so a later registration
     * silently displaces an earlier one.
     */
    public void addListener(Workspace workspace,
                            ConnectionChangeListener listener) {
        // there can be only one!
        _LISTENER_MAP.put(workspace, listener);
    }

    public void removeListener(Workspace workspace,
                               ConnectionChangeListener listener) {
        ConnectionChangeListener listenerInMap =
            _LISTENER_MAP.get(workspace);
        // Checked only when assertions are enabled; removal itself is keyed by workspace alone.
        assert listenerInMap.equals(listener);
        _LISTENER_MAP.remove(workspace);
    }

    //
    // singleton instance
    //

    private ConnectionChangeManager() {
    }

    private static final ConnectionChangeManager _INSTANCE =
        new ConnectionChangeManager();

    /**
     * Static and keyed by Workspace through its equals and hashCode, so each workspace holds at
     * most one entry.
     */
    private static final Map<Workspace, ConnectionChangeListener> _LISTENER_MAP =
        new HashMap<Workspace, ConnectionChangeListener>();
}
