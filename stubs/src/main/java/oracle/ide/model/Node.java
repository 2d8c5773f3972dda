// Stand-in for the IDE host: oracle.ide.model.Node, a file of the model at a URL: open, dirty, save, close, listeners.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.*;
import oracle.ide.net.URLFileSystem;

public class Node implements Element, Locatable, Subject {
    private URL url;
    private boolean open, dirty, readOnly;
    private final List<NodeListener> nodeListeners = new ArrayList<>();
    private final List<Observer> observers = new ArrayList<>();
    private final Map<String, Object> props = new HashMap<>();

    public Node() {}
    public Node(URL url) { this.url = url; }

    public URL getURL() { return url; }
    public void setURL(URL url) { this.url = url; }
    public String getShortLabel() { return url == null ? String.valueOf(getClass().getSimpleName()) : URLFileSystem.getFileName(url); }
    public String getLongLabel() { return url == null ? getShortLabel() : URLFileSystem.getPlatformPathName(url); }
    public String toString() { return getShortLabel(); }

    /** Loads the node's content from its URL (once). */
    public void open() throws IOException {
        if (open) return;
        openImpl();
        open = true;
        dirty = false;
        for (NodeListener l : new ArrayList<>(nodeListeners)) l.nodeOpened(new NodeEvent(this));
    }
    protected void openImpl() throws IOException {}
    public boolean isOpen() { return open; }
    /** Ensures the node is open; false when it could not be read. */
    public boolean ensureOpen() { try { open(); return true; } catch (IOException e) { return false; } }
    public void save() throws IOException {
        saveImpl();
        dirty = false;
        for (NodeListener l : new ArrayList<>(nodeListeners)) l.nodeSaved(new NodeEvent(this));
        UpdateMessage.fireObjectSaved(this);
    }
    protected void saveImpl() throws IOException {}
    public void close() {
        closeImpl();
        open = false;
        dirty = false;
        for (NodeListener l : new ArrayList<>(nodeListeners)) l.nodeClosed(new NodeEvent(this));
        UpdateMessage.fireObjectClosed(this);
    }
    protected void closeImpl() {}
    /** Re-reads the node from its URL. */
    public void revert() throws IOException { open = false; open(); }
    /** Deletes the node's file (a failure comes out unchecked, as callers handle none). */
    public void delete() { try { if (url != null) URLFileSystem.deleteEx(url); } catch (IOException e) { throw new java.io.UncheckedIOException(e); } close(); NodeFactory.uncache(url); }
    public boolean isDirty() { return dirty; }
    public void markDirty(boolean dirty) { this.dirty = dirty; }
    public boolean isReadOnly() { return readOnly || (url != null && URLFileSystem.isReadOnly(url)); }
    public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
    public boolean isNew() { return url == null || !URLFileSystem.exists(url); }
    public InputStream getInputStream() throws IOException { return URLFileSystem.openInputStream(url); }

    public Object getProperty(String key) { return props.get(key); }
    public void setProperty(String key, Object value) { props.put(key, value); }

    public void addNodeListener(NodeListener l) { if (l != null) nodeListeners.add(l); }
    public void removeNodeListener(NodeListener l) { nodeListeners.remove(l); }
    public void attach(Observer o) { if (o != null && !observers.contains(o)) observers.add(o); }
    public void detach(Observer o) { observers.remove(o); }
    public void notifyObservers(Object observed, UpdateMessage change) { for (Observer o : new ArrayList<>(observers)) o.update(observed, change); }
}
