/*
 * Callback MafPluginsChangeManager invokes on the listener registered for a changed workspace.
 */
package oracle.adfmf.framework.dt.editor.plugins;

public interface MafPluginsChangeListener {
    void pluginsChanged();
}
