// Stand-in for the IDE host: javax.ide.extension.ElementContext, the element being visited and its extension.
package javax.ide.extension;

public class ElementContext {
    private final org.w3c.dom.Element element;
    private final Extension extension;
    public ElementContext(org.w3c.dom.Element element, Extension extension) { this.element = element; this.extension = extension; }
    public org.w3c.dom.Element getDomElement() { return element; }
    public ElementName getElementName() { return ElementName.of(element); }
    public Extension getExtension() { return extension; }
    public String getAttributeValue(String name) { return element.hasAttribute(name) ? element.getAttribute(name) : null; }
}
