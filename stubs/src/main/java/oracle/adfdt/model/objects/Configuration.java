// Stand-in for the IDE host: oracle.adfdt.model.objects.Configuration, the data control configuration of a DataControls.dcx: the element children of its root.
package oracle.adfdt.model.objects;

public class Configuration {
    private final org.w3c.dom.Element _root;
    public Configuration() { this(null); }
    public Configuration(org.w3c.dom.Element root) { _root = root; }
    public void appendChild(org.w3c.dom.Node a0) { _root.appendChild(a0); }
    public java.util.List<oracle.adfdt.model.objects.DataControl> getDataControls() {
        java.util.List<DataControl> l = new java.util.ArrayList<>();
        if (_root != null) for (org.w3c.dom.Node n = _root.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) n).hasAttribute("id")) l.add(new DataControl((org.w3c.dom.Element) n));
        return l;
    }
    public java.lang.Object findDataControl(java.lang.String a0) {
        for (DataControl dc : getDataControls()) if (dc.getId().equals(a0)) return dc;
        return null;
    }
    public org.w3c.dom.Document getOwnerDocument() { return _root == null ? null : _root.getOwnerDocument(); }
}
