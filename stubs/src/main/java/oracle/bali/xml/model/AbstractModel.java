// Stand-in for the IDE host: oracle.bali.xml.model.AbstractModel, a model over a real DOM: read lock, transactions (snapshot, a commit that changed the document marks the file node dirty, listeners are told, rollback restores).
package oracle.bali.xml.model;

public class AbstractModel {
    private final java.util.concurrent.locks.ReentrantReadWriteLock _lock =
        new java.util.concurrent.locks.ReentrantReadWriteLock();
    protected org.w3c.dom.Document _document;
    protected XmlContext _context;

    public AbstractModel() {}

    // The DOM the model edits.
    public org.w3c.dom.Document getDocument() { return _document; }

    // The context (file, node, project) the model was opened in.
    public XmlContext getContext() { return _context; }

    public void acquireReadLock() { _lock.readLock().lock(); }

    public void releaseReadLock() { _lock.readLock().unlock(); }

    private final java.util.List<XmlModelListener> _listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private org.w3c.dom.Document _snapshot;
    private String _transactionName;
    private int _depth;
    private oracle.bali.xml.dom.NodeChangeDetails _details;
    private oracle.bali.xml.dom.DomModel _domModel;

    public void setDocument(org.w3c.dom.Document document) { _document = document; }
    public void setContext(XmlContext context) { _context = context; }
    /** The IDE node of the file this model is over (null when the context is not a file's). */
    public oracle.ide.model.Node getNode() {
        XmlContext c = getContext();
        return c instanceof oracle.bali.xml.gui.jdev.JDevXmlContext ? ((oracle.bali.xml.gui.jdev.JDevXmlContext) c).getIdeDocument() : null;
    }
    /** The model this one stands on (itself for a model). */
    public XmlModel getBaseModel() { return this instanceof XmlModel ? (XmlModel) this : null; }
    public XmlMetadataResolver getXmlMetadataResolver() { XmlModel m = getBaseModel(); return m == null || m == this ? null : m.getXmlMetadataResolver(); }
    public oracle.bali.xml.dom.DomModel getDomModel() {
        if (_domModel == null) _domModel = new oracle.bali.xml.dom.DomModel(getDocument());
        return _domModel;
    }
    public void addModelListener(XmlModelListener l) { if (l != null) _listeners.add(l); }

    /** Starts a transaction (nested ones join the outer one); the document is kept to roll back to. */
    public void startTransaction(String name) {
        _lock.writeLock().lock();
        if (_depth++ == 0) {
            _transactionName = name;
            org.w3c.dom.Document d = getDocument();
            _snapshot = d == null ? null : (org.w3c.dom.Document) d.cloneNode(true);
            _details = d == null ? null : oracle.bali.xml.dom.NodeChangeDetails.record(d);
        }
    }
    public void commitTransaction() throws XmlCommitException {
        if (_depth == 0) return;
        boolean outer = --_depth == 0;
        String name = _transactionName;
        oracle.bali.xml.dom.NodeChangeDetails details = outer ? _details : null;
        // a transaction that left the document as it was (a read, or an edit that changed nothing) leaves the file clean
        boolean modified = outer && (_snapshot == null || getDocument() == null || !_snapshot.isEqualNode(getDocument()));
        if (outer) { _snapshot = null; _transactionName = null; _details = null; if (details != null) details.stop(); }
        _lock.writeLock().unlock();
        if (outer) {
            if (modified) changed();
            XmlModelEvent ev = new XmlModelEvent(this, name, details);
            for (XmlModelListener l : _listeners) l.modelChanged(ev);
        }
    }
    public void rollbackTransaction() {
        if (_depth == 0) return;
        boolean outer = --_depth == 0;
        if (outer && _details != null) { _details.stop(); _details = null; }
        if (outer && _snapshot != null) {
            org.w3c.dom.Document d = getDocument();
            while (d.getFirstChild() != null) d.removeChild(d.getFirstChild());
            for (org.w3c.dom.Node n = _snapshot.getFirstChild(); n != null; n = n.getNextSibling())
                if (n.getNodeType() != org.w3c.dom.Node.DOCUMENT_TYPE_NODE) d.appendChild(d.importNode(n, true));
        }
        if (outer) { _snapshot = null; _transactionName = null; }
        _lock.writeLock().unlock();
    }
    /** After a commit: the file's node has unsaved changes, which its observers (the editors open on it) hear of. */
    protected void changed() {
        XmlContext c = getContext();
        if (c instanceof oracle.bali.xml.gui.jdev.JDevXmlContext) {
            oracle.ide.model.Node n = ((oracle.bali.xml.gui.jdev.JDevXmlContext) c).getIdeDocument();
            if (n != null) { n.markDirty(true); n.notifyObservers(n, new oracle.ide.model.UpdateMessage(oracle.ide.model.UpdateMessage.CONTENT_MODIFIED)); }
        }
    }
    /** Inserts node at position (inside a transaction the caller started); an element made without a prefix takes the one its namespace has there, as an XML editor writes it. */
    public void insertNode(org.w3c.dom.Node node, oracle.bali.xml.dom.position.DomPosition position) {
        position.insert(node);
        if (node instanceof org.w3c.dom.Element && node.getPrefix() == null && node.getNamespaceURI() != null && node.getParentNode() != null)
            node.setPrefix(node.getParentNode().lookupPrefix(node.getNamespaceURI()));
    }
    public void insertNode(org.w3c.dom.Node node, oracle.bali.xml.dom.position.DomPosition position, boolean unused) { insertNode(node, position); }
    public void insertNodes(oracle.bali.xml.dom.position.DomPosition position, String unused, java.util.List<? extends org.w3c.dom.Node> nodes, boolean unused2) {
        for (org.w3c.dom.Node n : nodes) position.insert(n);
    }
    /** The document, walked as a DOM traversal. */
    public org.w3c.dom.traversal.DocumentTraversal getTreeTraversal() { return (org.w3c.dom.traversal.DocumentTraversal) getDocument(); }
    public oracle.bali.xml.metadata.XmlKey getNodeXmlKey(org.w3c.dom.Node node) { return oracle.bali.xml.metadata.ImmutableXmlKey.createKey(node); }
    private oracle.bali.xml.model.Selection _selection = new oracle.bali.xml.model.Selection();
    public oracle.bali.xml.model.Selection getSelection() { return _selection; }
    public void setSelection(oracle.bali.xml.model.Selection s) { _selection = s == null ? new oracle.bali.xml.model.Selection() : s; }
}
