// Stand-in for the IDE host: javax.ide.extension.ElementEndContext, end of an element: its trimmed text.
package javax.ide.extension;

public class ElementEndContext extends ElementContext {
    public ElementEndContext(org.w3c.dom.Element element, Extension extension) { super(element, extension); }
    public String getText() { String t = getDomElement().getTextContent(); return t == null ? "" : t.trim(); }
}
