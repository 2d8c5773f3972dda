package oracle.adfmf.amx.dt.inspector.scopedid;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.view.unified.id.ScopedIdContext;
import oracle.adfdt.view.unified.id.ScopedIdContributorFactory;
import oracle.adfdt.view.unified.id.ScopedIdTraversalContributorFactory;
import oracle.adfmf.amx.dt.editor.AMXMetadataResolver;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * ScopedIdContext implementation for AMX documents, whose root is
 * either a view or a fragmentDef element
 */
public class AMXScopedIdContext 
    extends ScopedIdContext {

    private final AMXMetadataResolver _resolver;

    public AMXScopedIdContext(XmlContext xmlContext) {
        // Assumes the model's resolver is an AMXMetadataResolver; any other resolver throws
        // ClassCastException when the context is built.
        _resolver = (AMXMetadataResolver)xmlContext.getModel().getXmlMetadataResolver();
    }
    
    @Override
    public boolean isIndeterminateNode(XmlKey parent, Node node) {
        return false; //indeterminate nodes not supported
    }

    @Override
    public boolean isNamingContainer(XmlKey parent, Node node) {
        return false; // naming containers not supported
    }

    @Override
    public boolean isUiComponent(XmlKey parent, Node node) {
        return _resolver.isUIComponentWithDOM(node);
    }

    @Override
    public boolean isRootNamingContainer(Element element) {
        // The namespace is checked first, so a view or fragmentDef element from another namespace
        // is never treated as a root. A null namespace also gives false.
        if (! "http://xmlns.oracle.com/adf/mf/amx".equals(element.getNamespaceURI())) {
            return false;
        }
        return ("view".equals(element.getLocalName()) || "fragmentDef".equals(element.getLocalName()));
    }

    @Override
    public Element getTreeRoot(XmlModel model){
        Element root = model.getDocument().getDocumentElement();
        if (root != null && isRootNamingContainer(root)) {
            return root;
        }
        // Otherwise the search covers the children of the document element. A view
        // is preferred, and fragmentDef is tried only when no view child exists.
        Node candidate = 
            DomUtils.getNamedChild(model.getTreeTraversal(), root, "http://xmlns.oracle.com/adf/mf/amx", "view");
        if (candidate==null){
            candidate = DomUtils.getNamedChild(model.getTreeTraversal(), root, "http://xmlns.oracle.com/adf/mf/amx", "fragmentDef");
        }
        // Null when neither child is present.
        return (Element)candidate;
    }
    
    @Override
    public List<ScopedIdContributorFactory> getScopedIdContributorFactories() {
        // A new empty list on every call, so a caller adding to it changes nothing here.
        return new ArrayList<ScopedIdContributorFactory>(); //not supported
    }

    @Override
    public List<ScopedIdTraversalContributorFactory> 
        getScopedIdTraversalContributorFactories() {
        return new ArrayList<ScopedIdTraversalContributorFactory>(); //not supported
    }
}
