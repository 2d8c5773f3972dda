// Stand-in for the IDE host: oracle.adfdt.model.objects.PageDefinition, a page definition file (pageDefs/<page>PageDef.xml): its executables and bindings, saved on each change.
package oracle.adfdt.model.objects;

public class PageDefinition extends BaseElementObject {
    public PageDefinition() {}
    static final String NS = "http://xmlns.oracle.com/adfm/uimodel";
    private java.io.File _file;
    private boolean _changed;
    private static final java.util.List<java.lang.ref.WeakReference<PageDefinition>> _LOADED = new java.util.ArrayList<>();
    public PageDefinition(java.io.File file) {
        super(Application.read(file).getDocumentElement());
        _file = file;
        org.w3c.dom.events.EventListener l = ev -> _changed = true;
        for (String t : new String[] { "DOMSubtreeModified", "DOMAttrModified", "DOMNodeInserted", "DOMNodeRemoved" })
            ((org.w3c.dom.events.EventTarget) getOwnerDocument()).addEventListener(t, l, true);
        synchronized (_LOADED) { _LOADED.add(new java.lang.ref.WeakReference<>(this)); }
    }
    public java.io.File getFile() { return _file; }
    public java.net.URL getURL() { return oracle.ide.net.URLFactory.newFileURL(_file); }
    public void save() { Application.write(getOwnerDocument(), _file); _changed = false; }
    /** Saves the loaded page definitions changed since they were last saved (a transaction's end). */
    public static void saveChanged() {
        synchronized (_LOADED) {
            for (java.util.Iterator<java.lang.ref.WeakReference<PageDefinition>> it = _LOADED.iterator(); it.hasNext();) {
                PageDefinition pd = it.next().get();
                if (pd == null) it.remove();
                else if (pd._changed) pd.save();
            }
        }
    }
    /** The executable or binding with the id (wrapped by its kind), or null. */
    public BaseElementObject findElementObject(String id) {
        for (org.w3c.dom.Node s = _element.getFirstChild(); s != null; s = s.getNextSibling())
            for (org.w3c.dom.Node e = s.getFirstChild(); e != null; e = e.getNextSibling())
                if (e instanceof org.w3c.dom.Element && id.equals(((org.w3c.dom.Element) e).getAttribute("id"))) {
                    String kind = e.getLocalName();
                    BaseElementObject o = "executables".equals(s.getLocalName())
                        ? ("variableIterator".equals(kind) ? new VariablesIterator() : "methodIterator".equals(kind) ? new MethodIteratorBinding() : "accessorIterator".equals(kind) ? new AccessorIterator()
                           : "iterator".equals(kind) ? new IteratorBinding() : new Executable())
                        : ("tree".equals(kind) ? new CtrlHier() : "attributeValues".equals(kind) ? new CtrlValue() : new ControlBinding());
                    o.setElement((org.w3c.dom.Element) e);
                    return o;
                }
        return null;
    }
    /** Adds an element with the id to the section (executables, bindings), made when missing; not saved. */
    public org.w3c.dom.Element addElement(String section, String name, String id) {
        org.w3c.dom.Element e = (org.w3c.dom.Element) section(section).appendChild(getOwnerDocument().createElementNS(NS, name));
        e.setAttribute("id", id);
        return e;
    }
    private org.w3c.dom.Element section(String section) {
        for (org.w3c.dom.Node n = _element.getFirstChild(); n != null; n = n.getNextSibling()) if (section.equals(n.getLocalName())) return (org.w3c.dom.Element) n;
        return (org.w3c.dom.Element) _element.appendChild(getOwnerDocument().createElementNS(NS, section));
    }
    /** Removes the executable or binding and saves the file. */
    public void removeElementObject(oracle.adfdt.model.objects.BaseElementObject a0) {
        org.w3c.dom.Element e = a0.getElement();
        if (e != null && e.getParentNode() != null) { e.getParentNode().removeChild(e); save(); }
    }
    /** The variable with the name in the variables iterator, or null. */
    public oracle.adfdt.model.objects.Variable findVariable(String a0) {
        org.w3c.dom.Element vars = getOrCreateVariablesIterator().getElement();
        for (org.w3c.dom.Node n = vars.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element && a0 != null && a0.equals(((org.w3c.dom.Element) n).getAttribute("Name"))) {
                Variable v = new Variable();
                v.setName(a0);
                v.setType(((org.w3c.dom.Element) n).getAttribute("Type"));
                return v;
            }
        return null;
    }
    public oracle.adfdt.model.objects.Variable createVariable() { return new Variable(); }
    /** Adds the variable to the variables iterator and saves. */
    public void addVariable(oracle.adfdt.model.objects.Variable a0) {
        org.w3c.dom.Element vars = getOrCreateVariablesIterator().getElement();
        org.w3c.dom.Element v = (org.w3c.dom.Element) vars.appendChild(getOwnerDocument().createElementNS(NS, "variable"));
        v.setAttribute("Name", a0.getName());
        if (a0.getType() != null) v.setAttribute("Type", a0.getType());
        save();
    }
    /** The variableIterator "variables", added to the executables when missing. */
    public VariablesIterator getOrCreateVariablesIterator() {
        BaseElementObject o = findElementObject("variables");
        VariablesIterator it = new VariablesIterator();
        it.setElement(o != null ? o.getElement() : addElement("executables", "variableIterator", "variables"));
        return it;
    }
    /** Adds the binding's element to the bindings and saves. */
    public void addControlBinding(ControlBinding binding) {
        section("bindings").appendChild(binding.getElement());
        save();
    }
}
