/*
 * Holds one shared facet map for all wizards. The map is copied both on the way in and on the way
 * out, and access is synchronized, so no caller holds the stored map itself.
 */
package oracle.adfmf.amx.dt.editor.quickstart;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remembers the facet choice of the last AMX page wizard, so the next wizard starts from it.
 * Kept for the IDE session only.
 */
public final class SelectionMgr {
    /**
     * Only the single _INSTANCE is created.
     */
    private SelectionMgr() {
    }

    public static SelectionMgr getInstance() {
        return _INSTANCE;
    }

    /**
     * @return a copy of the last facet choice (facet name to selected), or null before any wizard
     * has finished.
     */
    public synchronized Map<String, Boolean> getLastSelectionMap() {
        return _lastSelectionMap == null ? null : new LinkedHashMap<String, Boolean>(_lastSelectionMap);
    }

    public synchronized void setLastSelectionMap(Map<String, Boolean> selectionMap) {
        // Passing null clears the stored choice, so the next FacetSelection uses the defaults.
        _lastSelectionMap = selectionMap == null ? null : new LinkedHashMap<String, Boolean>(selectionMap);
    }

    private Map<String, Boolean> _lastSelectionMap = null;
    private static final SelectionMgr _INSTANCE = new SelectionMgr();
}
