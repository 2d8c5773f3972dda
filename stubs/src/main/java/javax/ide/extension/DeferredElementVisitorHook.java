// Stand-in for the IDE host: javax.ide.extension.DeferredElementVisitorHook, keeps a hook's extension XML until a visitor attaches, then visits it.
package javax.ide.extension;

import java.util.*;

public class DeferredElementVisitorHook {
    private final List<Object[]> elements = new ArrayList<>();
    private final List<ElementVisitor> visitors = new ArrayList<>();
    public DeferredElementVisitorHook() {}
    /** Adds the hook's XML element from an extension; attached visitors visit it now. */
    public synchronized void addDeferredElement(org.w3c.dom.Element element, Extension extension) {
        elements.add(new Object[] { element, extension });
        for (ElementVisitor v : visitors) ElementVisitor.visit(element, v, extension);
    }
    /** Attaches a visitor for the hook's element: it visits each element kept so far and later ones. */
    public synchronized void attachElementVisitor(ElementVisitor visitor) {
        visitors.add(visitor);
        for (Object[] e : elements) ElementVisitor.visit((org.w3c.dom.Element) e[0], visitor, (Extension) e[1]);
    }
}
