// Stand-in for the IDE host: javax.ide.extension.ElementStartContext, start of an element: register visitors for its children.
package javax.ide.extension;

public class ElementStartContext extends ElementContext {
    private final java.util.Map<ElementName, ElementVisitor> children = new java.util.HashMap<>();
    public ElementStartContext(org.w3c.dom.Element element, Extension extension) { super(element, extension); }
    public void registerChildVisitor(ElementName name, ElementVisitor visitor) { children.put(name, visitor); }
    public ElementVisitor getChildVisitor(ElementName name) { return children.get(name); }
}
