// Stand-in for the IDE host: javax.ide.extension.ElementVisitor, visits an element of extension XML (start, then children, then end).
package javax.ide.extension;

public class ElementVisitor {
    public ElementVisitor() {}
    public void start(ElementStartContext context) {}
    public void end(ElementEndContext context) {}

    /** Visits element with visitor: start, the children that have a registered child visitor, end. */
    public static void visit(org.w3c.dom.Element element, ElementVisitor visitor, Extension extension) {
        ElementStartContext sc = new ElementStartContext(element, extension);
        visitor.start(sc);
        for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof org.w3c.dom.Element)) continue;
            ElementVisitor child = sc.getChildVisitor(ElementName.of((org.w3c.dom.Element) n));
            if (child != null) visit((org.w3c.dom.Element) n, child, extension);
        }
        visitor.end(new ElementEndContext(element, extension));
    }
}
