package oracle.adfmf.common.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.HashStructureNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a helper class for ADFm resource bundle related tasks.
 * 
 * <p>The main method is checkAddBundleEntry which keys off the bundleID to lookup info about the loadBundle tag.   If the 
 * tag already exists for the bundleID, then the var attr value for that tag is returned.  If there is no loadBundle 
 * tag for the bundleID, then one is added, and its var attr is returned.</p>
 */
public final class ADFMobileResourceBundleUtils {
    /**
     * A new loadBundle tag is written with its basename and var attributes in no namespace, and
     * the lookups below read them the same way.
     */
    public static final String BASENAME_ATTR = "basename";
    public static final String VAR_ATTR = "var";
    private static final String _LOAD_BUNDLE_TAG = "loadBundle";
    private static final String _BUNDLE = "Bundle";

    /**
     * Returns bundle variable name to use when adding text. This first looks in the page to see
     * if the bundle already exists; if it doesn't, creates a new one.
     * 
     * @param model the XML document model
     * @param bundleId the bundleId to include
     * @return the bundle variable to use
     * @throws Throwable if problem inserting the loadBundle tag
     */
    public static String checkAddBundleEntry(AbstractModel model, String bundleId) throws Throwable {
        // A new tag is inserted only when no loadBundle child already has this exact basename and
        // a var, so repeated calls with the same bundleId return the first var.
        String varValue = _getVarFromLoadBundle(model, bundleId);
        if (varValue == null) {
            varValue = _insertLoadBundleTag(model, bundleId);
        }
        return varValue;
    }

    /**
     * Searches for all loadBundle tags that are applicable given the list of possible bundle vars
     *
     * @param model the XML document model
     * @param possibleBundleVars the variable names that may refer to a bundle
     * @return list of loadBundle elements applicable given the possibleBundleVars
     */
    public static List<Element> findApplicableLoadBundles(XmlModel model, Set<String> possibleBundleVars) {
        List<Element> loadBundles = new ArrayList<Element>();
        Document doc = null;
        
        model.acquireReadLock();
        try {
            doc = model.getDocument();
        } finally {
            model.releaseReadLock();
        }
        
        if (doc != null) {
            // Only loadBundle elements in the document element's namespace are matched, but at any
            // depth, unlike the lookup used by checkAddBundleEntry.
            String namespace = doc.getDocumentElement().getNamespaceURI();
            NodeList nodes = doc.getElementsByTagNameNS(namespace, _LOAD_BUNDLE_TAG);
            
            if (nodes != null) {
                for (int i = 0; i < nodes.getLength(); i++)
                {
                    Node node = nodes.item(i);
                    if ((node.getNodeType() == Node.ELEMENT_NODE)) {
                        String var = ((Element)node).getAttributeNS(null, VAR_ATTR);
                        // An absent var attribute reads as an empty string under DOM rules, so
                        // such tags are skipped as well.
                        if (var != null && !var.isEmpty() && possibleBundleVars.contains(var)) {
                            loadBundles.add((Element)node);    
                        }
                    }
                }        
            }                                
        }
        
        return loadBundles;
    }

    private static String _insertLoadBundleTag(AbstractModel model, String bundleId) throws Throwable {        
        String varValue = null;
        // All edits happen in one transaction. On any failure it is rolled back and the Throwable
        // is rethrown, so no partial tag is left in the document.
        model.startTransaction("insert loadBundle tag...");
        try {                    
            // insert as first child of the document element...use the same namespace as the document element
            String namespace = 
                model.getDocument().getDocumentElement().getNamespaceURI();
            Element element = 
                model.getDocument().createElementNS(namespace, _LOAD_BUNDLE_TAG);
            element.setAttributeNS(null, BASENAME_ATTR, bundleId);
            // The name is chosen before insertion, so the new tag is not counted among the names
            // already taken.
            varValue = _getNewVarName(model, namespace);
            element.setAttributeNS(null, VAR_ATTR, varValue);                
                
            // If the document element has no children, the tag is placed inside it.
            DomPosition pos = 
                DomPositionFactory.beforeFirstChildOrInside(model.getDocument().getDocumentElement());
            model.insertNode(element, pos, /*deep*/false);
            // commit transaction
            model.commitTransaction();
        } catch (Throwable t) {
            model.rollbackTransaction();
            throw t;
        }
        return varValue;
    }
        
    /**
     * Returns the var for the existing loadBundle if exists, or null
     * @param model the XML doc
     * @param bundleId the bundle id to check for
     */
    private static String _getVarFromLoadBundle(AbstractModel model, String bundleId) {
        String varValue = null;
        
        model.acquireReadLock();
        try {
            // Only direct children of the document element are checked, which is where
            // _insertLoadBundleTag puts new tags.
            Element docElement = (Element)model.getDocument().getDocumentElement();
            List<Element> loadBundles = 
                DomUtils.getNamedChildElements(docElement, QualifiedName.getQualifiedName(docElement.getNamespaceURI(), _LOAD_BUNDLE_TAG));
            for (Element loadBundleNode: loadBundles) {  
                if (loadBundleNode.getAttributes() == null) {
                    continue;
                }
                Node loadBundleNodeAtt = 
                    loadBundleNode.getAttributes().getNamedItemNS(null, BASENAME_ATTR);
                // The basename must equal bundleId exactly, with case counted.
                if (loadBundleNodeAtt == null || !loadBundleNodeAtt.getNodeValue().equals(bundleId)) {
                    continue;
                }
                loadBundleNodeAtt = 
                    loadBundleNode.getAttributes().getNamedItemNS(null, VAR_ATTR);
                // A matching basename without a var does not count, and the search goes on. If
                // nothing qualifies, null is returned and the caller inserts a new tag.
                if (loadBundleNodeAtt == null) {
                    continue;
                }
                varValue = loadBundleNodeAtt.getNodeValue();
                break;
            }
        } finally {
            model.releaseReadLock();
        }
        return varValue;
    }
        
    
    /**
     * Returns unique name for a bundle variable that does not
     * yet appear in page. 
     * @param model the xhtml doc
     * @param namespace the namespace for the page
     * @return bundle name that is unique
     */
    private static String _getNewVarName(AbstractModel model, String namespace) {
        
        // The default name comes from the workspace label for FrameworkXmlSourceNode documents and
        // from the project label otherwise.
        JDevXmlContext xmlContext = (JDevXmlContext)model.getContext();
        HashStructureNode storageNode = null;  
        XMLSourceNode node = xmlContext.getIdeDocument();  
        if (node instanceof FrameworkXmlSourceNode) {
            storageNode = xmlContext.getWorkspace();  
        } else {
            storageNode = xmlContext.getProject();  
        }
        
        // Only loadBundle children that carry both basename and var add to the set of taken names.
        Set<Element> nodes = XmlUtils.getNamedChildElementsNS(model.getDocument().getDocumentElement(), namespace, _LOAD_BUNDLE_TAG);
        HashSet<String> varNameHashSet = new HashSet<String>(); 
        for(Element loadBundleNode: nodes) {            
            if (loadBundleNode.getAttributes() == null) {
                continue;
            }
            Node loadBundleNodeAtt = 
                loadBundleNode.getAttributes().getNamedItemNS(null, BASENAME_ATTR);
            if (loadBundleNodeAtt == null) {
                continue;
            }
            loadBundleNodeAtt = 
                loadBundleNode.getAttributes().getNamedItemNS(null, VAR_ATTR);
            if (loadBundleNodeAtt == null) {
                continue;
            }
            varNameHashSet.add(loadBundleNodeAtt.getNodeValue());
        }
        
        return _getUniqueVarName(varNameHashSet, storageNode);
    }
    
    /**
     * Determines if varNameHashSet contains a variable name. If it does
     * not then it is unique otherwise append an incrementing integer onto
     * the defaultboundName and then try again.
     * @param varNameHashSet a HashSet of variable names.
     * @param storageNode the workspace or project whose short label gives the default name
     * @return a unique variable name.
     */
    private static String _getUniqueVarName(HashSet<String> varNameHashSet, HashStructureNode storageNode) {
        String defaultboundName = _getDefaultBundleName(storageNode);
        String newVarName = defaultboundName;
        int i = 0;
        // The bare default name is tried first, then suffixes from 1. For example, if "appBundle"
        // and "appBundle1" are taken, the result is "appBundle2".
        while (varNameHashSet.contains(newVarName)) {
            i++;
            newVarName = defaultboundName + i;
        }
        return newVarName;
    }

    /**Creates a default var name using the shortLabel.
     * @return the lower-cased short label without its .jpr/.jws extension, with dots replaced by
     * underscores and "Bundle" appended
     ***/
    private static String _getDefaultBundleName(HashStructureNode storageNode) {
        // The label is lower-cased before the extension search, so ".JPR" is also cut. For
        // example, "My.App.jpr" becomes "my.app", then "my_app", then "my_appBundle". ".jws" is
        // looked for only when ".jpr" is absent.
        String shortLabel = storageNode.getShortLabel().toLowerCase();
        int index = shortLabel.indexOf(".jpr");
        if (index == -1) {
            index = shortLabel.indexOf(".jws");
        }
        if (index != -1) {
            shortLabel = shortLabel.substring(0, index);
        }
        if (shortLabel.contains(".")) {
            shortLabel = shortLabel.replace(".", "_");
        }
        return shortLabel + _BUNDLE; 
    }

    /**
     * Static helpers only; no instances.
     */
    private ADFMobileResourceBundleUtils() {
    }

}
