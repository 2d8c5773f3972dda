// Stand-in for the IDE host: oracle.bali.xml.dom.position.DomRange, a run of sibling nodes between two positions.
package oracle.bali.xml.dom.position;

public class DomRange {
    private final DomPosition start, end;
    public DomRange() { this(null, null); }
    private DomRange(DomPosition start, DomPosition end) { this.start = start; this.end = end; }
    /** The range between two positions in the same container. */
    public static DomRange create(DomPosition start, DomPosition end, org.w3c.dom.traversal.DocumentTraversal traversal) {
        if (start == null || end == null || start.getContainer() != end.getContainer()) return null;
        return new DomRange(start, end);
    }
    /** The nodes from the start position up to the end position. */
    public java.util.List<org.w3c.dom.Node> getNodes() {
        java.util.List<org.w3c.dom.Node> l = new java.util.ArrayList<>();
        if (start == null) return l;
        org.w3c.dom.Node n = start.getNodeAfter() != null ? start.getNodeAfter() : null;
        for (; n != null && n != end.getNodeAfter(); n = n.getNextSibling()) l.add(n);
        return l;
    }
}
