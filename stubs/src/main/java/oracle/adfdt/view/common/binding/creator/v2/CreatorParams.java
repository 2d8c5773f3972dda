// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.v2.CreatorParams, what a widget creates its component from: insertion node, parent model provider, properties.
package oracle.adfdt.view.common.binding.creator.v2;

public class CreatorParams {
    public CreatorParams() {}
    private org.w3c.dom.Node _node;
    private oracle.adfdt.view.common.binding.provider.ModelProvider _parent;
    private java.util.Map _properties = new java.util.HashMap();
    public CreatorParams(org.w3c.dom.Node node) { _node = node; }
    public org.w3c.dom.Node getInsertionNode() { return _node; }
    public void setParentModelProvider(oracle.adfdt.view.common.binding.provider.ModelProvider a0) { _parent = a0; }
    public oracle.adfdt.view.common.binding.provider.ModelProvider getParentModelProvider() { return _parent; }
    public void setProperties(java.util.Map a0) { _properties = a0 == null ? new java.util.HashMap() : a0; }
    public java.util.Map getProperties() { return _properties; }
}
