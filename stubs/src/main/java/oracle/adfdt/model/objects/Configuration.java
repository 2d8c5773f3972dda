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
            if (n instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) n).hasAttribute("id")) l.add(_dataControl((org.w3c.dom.Element) n));
        return l;
    }
    // An AdapterDataControl entry gets its definition made in the project published as _DC_PROJECT_ while the configuration is read.
    private static DataControl _dataControl(org.w3c.dom.Element e) {
        if (!"AdapterDataControl".equals(e.getLocalName())) return new DataControl(e);
        oracle.adfdt.model.datacontrols.JUDTAdapterDataControl dc = new oracle.adfdt.model.datacontrols.JUDTAdapterDataControl(e);
        Object project = oracle.adf.model.adapter.DTContext.getInstance().get("_DC_PROJECT_");
        if (project instanceof oracle.ide.model.Project) dc.setDefProject((oracle.ide.model.Project) project);
        return dc;
    }
    public java.lang.Object findDataControl(java.lang.String a0) {
        for (DataControl dc : getDataControls()) if (dc.getId().equals(a0)) return dc;
        return null;
    }
    public org.w3c.dom.Document getOwnerDocument() { return _root == null ? null : _root.getOwnerDocument(); }
}
