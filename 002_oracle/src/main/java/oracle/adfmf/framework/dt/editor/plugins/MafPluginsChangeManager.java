package oracle.adfmf.framework.dt.editor.plugins;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Workspace;

/**
 * Manages notification of plugin changes. When an instance of {@code MafPluginsXmlNode} is
 * created, a {@code MafPluginsModelListener} is registered with the {@code XmlModel} for the
 * XML Editor. This listener will be notified if there are changes in the underlying
 * model via the Oracle XML Editor. The {@code MafPluginsModelListener} will the call
 * {@code MafPluginsChangeManager.fireMafPluginsChange(Workspace)} when any changes are
 * made to a {@code <cordova-plugin>} or a {@code <core-cordova-plugin>} element within
 * maf-plugins.xml.
 * <p>
 * Any UI which needs to be updated based on changes in the underlying model should install
 * a {@code MafPluginsChangeListener} into the {@code MafPluginsChangeManager} instance. When
 * {@code MafPluginsChangeManager.fireMafPluginsChange(Workspace)} is called, this class
 * will make a call to {@code MafPluginsChangeListener.pluginsChanged()} on the
 * MafPluginsChangeListener registered for the specified {@code Workspace}.
 * <p>
 * As part of updating UI in response to changes in the underlying model, instances where
 * the call to {@code MafPluginsChangeListener.pluginsChanged()} results in the cal
 * {@code MafPluginsChangeManager.fireMafPluginsChange(Workspace)} should be avoided. This will
 * result in unnecessary notification threads, and make the code much more difficult debug and
 * maintain. 
 * 
 */
public class MafPluginsChangeManager {
    /**
     * The {@code MafPluginsChangeManager} is managed as a singleton. This method returns
     * the single instance of the manager class for the VM instance.
     * @return The singleton instance of the {@code MafPluginsChangeManager}.
     */
    public static MafPluginsChangeManager getInstance() {
        // The instance is created during class initialization, so every caller gets the same
        // object with no lazy-creation race.
        return _INSTANCE;
    }
    
    /**
     * Called by the {@code MafPluginsModelListener} when any changes occur to the
     * underlying model. This will notify the listener registered for the specified
     * workspace, if any.
     * 
     * @param workspace The {@code Workspace} that the plugin information is changing for.
     */
    public void fireMafPluginsChange(Workspace workspace) {
        // There is at most one listener per workspace. If none is registered, the change is
        // dropped. The listener runs synchronously on the calling thread.
        MafPluginsChangeListener listener = _LISTENER_MAP.get(workspace);
        if (null != listener) {
            listener.pluginsChanged();
        }
    }

    /**
     * Add a {@code MafPluginsChangeListener} that will be notified when any changes occur to the
     * underlying model. A listener registered earlier for the same workspace is replaced.
     * 
     * @param workspace The {@code Workspace} that the plugin information is changing for.
     * @param listener The listener which will make the necessary updates to the {@code XmlModel},
     * ensuring that the Oracle XML Editor is in sync with changes made within the application.
     */
    public void addListener(Workspace workspace,
                            MafPluginsChangeListener listener) {
        // Map.put replaces any earlier listener for this workspace. The workspace is held strongly
        // until removeListener is called.
        _LISTENER_MAP.put(workspace, listener);        
    }

    /**
     * Removes the specified {@code MafPluginsChangeListener} from this manager. This must be called
     * if the {@code Workspace} is to be closed to avoid memory leaks.
     * 
     * @param workspace The {@code Workspace} being closed.
     * @param listener The listener instance to remove.
     */
    public void removeListener(Workspace workspace,
                               MafPluginsChangeListener listener) {
        MafPluginsChangeListener listenerInMap = _LISTENER_MAP.get(workspace);
        // The listener argument is checked only by this assert. With assertions disabled, the
        // workspace's entry is removed whatever listener is passed.
        assert listenerInMap.equals(listener);
        _LISTENER_MAP.remove(workspace);
    }

    /**
     * Singleton INSTANCE of this manager.
     */
    private static final MafPluginsChangeManager _INSTANCE = new MafPluginsChangeManager();

    /**
     * Map containing an instance of {@code MafPluginsChangeListener} for each
     * open {@code Workspace} object.
     */
    private static final Map<Workspace, MafPluginsChangeListener> _LISTENER_MAP = new HashMap<Workspace, MafPluginsChangeListener>();
}
