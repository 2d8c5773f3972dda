// Stand-in for the IDE host: oracle.adf.rc.attribute.AttributeDescriptor, a plain placeholder the extension compiles against.
package oracle.adf.rc.attribute;

public class AttributeDescriptor {
    private final String _id;
    public AttributeDescriptor() { this(null); }
    public AttributeDescriptor(String id) { _id = id; }
    public String getId() { return _id; }
}
