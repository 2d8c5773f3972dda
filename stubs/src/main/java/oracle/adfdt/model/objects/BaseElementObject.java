// Stand-in for the IDE host: oracle.adfdt.model.objects.BaseElementObject, a page definition object backed by its DOM element.
package oracle.adfdt.model.objects;

public class BaseElementObject {
    public BaseElementObject() {}
    protected org.w3c.dom.Element _element;
    public BaseElementObject(org.w3c.dom.Element element) { _element = element; }
    public org.w3c.dom.Element getElement() { return _element; }
    public void setElement(org.w3c.dom.Element element) { _element = element; }
    public boolean hasAttribute(String name) { return _element != null && _element.hasAttribute(name); }
    public String getAttribute(String name) { return _element == null || !_element.hasAttribute(name) ? null : _element.getAttribute(name); }
    public void setAttribute(String name, String value) { if (value == null) _element.removeAttribute(name); else _element.setAttribute(name, value); }
    public String getId() { return getAttribute("id"); }
    public void setId(String id) { setAttribute("id", id); }
    public org.w3c.dom.Document getOwnerDocument() { return _element == null ? null : _element.getOwnerDocument(); }
    public org.w3c.dom.Node appendChild(org.w3c.dom.Node child) { return _element.appendChild(child); }
    private static final oracle.adfdt.transaction.TransactionManager _TM = new oracle.adfdt.transaction.TransactionManager();
    public oracle.adfdt.transaction.TransactionManager getTransactionManager() { return _TM; }
}
