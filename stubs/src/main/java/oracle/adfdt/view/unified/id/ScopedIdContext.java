// Stand-in for the IDE host: oracle.adfdt.view.unified.id.ScopedIdContext, what in a page is a naming container or component, for scoped ids.
package oracle.adfdt.view.unified.id;

public abstract class ScopedIdContext {
    public ScopedIdContext() {}
    public ScopedIdContext(oracle.bali.xml.model.XmlContext context) {}
    public abstract boolean isIndeterminateNode(oracle.bali.xml.metadata.XmlKey parent, org.w3c.dom.Node node);
    public abstract boolean isNamingContainer(oracle.bali.xml.metadata.XmlKey parent, org.w3c.dom.Node node);
    public abstract boolean isUiComponent(oracle.bali.xml.metadata.XmlKey parent, org.w3c.dom.Node node);
    public abstract boolean isRootNamingContainer(org.w3c.dom.Element element);
    public abstract org.w3c.dom.Element getTreeRoot(oracle.bali.xml.model.XmlModel model);
    public abstract java.util.List<ScopedIdContributorFactory> getScopedIdContributorFactories();
    public abstract java.util.List<ScopedIdTraversalContributorFactory> getScopedIdTraversalContributorFactories();
}
