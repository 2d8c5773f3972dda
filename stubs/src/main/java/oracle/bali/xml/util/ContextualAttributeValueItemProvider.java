// Stand-in for the IDE host: oracle.bali.xml.util.ContextualAttributeValueItemProvider, a plain placeholder the extension compiles against.
package oracle.bali.xml.util;

public class ContextualAttributeValueItemProvider {
    public ContextualAttributeValueItemProvider() {}
}
