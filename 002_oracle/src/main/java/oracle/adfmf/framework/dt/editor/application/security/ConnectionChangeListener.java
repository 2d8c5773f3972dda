package oracle.adfmf.framework.dt.editor.application.security;

/**
 * A listener that can be notified about a change in connection definitions
 */
interface ConnectionChangeListener {
    /**
     * Called by ConnectionChangeManager when the connection definitions of the registered
     * workspace change.
     */
    public void connectionChanged();
}
