// Stand-in for the IDE host: oracle.bali.xml.dom.buffer.locator.AttributeLocator, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom.buffer.locator;

public class AttributeLocator {
    public AttributeLocator() {}
}
