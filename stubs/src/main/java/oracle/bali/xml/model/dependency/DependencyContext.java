// Stand-in for the IDE host: oracle.bali.xml.model.dependency.DependencyContext, keeps the traversal data of each XML context.
package oracle.bali.xml.model.dependency;

public class DependencyContext {
    public DependencyContext() {}
    private final java.util.Map<oracle.bali.xml.model.XmlContext, oracle.bali.xml.model.traversal.TraversalData> _data = new java.util.WeakHashMap<>();
    // The data that traversals of a document's context gathered (by key).
    public oracle.bali.xml.model.traversal.TraversalData getTraversalData(oracle.bali.xml.model.XmlContext context) {
        return _data.computeIfAbsent(context, c -> new oracle.bali.xml.model.traversal.TraversalData());
    }
}
