// Stand-in for the IDE host: oracle.adfdt.model.objects.PageDefinition, a page definition file (pageDefs/<page>PageDef.xml): its executables and bindings, saved on each change.
package oracle.adfdt.model.objects;

public class PageDefinition extends BaseElementObject {
    public PageDefinition() {}
    static final String NS = "http://xmlns.oracle.com/adfm/uimodel";
    private java.io.File _file;
    public PageDefinition(java.io.File file) { super(Application.read(file).getDocumentElement()); _file = file; }
    public java.io.File getFile() { return _file; }
    public java.net.URL getURL() { return oracle.ide.net.URLFactory.newFileURL(_file); }
    public void save() { Application.write(getOwnerDocument(), _file); }
    /** The executable or binding with the id (wrapped by its kind), or null. */
    public BaseElementObject findElementObject(String id) {
        for (org.w3c.dom.Node s = _element.getFirstChild(); s != null; s = s.getNextSibling())
            for (org.w3c.dom.Node e = s.getFirstChild(); e != null; e = e.getNextSibling())
                if (e instanceof org.w3c.dom.Element && id.equals(((org.w3c.dom.Element) e).getAttribute("id"))) {
                    String kind = e.getLocalName();
                    BaseElementObject o = "executables".equals(s.getLocalName())
                        ? ("methodIterator".equals(kind) ? new MethodIteratorBinding() : "accessorIterator".equals(kind) ? new AccessorIterator()
                           : "iterator".equals(kind) ? new IteratorBinding() : new Executable())
                        : ("tree".equals(kind) ? new CtrlHier() : "attributeValues".equals(kind) ? new CtrlValue() : new ControlBinding());
                    o.setElement((org.w3c.dom.Element) e);
                    return o;
                }
        return null;
    }
    /** Adds an element with the id to the section (executables, bindings), made when missing; not saved. */
    public org.w3c.dom.Element addElement(String section, String name, String id) {
        org.w3c.dom.Element s = null;
        for (org.w3c.dom.Node n = _element.getFirstChild(); n != null; n = n.getNextSibling()) if (section.equals(n.getLocalName())) s = (org.w3c.dom.Element) n;
        if (s == null) s = (org.w3c.dom.Element) _element.appendChild(getOwnerDocument().createElementNS(NS, section));
        org.w3c.dom.Element e = (org.w3c.dom.Element) s.appendChild(getOwnerDocument().createElementNS(NS, name));
        e.setAttribute("id", id);
        return e;
    }
    /** Removes the executable or binding and saves the file. */
    public void removeElementObject(oracle.adfdt.model.objects.BaseElementObject a0) {
        org.w3c.dom.Element e = a0.getElement();
        if (e != null && e.getParentNode() != null) { e.getParentNode().removeChild(e); save(); }
    }
    public oracle.adfdt.model.objects.Variable findVariable(String a0) { return null; }
    public oracle.adfdt.model.objects.Variable createVariable() { return null; }
    public void addVariable(oracle.adfdt.model.objects.Variable a0) {}
    public VariablesIterator getOrCreateVariablesIterator() { return new VariablesIterator(); }
    public void addControlBinding(ControlBinding binding) {}
}
