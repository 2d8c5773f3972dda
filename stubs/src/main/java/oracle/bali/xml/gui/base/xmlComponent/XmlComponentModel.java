// Stand-in for the IDE host: oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel, finds the node an XmlKey names in a view and reads and writes its value through transactions.
package oracle.bali.xml.gui.base.xmlComponent;

public class XmlComponentModel {
    private final oracle.bali.xml.model.XmlView _view;
    private final oracle.bali.xml.metadata.XmlKey _key;
    private XmlComponentModel _parent;
    private org.w3c.dom.Node _node;

    public XmlComponentModel() { this(null, null, null); }
    public XmlComponentModel(oracle.bali.xml.model.XmlView view, oracle.bali.xml.metadata.XmlKey key, XmlComponentModel parent) {
        _view = view; _key = key; _parent = parent;
    }

    public oracle.bali.xml.metadata.XmlKey getXmlKey() { return _key; }
    public oracle.bali.xml.model.XmlView getView() { return _view; }
    public XmlComponentModel getParentXmlComponentModel() { return _parent; }
    public void setParentXmlComponentModel(XmlComponentModel parent) { _parent = parent; _node = null; }
    public oracle.bali.xml.model.XmlMetadataResolver getXmlMetadataResolver() {
        oracle.bali.xml.model.XmlModel m = _view == null ? null : _view.getBaseModel();
        return m == null ? null : m.getXmlMetadataResolver();
    }
    public boolean getQueuedSelectionChangeFlag() { return false; }
    private oracle.bali.xml.metadata.XmlKey _navigationKey;
    // The key of the element the editor navigates to (may differ from the edited key).
    public oracle.bali.xml.metadata.XmlKey getNavigationXmlKey() { return _navigationKey != null ? _navigationKey : _key; }
    public void setNavigationXmlKey(oracle.bali.xml.metadata.XmlKey key) { _navigationKey = key; }
    public void invalidateNode() { _node = null; }
    // Makes a node (e.g. the one selected in a tree) the node of the model.
    public void setNode(org.w3c.dom.Node node) { _node = node; }
    private int _selectedIndex = -1;
    // The element (row) of a table that is selected: it is the node of the model then.
    public void setSelectedIndex(int index) { _selectedIndex = index; _node = null; }
    public int getSelectedIndex() { return _selectedIndex; }
    public String getShortDisplayName() { return _key == null ? null : _key.getLocalName(); }
    public oracle.bali.xml.gui.XmlGui getXmlGui() { return new oracle.bali.xml.gui.XmlGui(_view); }

    // All elements of the key's element name under the parent's node (or in the document).
    public java.util.List<org.w3c.dom.Element> getElements() {
        java.util.List<org.w3c.dom.Element> l = new java.util.ArrayList<>();
        if (_view == null || _key == null || _key.getElementQName() == null || _view.getDocument() == null) return l;
        org.w3c.dom.Node base = _base(_view.getDocument());
        if (base == null) return l;
        org.w3c.dom.NodeList nl = _elementsUnder(base);
        for (int i = 0; i < nl.getLength(); i++) l.add((org.w3c.dom.Element) nl.item(i));
        return l;
    }

    // Adds a new element of the key inside the parent's node (or the root) in one transaction.
    public org.w3c.dom.Element addElement() {
        final org.w3c.dom.Element[] made = new org.w3c.dom.Element[1];
        new oracle.bali.xml.model.task.FixedNameTransactionTask("add " + _key.getElementQName().getName()) {
            protected void performTask(oracle.bali.xml.model.AbstractModel m) { made[0] = _createElement(); }
        }.run(_view);
        return made[0];
    }

    // For an attribute key the element that holds it (the parent's node or its first descendant of that name, or else the first
    // one in the document); for an element key the node its elements are in (the parent's node, or the root).
    public org.w3c.dom.Node getParentNode() { return _key != null && _key.getAttributeQName() == null && _view != null && _view.getDocument() != null ? _base(_view.getDocument().getDocumentElement()) : _findElement(); }

    // The attribute (attribute keys) or element (element keys) the key names, or null.
    public org.w3c.dom.Node getNode() {
        if (_node != null && _node.getParentNode() != null) return _node;
        org.w3c.dom.Element e = _findElement();
        if (_selectedIndex >= 0) { java.util.List<org.w3c.dom.Element> l = getElements(); e = _selectedIndex < l.size() ? l.get(_selectedIndex) : null; }
        if (e == null || _key.getAttributeQName() == null) return _node = e;
        return _node = e.getAttributeNodeNS(null, _key.getAttributeQName().getName());
    }

    // The number of child elements of a node that the key names (the rows of a table).
    public int getChildCount(org.w3c.dom.Node parent) {
        int i = 0;
        for (org.w3c.dom.Node c = parent == null ? null : parent.getFirstChild(); c != null; c = c.getNextSibling())
            if (_isKeyElement(c)) i++;
        return i;
    }
    // The index-th child element of a node that the key names, or null.
    public org.w3c.dom.Node getChild(org.w3c.dom.Node parent, int index) {
        int i = 0;
        for (org.w3c.dom.Node c = parent == null ? null : parent.getFirstChild(); c != null; c = c.getNextSibling())
            if (_isKeyElement(c) && i++ == index) return c;
        return null;
    }
    private boolean _isKeyElement(org.w3c.dom.Node c) {
        return c.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE && (_key == null || _key.getElementQName() == null || _key.getElementQName().getName().equals(c.getLocalName()));
    }

    // Removes a node from the document in one transaction.
    public void deleteNode(final org.w3c.dom.Node node) {
        new oracle.bali.xml.model.task.FixedNameTransactionTask("delete") {
            protected void performTask(oracle.bali.xml.model.AbstractModel m) {
                if (node instanceof org.w3c.dom.Attr) ((org.w3c.dom.Attr) node).getOwnerElement().removeAttributeNode((org.w3c.dom.Attr) node);
                else if (node.getParentNode() != null) node.getParentNode().removeChild(node);
            }
        }.run(_view);
        _node = null;
    }

    // The attribute value or the element text, or null when absent.
    public String getValue() {
        org.w3c.dom.Node n = getNode();
        if (n == null) return null;
        return n instanceof org.w3c.dom.Attr ? n.getNodeValue() : n.getTextContent();
    }

    // Sets (null: removes) the attribute value or element text in one transaction; a missing
    // element is made inside the parent's element (or the root).
    public void setValue(final String value) {
        new oracle.bali.xml.model.task.FixedNameTransactionTask("set " + _key.getLocalName()) {
            protected void performTask(oracle.bali.xml.model.AbstractModel m) {
                org.w3c.dom.Element e = _findElement();
                if (e == null) {
                    if (value == null) return;
                    e = _createElement();
                    if (e == null) return;
                }
                if (_key.getAttributeQName() != null) {
                    String name = _key.getAttributeQName().getName();
                    if (value == null) e.removeAttributeNS(null, name); else e.setAttributeNS(null, name, value);
                } else {
                    e.setTextContent(value == null ? "" : value);
                }
            }
        }.run(_view);
        _node = null;
    }

    private org.w3c.dom.Element _findElement() {
        if (_view == null || _key == null || _key.getElementQName() == null) return null;
        org.w3c.dom.Document doc = _view.getDocument();
        if (doc == null) return null;
        org.w3c.dom.Node base = _base(doc);
        if (base == null) return null;
        if (base instanceof org.w3c.dom.Element && _key.getElementQName().getName().equals(base.getLocalName())) return (org.w3c.dom.Element) base;
        org.w3c.dom.NodeList l = _elementsUnder(base);
        return l.getLength() == 0 ? null : (org.w3c.dom.Element) l.item(0);
    }

    // Where the key's elements are looked for: the parent's node (an attribute's element), else the given node.
    private org.w3c.dom.Node _base(org.w3c.dom.Node orElse) {
        org.w3c.dom.Node base = _parent != null ? _parent.getNode() : orElse;
        return base instanceof org.w3c.dom.Attr ? ((org.w3c.dom.Attr) base).getOwnerElement() : base;
    }

    // The elements of the key's element name (any namespace when the key has none) under base, a document or element.
    private org.w3c.dom.NodeList _elementsUnder(org.w3c.dom.Node base) {
        String ns = _key.getElementQName().getNamespace() == null ? "*" : _key.getElementQName().getNamespace(), local = _key.getElementQName().getName();
        return base instanceof org.w3c.dom.Document ? ((org.w3c.dom.Document) base).getElementsByTagNameNS(ns, local)
            : ((org.w3c.dom.Element) base).getElementsByTagNameNS(ns, local);
    }

    private org.w3c.dom.Element _createElement() {
        org.w3c.dom.Document doc = _view.getDocument();
        org.w3c.dom.Node where = _base(doc.getDocumentElement());
        if (where == null) return null;
        String ns = _key.getElementQName().getNamespace();
        String prefix = doc.getDocumentElement() == null ? null : doc.getDocumentElement().getPrefix();
        org.w3c.dom.Element e = doc.createElementNS(ns, (prefix == null ? "" : prefix + ":") + _key.getElementQName().getName());
        // a key that the document's schema does not declare is an editor's own value: no element is made for it
        oracle.bali.xml.model.XmlContext c = _view.getContext();
        if (c != null && c.getGrammarProvider() instanceof oracle.bali.xml.grammar.schema.SchemaGrammarProvider
            && getXmlMetadataResolver() != null && getXmlMetadataResolver().getGrammarComponent(e) == null) return null;
        // the elements the navigation key names above it (e.g. configuration/allowedSchemeList) are found, or made, on the way;
        // a path from the root (application/featureReference) starts at the root itself
        java.util.List<oracle.bali.xml.grammar.QualifiedName> path = getNavigationXmlKey().getElementQNamePath();
        path = path.isEmpty() || !path.get(path.size() - 1).getName().equals(_key.getElementQName().getName()) ? path.subList(0, 0) : path.subList(0, path.size() - 1);
        if (!path.isEmpty() && where == doc.getDocumentElement() && path.get(0).getName().equals(where.getLocalName())) path = path.subList(1, path.size());
        for (oracle.bali.xml.grammar.QualifiedName q : path) {
            org.w3c.dom.Node in = null;
            for (org.w3c.dom.Node k = where.getFirstChild(); k != null && in == null; k = k.getNextSibling()) if (q.getName().equals(k.getLocalName())) in = k;
            if (in == null) in = where.appendChild(doc.createElementNS(q.getNamespace() == null ? ns : q.getNamespace(), (prefix == null ? "" : prefix + ":") + q.getName()));
            where = in;
        }
        where.appendChild(e);
        return e;
    }
}
