package oracle.adfmf.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.common.util.xml.id.AcronymGenerator;
import oracle.adfmf.customization.CustomizationUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The abstract model adapter to add 'id' to a new node when being added to the xml.
 */
public abstract class AddIdModelAdapter extends XmlModelAdapter {

    @Override
    public void modelChanged(XmlModelEvent event) {
        // A null event is ignored rather than rejected.
        if (null == event) {
            return;
        }

        if (event.isInUndoOrRedo()) {
            // Do not add id if it's an undo/redo action
            return;
        }
        NodeChangeDetails nodeChangeDetails = event.getNodeChangeDetails();
        // Without per-node details there is no way to know which nodes were added, so nothing is
        // done.
        if (nodeChangeDetails != null &&
            !NodeChangeDetails.NO_DETAILS_AVAILABLE.equals(nodeChangeDetails)) {
            AbstractModel model = event.getModel();
            // Assumes the model's context is a JDevXmlContext. Any other context type throws
            // ClassCastException here.
            JDevXmlContext context = (JDevXmlContext) model.getContext();
            XMLSourceNode sourceNode = context.getIdeDocument();
            if (!isNodeSupported(sourceNode)) {
                // Only handle documents supported by this adapter.
                return;
            }
            Set<Node> addedNodes = _getAddedNodes(nodeChangeDetails);
            if (addedNodes.isEmpty()) {
                return;
            }
            XmlMetadataResolver xmlResolver = model.getXmlMetadataResolver();
            final List<Element> toAddIdElements = new ArrayList<Element>();
            _getElementsToAddId(addedNodes, toAddIdElements, xmlResolver);
            if (toAddIdElements.isEmpty()) {
                return;
            }
            // Ids are gathered once, before any are written. populateId adds each new id to this
            // set, so elements added in the same change still get distinct ids.
            final Set<String> ids = XmlUtils.gatherIds(model);
            // Populate the unique id and file it in the hash set.
            new FixedNameTransactionTask(_TXN_NAME) {
                @Override
                protected void performTask(AbstractModel model) throws XmlCommitException {
                    // All ids are written inside one task run against the model, not as separate
                    // edits.
                    for (Element elem : toAddIdElements) {
                        AddIdModelAdapter.this.populateId(elem, ids, model);
                    }
                }
            }.run(model);
 
        }
    }

    // Add unique id into the element when the element is newly added to the xml.
    public void populateId(Element elem, Set<String> ids, AbstractModel model) {
        String id = _generateUniqueId(elem, ids, model);
        // A null namespace gives an unqualified "id" attribute. This matches the
        // hasAttributeNS(null, "id") test that skips elements which already have one.
        elem.setAttributeNS(null, "id", id);
        ids.add(id);
    }

    // Check if element is excluded from adding a unique identifier.
    // Some elements are excluded from generating their unique identifiers. Those elements and their unique ids
    // are auto generated at runtime, hence there is no use for generating uids at design time for those elements.
    public boolean isExcludedElement(Element elem) {
        // By default nothing is excluded. Subclasses override this to skip elements.
        return false;
    }
    
    protected abstract boolean isNodeSupported(XMLSourceNode sourceNode);
    
    protected String generateIdBaseName(Element elem, AbstractModel model) {
        String base = getBaseName(elem);
        String custPrefix = CustomizationUtils.getCustPrefix(model);
        return custPrefix + base;
    }

    protected String getBaseName(Element elem) {
        String localName = elem.getLocalName();
        return AcronymGenerator.camelCaseToAcronym(localName);
    }

    private String _generateUniqueId(Element elem, Set<String> ids, AbstractModel model) {
        String baseName = generateIdBaseName(elem, model);
        // The ids set is passed in so the generated value avoids existing ids. populateId records
        // the result afterwards.
        UniqueValueGenerator valueGenerator = new UniqueValueGenerator(baseName, ids);
        return valueGenerator.getUniqueValue();
    }

    private boolean _isNodeEligibleToAddId(Node node, XmlMetadataResolver xmlResolver) {
        // The node-type test comes first, so the Element casts after it only run on element nodes.
        return  Node.ELEMENT_NODE == node.getNodeType() &&
                !(isExcludedElement((Element) node)) &&
                !((Element) node).hasAttributeNS(null, "id") &&
                XmlUtils.isAttributeSupported(xmlResolver, (Element) node, "id");
    }

    private void _getElementsToAddId(Set<Node> addedNodes, List<Element> addedElements,
                                     XmlMetadataResolver xmlResolver) {
        // Children are visited even when the parent is not eligible, so new children inside an
        // element that already has an id still get ids. Ids are handed out in set iteration order,
        // not document order.
        for (Node node : addedNodes) {
            // only set id on element node
            if (_isNodeEligibleToAddId(node,xmlResolver)) {
                addedElements.add((Element) node);
            }
            NodeList childNodes = node.getChildNodes();
            int numOfChildNodes = childNodes.getLength();
            if (numOfChildNodes > 0) {
                Set<Node> childAddedNodes = new HashSet<Node>(numOfChildNodes);
                for (int i=0; i<numOfChildNodes; i++) {
                    childAddedNodes.add(childNodes.item(i));
                }
                _getElementsToAddId(childAddedNodes, addedElements, xmlResolver);
            }
        }
    }

    private Set<Node> _getAddedNodes(NodeChangeDetails nodeChangeDetails) {
        Set<Node> addedNodes = nodeChangeDetails.getAddedNodes();
        Set<Node> removedNodes = nodeChangeDetails.getRemovedNodes();
        // A copy is used so that removals neither change the set owned by the change details nor
        // disturb the loop over addedNodes.
        Set<Node> addedNodesCopy = new HashSet<Node>(addedNodes);
        if (!addedNodes.isEmpty() && !removedNodes.isEmpty()) {
            for (Node addNode : addedNodes) {
                for (Node remNode : removedNodes) {
                    // A node that was removed and re-added (equal to a removed node)
                    // keeps its existing id and is not treated as newly added.
                    if (remNode.isEqualNode(addNode)) {
                        addedNodesCopy.remove(addNode);
                        // One match is enough to drop the node.
                        break;
                    }
                }
            }
        }
        return addedNodesCopy;
    }


    private static final String _TXN_NAME = "MAF populating unique id";
}
