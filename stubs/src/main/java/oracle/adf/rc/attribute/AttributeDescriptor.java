// Stand-in for the IDE host: oracle.adf.rc.attribute.AttributeDescriptor, a plain placeholder the extension compiles against.
package oracle.adf.rc.attribute;

public class AttributeDescriptor {
    public AttributeDescriptor() {}
    public String getId() { return null; }
}
