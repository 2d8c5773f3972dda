// Stand-in for the IDE host: oracle.bali.xml.model.traversal.TraversalData, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.traversal;

public class TraversalData extends java.util.HashMap<String, Object> {
    public TraversalData() {}
}
