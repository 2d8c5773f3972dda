package oracle.adfmf.framework.dt.editor.plugins;

import java.util.Iterator;
import java.util.Set;

import oracle.adfmf.framework.dt.plugins.MafPluginXmlElementName;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.model.Workspace;
import oracle.javatools.util.ModelUtil;

import org.w3c.dom.Node;

/**
 * {@code XmlModelListener} instances which listens for changes in the {@code XmlModel}.
 * When the model changes and any of the child MAF core or custom plugin elements change, then this
 * listener will force the cordova plugins page to be updated.
 */
public class MafPluginsModelListener extends XmlModelAdapter
{    
    /**
     * One listener is created per XmlContext setup, bound to that context's workspace.
     */
    public MafPluginsModelListener(Workspace workspace) {
        _workspace = workspace;
    }

    /**
     * If the specified {@code XmlModelEvent} indicates that the underlying model (maf-plugins.xml)
     * file has changed, then this method will update the cordova panel. This is done by
     * calling {@code MafPluginsChangeManager.fireMafPluginsChange(Workspace)}
     * @param event The {@code XmlModelEvent} that indicates that a change has occurred to the underlying model.
     */
    public void modelChanged(XmlModelEvent event) {
        if (_isMafPluginsChange(event)) {
            MafPluginsChangeManager.getInstance().fireMafPluginsChange(_workspace);
        }
    }
    
    private boolean _isMafPluginsChange(XmlModelEvent event) {
        NodeChangeDetails changeDetails = event.getNodeChangeDetails();
        // An event without details is treated as a plugin change. An extra refresh is preferred to
        // missing a real one.
        if (changeDetails == NodeChangeDetails.NO_DETAILS_AVAILABLE) {
            return true;
        }
        // Flag 1 events are judged by their added nodes and flag 2 events by their removed nodes.
        // Any other event is ignored.
        if (event.matchesFlags(1)) {
            Set<Node> changedNodes = changeDetails.getAddedNodes();
            return _containsPluginsNodes(changedNodes);            
        }
        else if (event.matchesFlags(2)) {
            Set<Node> removedNodes =  changeDetails.getRemovedNodes();            
            return _containsPluginsNodes(removedNodes);
        }
        return false;
    }

    private boolean _containsPluginsNodes(Set<Node> changedOrRemovedNodes) {
        if (!changedOrRemovedNodes.isEmpty()) {
            Iterator<Node> iter = changedOrRemovedNodes.iterator();
            while(iter.hasNext()) {
                Node changedNode = iter.next();
                String changedNodeLocalName = changedNode.getLocalName();
                // Nodes without a local name are skipped. DOM returns null here for non-element
                // and non-attribute nodes and for nodes created without namespaces.
                if (ModelUtil.hasLength(changedNodeLocalName)) {
                    // Only nodes that are themselves plugin elements match. Changes to a plugin
                    // element's children or attributes arrive as other nodes and do not count
                    // here.
                    if (_isCorePluginElement(changedNodeLocalName) || _isCustomPluginElement(changedNodeLocalName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean _isCorePluginElement(String nodeName) {
        return MafPluginXmlElementName.CORE_CORDOVA_PLUGIN.getElementName().equals(nodeName);
    }
    
    private boolean _isCustomPluginElement(String nodeName) {
        return MafPluginXmlElementName.CORDOVA_PLUGIN.getElementName().equals(nodeName);
    }
    
    private final Workspace _workspace;
}
