// Stand-in for the IDE host: oracle.adf.rc.attribute.AttributeConstants, a plain placeholder the extension compiles against.
package oracle.adf.rc.attribute;

public class AttributeConstants {
    public AttributeConstants() {}
    public static final AttributeDescriptor TITLE_DESCRIPTOR = new AttributeDescriptor("Title");
}
