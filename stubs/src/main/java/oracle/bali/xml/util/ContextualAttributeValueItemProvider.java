// Stand-in for the IDE host: oracle.bali.xml.util.ContextualAttributeValueItemProvider, a plain placeholder the extension compiles against.
package oracle.bali.xml.util;

public class ContextualAttributeValueItemProvider {
    public ContextualAttributeValueItemProvider() {}
    public java.util.List<oracle.bali.xml.util.AttributeValueItem> getAttributeValueItems() { return null; }
    public void clearContext() { }
}
