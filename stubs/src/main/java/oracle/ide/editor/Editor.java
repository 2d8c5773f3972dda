// Stand-in for the IDE host: oracle.ide.editor.Editor, an editor opened on a context, observing its node while open.
package oracle.ide.editor;

public class Editor implements oracle.ide.model.Observer {
    public Editor() {}

    private oracle.ide.Context _context;
    // The context (node, project, workspace) the editor was opened on.
    public oracle.ide.Context getContext() { return _context; }
    public void setContext(oracle.ide.Context context) { _context = context; }
    /** Builds the editor's content for its context. */
    public void open() {}
    public java.awt.Component getGUI() { return null; }
    public void close() {}
    public java.awt.Component getFixedTopMargin() { return null; }
    /** A change of the node the editor is open on (its manager attaches it to the node while it is open). */
    public void update(Object observed, oracle.ide.model.UpdateMessage change) {}
    public void editorShown() {}
    public void editorHidden() {}
    /** The editor's id (its class and the node it shows). */
    public String getId() { return getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)); }
    public boolean isReady() { return _context != null; }
    private final java.beans.PropertyChangeSupport _pcs = new java.beans.PropertyChangeSupport(this);
    public void addPropertyChangeListener(java.beans.PropertyChangeListener l) { _pcs.addPropertyChangeListener(l); }
    protected void firePropertyChangeEvent(String name, Object oldValue, Object newValue) { _pcs.firePropertyChange(name, oldValue, newValue); }
}
