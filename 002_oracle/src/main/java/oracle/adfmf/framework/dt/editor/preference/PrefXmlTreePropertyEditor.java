package oracle.adfmf.framework.dt.editor.preference;

import oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlTreePropertyEditor;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Tree of preference elements. Sibling editors read the selected node's type here, and ask it to
 * swap that node for an element of another type.
 */
public class PrefXmlTreePropertyEditor extends XmlTreePropertyEditor {
    /**
     * Do not select the first node
     */
    public void selectFirstRowIfNoCurrentSelection() {
    }

    /**
     * Local name of the selected node, or null when nothing is selected. Editors compare it with
     * element names such as "preferenceList".
     */
    public final String getCurrentType() {
        if (getXmlComponentModel().getNode() != null) {
            return getXmlComponentModel().getNode().getLocalName();
        }
        return null;
    }

    /**
     * The swap runs as one named transaction on the view. Only id and label are copied; other
     * attributes and child nodes of the old element are dropped. With a null currentType nothing
     * changes, but the tree is still revalidated.
     */
    public final void changePreferenceType(final String currentType, final String newType) {
        new FixedNameTransactionTask("change Preference Element...") {
            protected void performTask(AbstractModel model) throws XmlCommitException {
                Node node = getXmlComponentModel().getNode();
                Node parentNode = node.getParentNode();

                if (currentType != null) {
                    XmlView view = getXmlComponentModel().getView();
                    
                    // hook in new tag name
                    Document doc = view.getDocument();
                    // newType is a local name, for example "preferenceNumber" gives
                    // "adfmf:preferenceNumber" in the ADF Mobile namespace.
                    Element element = doc.createElementNS("http://xmlns.oracle.com/adf/mf", "adfmf:" + newType);

                    // preserve the id and label
                    element.setAttributeNS(null, "id", ((Element)node).getAttributeNS(null, "id"));
                    element.setAttributeNS(null, "label", ((Element)node).getAttributeNS(null, "label"));
                    //replace the old tag with the new type. This will preserve the id and label attributes
                    parentNode.replaceChild(element, node);

                    // get rid of old model (it's got the old element location),
                    // so it will be recreated
                     getXmlComponentModel().invalidateNode();
                    //reselect the new element
                    getXmlComponentModel().getView().getSelection().set(element);


                }
            }
        }.run(getXmlComponentModel().getView());
        
        //repaint the tree
        getTree().revalidate();
    }

    /**
     * Passes the extra child keys only when there are any.
     */
    public XmlView createTreeView() {
        XmlView view = null;
        PrefXmlTreePropertyEditorView view1;
        // check for next-level tree here
        if (getTreeNodeOtherXmlKeys() != null) {
            view1 =
                    new PrefXmlTreePropertyEditorView(getXmlComponentModel().getXmlKey(), getTreeNodeXmlKey(),
                                              getTreeNodeOtherXmlKeys());
        } else {
            view1 =
                    new PrefXmlTreePropertyEditorView(getXmlComponentModel().getXmlKey(), getTreeNodeXmlKey());
        }

        return view1;
    }

    private class PrefXmlTreePropertyEditorView extends XmlTreePropertyEditorView {
        public PrefXmlTreePropertyEditorView(XmlKey rootKey, XmlKey childKey, XmlKey... childKeys) {
            super(rootKey, childKey, childKeys);
        }

        protected XmlMetadataResolver createXmlMetadataResolver(MetadataEvaluator evaluator) {
            return new XmlMetadataResolver(evaluator, getBaseModel()) {
                /**
                 * Uses the long display name of the node as its medium display name.
                 */
                protected String getMediumDisplayNameImpl(Node node, XmlKey key) {

                    return super.getLongDisplayName(node);
                }

                
                // With no node filter every node is accepted.
                protected short acceptNodeForInsertMenu(Node modelNode) {
                    if (getNodeFilter() != null) {
                        return getNodeFilter().acceptNode(modelNode);
                    }
                    return NodeFilter.FILTER_ACCEPT;
                }

                /**
                 * In addition to the default checks, rejects children with a null namespace
                 * and children that the node filter does not accept.
                 */
                @Override
                protected boolean isValidInsertionImpl(Node containerNode, XmlKey parentKey, Node child,
                                                       XmlKey childKey, int relativePosition) {
                    boolean isValidInsertion =
                        super.isValidInsertionImpl(containerNode, parentKey, child, childKey, relativePosition);

                    if (isValidInsertion) {
                        // A key without a namespace is rejected before any candidate element is
                        // built.
                        if (childKey.getNamespace() == null) {
                            return false;
                        }


                        // create the node to insert into the document if it will be used in filtering rules
                        Node potentialChildNode =
                            getDocument().createElementNS(childKey.getNamespace(), childKey.getLocalName());

                        // The candidate is created but never inserted. The filter sees its name
                        // and namespace, but no parent or attributes.
                        if (acceptNodeForInsertMenu(potentialChildNode) == NodeFilter.FILTER_ACCEPT) {
                            isValidInsertion = true;
                        } else {
                            isValidInsertion = false;
                        }

                    }
                    return isValidInsertion;
                }

            };

        }
    }
}
