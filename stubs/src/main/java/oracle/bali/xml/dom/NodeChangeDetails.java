// Stand-in for the IDE host: oracle.bali.xml.dom.NodeChangeDetails, the nodes a transaction added, removed and changed (recorded from the DOM's mutation events).
package oracle.bali.xml.dom;

public class NodeChangeDetails {
    public static final NodeChangeDetails NO_DETAILS_AVAILABLE = new NodeChangeDetails();
    private final java.util.Set<org.w3c.dom.Node> _added = new java.util.LinkedHashSet<>(), _removed = new java.util.LinkedHashSet<>(), _changed = new java.util.LinkedHashSet<>();
    private final java.util.Map<org.w3c.dom.Node, java.util.Map<oracle.bali.xml.grammar.QualifiedName, String>> _prior = new java.util.HashMap<>();
    private org.w3c.dom.events.EventTarget _target;
    private org.w3c.dom.events.EventListener _listener;

    public NodeChangeDetails() {}

    // Starts recording the changes of a document (nothing is recorded when its DOM sends no mutation events).
    public static NodeChangeDetails record(org.w3c.dom.Document doc) {
        final NodeChangeDetails d = new NodeChangeDetails();
        if (!(doc instanceof org.w3c.dom.events.EventTarget)) return d;
        d._target = (org.w3c.dom.events.EventTarget) doc;
        d._listener = ev -> {
            org.w3c.dom.Node n = (org.w3c.dom.Node) ev.getTarget();
            switch (ev.getType()) {
                case "DOMNodeInserted": if (!d._removed.remove(n)) d._added.add(n); break;
                case "DOMNodeRemoved": if (!d._added.remove(n)) d._removed.add(n); break;
                case "DOMAttrModified": {
                    org.w3c.dom.events.MutationEvent me = (org.w3c.dom.events.MutationEvent) ev;
                    d._changed.add(n);
                    java.util.Map<oracle.bali.xml.grammar.QualifiedName, String> m = d._prior.computeIfAbsent(n, k -> new java.util.HashMap<>());
                    org.w3c.dom.Node a = me.getRelatedNode();
                    oracle.bali.xml.grammar.QualifiedName qn = oracle.bali.xml.grammar.QualifiedName.getQualifiedName(
                        a != null && a.getLocalName() != null ? a.getLocalName() : me.getAttrName());
                    if (!m.containsKey(qn)) m.put(qn, me.getAttrChange() == org.w3c.dom.events.MutationEvent.ADDITION ? "" : me.getPrevValue());
                    break;
                }
                default: if (n.getParentNode() != null) d._changed.add(n.getParentNode());
            }
        };
        for (String t : new String[] { "DOMNodeInserted", "DOMNodeRemoved", "DOMAttrModified", "DOMCharacterDataModified" })
            d._target.addEventListener(t, d._listener, true);
        return d;
    }
    // Stops recording.
    public void stop() {
        if (_target == null) return;
        for (String t : new String[] { "DOMNodeInserted", "DOMNodeRemoved", "DOMAttrModified", "DOMCharacterDataModified" })
            _target.removeEventListener(t, _listener, true);
        _target = null;
    }
    // The event flags of the changes: 1 nodes added, 2 nodes removed, 8 nodes changed.
    public int getFlags() { return (_added.isEmpty() ? 0 : 1) | (_removed.isEmpty() ? 0 : 2) | (_changed.isEmpty() ? 0 : 8); }

    public java.util.Set<org.w3c.dom.Node> getAddedNodes() { return _added; }
    public java.util.Set<org.w3c.dom.Node> getRemovedNodes() { return _removed; }
    public java.util.Set<org.w3c.dom.Node> getChangedNodes() { return _changed; }
    // The values the changed element's attributes had before the transaction ("" for an attribute it added).
    public java.util.Map<oracle.bali.xml.grammar.QualifiedName, String> getPriorAttributeValues(org.w3c.dom.Node node) {
        java.util.Map<oracle.bali.xml.grammar.QualifiedName, String> m = _prior.get(node);
        return m == null ? java.util.Collections.<oracle.bali.xml.grammar.QualifiedName, String>emptyMap() : m;
    }
}
