// Stand-in for the IDE host: oracle.bali.xml.model.Selection, the selected nodes of a model or view and the drop location.
package oracle.bali.xml.model;

public class Selection {
    public Selection() {}
    public oracle.bali.xml.dom.position.DomPosition getDropLocation() { return _dropLocation; }
    private org.w3c.dom.Node[] _nodes = new org.w3c.dom.Node[0];
    private oracle.bali.xml.dom.position.DomPosition _dropLocation;
    public Selection(org.w3c.dom.Node... nodes) { _nodes = nodes; }
    public org.w3c.dom.Node[] getSelectedNodesArray() { return _nodes.clone(); }
    public void set(org.w3c.dom.Node... nodes) { _nodes = nodes == null ? new org.w3c.dom.Node[0] : nodes; }
}
