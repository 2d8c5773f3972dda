/*
 * Creates a new element named by the key's qualified name in the model's document and gives it one
 * masonryLayoutItem child in the same namespace. If the context, key, qualified name, model,
 * document, namespace or local name is null, it returns null without creating anything.
 */
package oracle.adfmf.amx.dt.metadata.creators;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class MasonryLayoutNodeCreator implements NodeCreator {
    public Node createNode(XmlContext context, XmlKey key, DomPosition insertPosition, Node prototypeNode) {
        Node node = null;
        if ( context != null && key != null ) {
            QualifiedName newQualifiedNameForChecking = key.getElementQName();
            if ( newQualifiedNameForChecking != null ) {
                XmlModel xmlModel = context.getModel();
                Document documentForChecking = xmlModel == null ? null : xmlModel.getDocument();
                if ( documentForChecking != null ) {
                    String namespaceURI = newQualifiedNameForChecking.getNamespace();
                    String localName = newQualifiedNameForChecking.getName();
                    if ( namespaceURI != null && localName != null ) {
                        // The element is created in the model's document but is not inserted; the
                        // caller places the returned node.
                        Node masonryLayout = documentForChecking.createElementNS( namespaceURI, localName );
                        if ( masonryLayout != null ) {
                            // Every new masonry layout starts with one item
                            Node masonryLayoutItem = documentForChecking.createElementNS(namespaceURI, "masonryLayoutItem");
                            if ( masonryLayoutItem != null ) {
                                // The child is appended only if it was created; the parent is
                                // returned either way.
                                masonryLayout.appendChild( masonryLayoutItem );
                            }                            
                            node = masonryLayout;
                        }
                    }
                }
            }
        }
        return node;
    }
}
