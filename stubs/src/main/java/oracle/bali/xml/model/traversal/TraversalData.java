// Stand-in for the IDE host: oracle.bali.xml.model.traversal.TraversalData, data gathered by traversals of a document, by key.
package oracle.bali.xml.model.traversal;

public class TraversalData extends java.util.HashMap<String, Object> {
    public TraversalData() {}
}
