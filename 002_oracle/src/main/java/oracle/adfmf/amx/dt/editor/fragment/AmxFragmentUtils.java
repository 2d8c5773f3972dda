package oracle.adfmf.amx.dt.editor.fragment;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.dt.editor.AMXConstants;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers for reading and editing AMX fragment definitions. Definition elements are looked
 * up in NAMESPACE.
 */
public final class AmxFragmentUtils {
    private AmxFragmentUtils() {
        super();
    }
    
    /**
     * Checks if this is a valid amx fragment file.  This method checks:
     * <ul>
     *      <li>The url exists.</li>
     *      <li>The url has a supported fragment file extension.</li>
     *      <li>The url is in the public_html folder.  This excludes dynamic source folders.</li>
     * </ul>
     */
    public static boolean isValidAmxFragment(URL fragmentSrc, Project project) {
        // All three checks must pass. Because && short-circuits, a missing file never reaches the
        // extension or folder checks.
        return (McAppUtils.doesFileExist(fragmentSrc) && 
            McAppUtils.isValidFile(URLFileSystem.getFileName(fragmentSrc), AMXConstants.getSupportedFragmentExtensions()) &&
            McAppUtils.isUrlInPublicHtmlFolder(project, fragmentSrc));
    }

    /**
     * Returns a list of facets names from the fragment.  It is a flattened list of all of the facet names in the fragment.  That way
     * lookup is easy.
     * @return The List of facet names associated with the fragment file.
     */
    public static List<String> getFacetNamesFromFragmentSrc(URL fragmentSrc) {
        // Null when the file cannot be loaded or has no fragment. In that case the result is an
        // empty list.
        Node fragmentNode = getFragmentComponentFromSrc(fragmentSrc);
        return getFacetNamesFromFragment(fragmentNode);
    }

    public static List<String> getFacetNamesFromFragment(Node fragment) {
        // For example, <facet><facet-name>header</facet-name></facet> yields "header".
        return _getGrandChildValuesFromFragment(fragment, "facet", "facet-name");
    }

    /**
     * Returns a list of popup-ids that this fragment exposes from the fragment.  It is a flattened list of all of the popup-ids in the fragment.  That
     * way lookup is easy.
     * @return The List of popup-ids associated with the fragment file.
     */
    public static List<String> getExposedPopupIdFromFragmentSrc(URL fragmentSrc) {
        Node fragmentNode = getFragmentComponentFromSrc(fragmentSrc);
        return getExposedPopupIdFromFragment(fragmentNode);
    }

    public static List<String> getExposedPopupIdFromFragment(Node fragment) {
        // exposed popup-id's is under a popup tag.  The popup tag can contain a popup-id tag.

        return _getGrandChildValuesFromFragment(fragment, "popup", "popup-id");
    }

    /**
     * Returns a list of children elements named childElementName that are direct children of the given amx fragment node.
     */
    public static List<Element> getChildrenOfFragment(Node fragment, String childElementName) {
        // A null fragment yields an immutable empty list, so callers must not add to the result.
        if (fragment == null) {
            return Collections.emptyList();
        }

        // A non-null fragment must be an Element, or this cast throws. Only direct children in
        // NAMESPACE are matched.
        return DomUtils.getNamedChildElements((Element) fragment, QualifiedName.getQualifiedName(NAMESPACE, childElementName));
    }

    /**
     * Returns a Map of AttributeInfo objects that contains the fragment's attribute and attribute list information.
     * Each key is the path of names from the fragment down to an attribute or attribute list, joined by
     * KEY_VALUE_SEPARATOR.  Attribute lists are searched recursively.  For example:
     *
     *  fragment
     *  fragment->attrListChild1
     *  fragment->attrListChild1->attrGrandChild1
     *  fragment->attrChild1
     */
    public static Map<String, AttributeInfo> getAttrAndAttrListInfoFromSrc(URL fragmentSrc) {
        Node fragmentNode = getFragmentComponentFromSrc(fragmentSrc);
        return getAttrAndAttrListInfoFromNode(fragmentNode);
    }

    public static Map<String, AttributeInfo> getAttrAndAttrListInfoFromNode(Node fragmentNode) {
        // Null key and map start a fresh walk. The key becomes "fragment" when the node is a
        // fragment element.
        return _getFragmentAttrAndAttrListInfo(fragmentNode, null, null);
    }

    /**
     * Adds the facet definition into the fragment definition list of facets.  If there are
     * attributes in the fragment, then the facet is added before the first attribute
     * definition.  Otherwise, the facet is added at the end of the fragment.
     */
    public static void addFacetDefToFragment(Node fragment, Node facet) {
        // Add facet above attributes if possible.
        List<Element> attributeList = getChildrenOfFragment(fragment, "attribute");

        // Inserting before the first attribute keeps facet definitions above attribute
        // definitions.
        if (attributeList != null && (!attributeList.isEmpty())) {
            DomPosition pos = DomPositionFactory.before(attributeList.get(0));
            DomUtils.insertNodeAtPosition(pos, facet);
        }
        else {
            // Add facet at the end of the fragment
            fragment.appendChild(facet);
        }
    }

    /**
     * Creates a new facet component that can be added to a fragment.
     */
    public static Element createNewFacetComponent(Node fragment, String name, String description) {
        // Nothing is created for a null or empty name, so callers must check for null. A named
        // facet needs a fragment that has an owner document.
        if ((name == null) || name.isEmpty()) {
            return null;
        }

        Document doc = fragment.getOwnerDocument();
        Element facetElem = doc.createElementNS(NAMESPACE, "facet");
        
        if (description != null && !description.isEmpty()) {
            DomUtils.setNamedChildValue(facetElem, NAMESPACE, "description", description);
        }
        
        DomUtils.setNamedChildValue(facetElem, NAMESPACE, "facet-name", name);

        return facetElem;
    }

    /**
     * Returns the amx fragment component from the amx fragment src if it exists.  If not, it returns null.
     */
    public static Node getFragmentComponentFromSrc(URL fragmentSrc) {
        oracle.ide.model.Node fragmentNode = null;

        try {
            // Any failure to find or load the node is treated as "no fragment", so null is
            // returned instead of an exception.
            fragmentNode = NodeFactory.findOrCreate(fragmentSrc);
        }
        catch (Exception e) {
            fragmentNode = null;
        }

        return getFragmentComponentFromNode(fragmentNode);
    }

    public static Node getFragmentComponentFromNode(oracle.ide.model.Node fragmentNode) {
        if (fragmentNode != null) {
            Context ideContext = Context.newIdeContext(fragmentNode);
            XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
            XmlModel model = xmlContext.getModel();

            // The lock covers only the lookup and is released in finally even if the lookup
            // throws. The returned node is used after the lock is released.
            model.acquireReadLock();

            try {
                return getFragmentComponentFromModel(model);
            }
            finally {
                model.releaseReadLock();
            }
        }

        return null;
    }

    public static Node getFragmentComponentFromModel(XmlModel model) {
        Element docElement = model.getDocument().getDocumentElement();

        if (docElement != null) {
            // The fragment is a direct child of the document element, not the root itself.
            return DomUtils.getNamedChild(model.getTreeTraversal(), docElement, NAMESPACE, "fragment");
        }

        return null;
    }

    public static void addAttributeToAmxFragment(Node amxFragment, String name, String value, AbstractModel model) {
        model.acquireReadLock();
        
        try {
            // This element is in the AMX page namespace, not NAMESPACE. The name and value
            // attributes are set without a namespace.
            Element attributeElement = model.getDocument().createElementNS("http://xmlns.oracle.com/adf/mf/amx", "attribute");

            attributeElement.setAttributeNS(null, "name", name);
            attributeElement.setAttributeNS(null, "value", value);

            amxFragment.appendChild(attributeElement);
        }
        finally {
            model.releaseReadLock();
        }
    }

    public static void addFacetsToAmxFragment(Node pageFragment, Node amxFragment, AbstractModel model) {
        if (pageFragment != null) {
            // Facet names come from the fragment definition. Each name becomes a facet element
            // with a name attribute on the fragment usage. A null definition adds nothing.
            List<String> facetNames = AmxFragmentUtils.getFacetNamesFromFragment(pageFragment);
            model.acquireReadLock();
            
            try {
                for (String name : facetNames) {
                    Element facetElement = model.getDocument().createElementNS("http://xmlns.oracle.com/adf/mf/amx", "facet");

                    facetElement.setAttributeNS(null, "name", name);

                    amxFragment.appendChild(facetElement);
                }
            }
            finally {
                model.releaseReadLock();
            }
        }
    }

    /**
     * Returns true if the attribute element does not have a default-value and the
     * required attribute is true.
     */
    public static boolean isRequiredAttribute(Element attributeElement) {
        if (attributeElement != null) {
            String defaultValue = XmlUtils.getChildNodeTextValue(attributeElement, NAMESPACE, "default-value");

            // A non-empty default-value makes the attribute not required, whatever its required
            // child says.
            if ((defaultValue == null) || defaultValue.isEmpty()) {
                // check if the required attribute is true.
                String isRequired = XmlUtils.getChildNodeTextValue(attributeElement, NAMESPACE, "required");

                // Only the exact text "true" counts. "True" or " true" do not.
                if ((isRequired != null) && "true".equals(isRequired)) {
                    return true;
                }
            }
        }

        return false;
    }
    
    /**
     * A child's key is the parent's key + KEY_VALUE_SEPARATOR + the child name.  For example:
     * 1) parent = "fragment"
     * 2) parent = "fragment->attrListName"
     * 3) parent = "fragment->attrListName->attrName"
     * Returns an empty string if either argument is null.
     */
    public static final String getChildKeyForAttributeInfoMap(String parentKey, String childName) {
        // For example, ("fragment", "size") gives "fragment->size". A parent key of "" gives
        // "->size".
        if ((parentKey != null) && (childName != null)) {
            return (parentKey + KEY_VALUE_SEPARATOR + childName);
        }

        return "";
    }

    @SuppressWarnings("unchecked")
    private static List<String> _getGrandChildValuesFromFragment(Node fragment, String childElementName, String grandChildElementName) {
        List<Element> children = getChildrenOfFragment(fragment, childElementName);

        if ((children == null) || children.isEmpty()) {
            return Collections.emptyList();
        }

        // Children without a non-empty grandChildElementName value are skipped.
        List<String> values = new ArrayList<String>();

        for (Element child : children) {
            String value = XmlUtils.getChildNodeTextValue(child, NAMESPACE, grandChildElementName);

            // Values keep document order, and duplicates are kept.
            if ((value != null) && (!value.isEmpty())) {
                values.add(value);
            }
        }

        return values;
    }

    /*
     * Returns a map of attribute and attribute list names.  Only elements with a name that is
     * non-null and non-empty are added to the list.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, AttributeInfo> _getFragmentAttrAndAttrListInfo(Node parentNode, String parentKey,
                                                                              Map<String, AttributeInfo> attributeDetailsMap) {

        // The first call creates the map. Recursive calls share it, so every level ends up in one
        // map.
        if (attributeDetailsMap == null) {
            attributeDetailsMap = new HashMap<String, AttributeInfo>();
        }

        // For a root that is not a fragment element, the key stays "". Child keys then start with
        // "->", and no entry for "" exists to receive the child name lists.
        if (parentKey == null) {
            parentKey = "";
        }

        if ((parentNode == null) || (!(parentNode instanceof Element))) {
            return attributeDetailsMap;
        }

        // A fragment element resets the key to "fragment" and replaces any earlier entry under
        // that key.
        if ("fragment".equals(parentNode.getLocalName())) {
            parentKey = "fragment";

            attributeDetailsMap.put(parentKey, new AttributeInfo(AttributeInfo.ElementName.FRAGMENT, "fragment"));
        }

        NodeList childNodes = parentNode.getChildNodes();

        if (childNodes != null) {
            List<String> allChildAttributeNames = new ArrayList<String>();
            List<String> allChildAttributeListNames = new ArrayList<String>();
            List<String> requiredChildAttributeNames = new ArrayList<String>();

            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);

                // Text, comment and other non-element children are ignored.
                if ((child == null) || (!(child instanceof Element))) {
                    continue;
                }

                if ("attribute".equals(child.getLocalName())) {
                    // Attributes are named by their attribute-name child, attribute lists by their
                    // name child. Unnamed ones are skipped.
                    String name = XmlUtils.getChildNodeTextValue(child, NAMESPACE, "attribute-name");

                    if ((name == null) || name.isEmpty()) {
                        continue;
                    }

                    // A repeated name at the same level overwrites the earlier map entry, while
                    // the name list keeps both.
                    attributeDetailsMap.put(getChildKeyForAttributeInfoMap(parentKey, name), new AttributeInfo(AttributeInfo.ElementName.ATTRIBUTE, name));

                    allChildAttributeNames.add(name);

                    if (isRequiredAttribute((Element) child)) {
                        requiredChildAttributeNames.add(name);
                    }
                }
                else
                if ("attribute-list".equals(child.getLocalName())) {
                    String name = XmlUtils.getChildNodeTextValue(child, NAMESPACE, "name");

                    if ((name == null) || name.isEmpty()) {
                        // An unnamed attribute list is skipped together with everything nested in
                        // it.
                        continue;
                    }

                    String childKey = getChildKeyForAttributeInfoMap(parentKey, name);

                    attributeDetailsMap.put(childKey, new AttributeInfo(AttributeInfo.ElementName.ATTRIBUTE_LIST, name));

                    allChildAttributeListNames.add(name);

                    // The recursion fills the child lists on the entry just stored under childKey.
                    // Nesting depth is not limited.
                    _getFragmentAttrAndAttrListInfo(child, childKey, attributeDetailsMap);
                }
            }

            // An entry exists only for the fragment root or a named attribute list reached by this
            // walk.
            AttributeInfo parentInfo = attributeDetailsMap.get(parentKey);

            if (parentInfo != null) {
                parentInfo.setAllChildAttributeNames(allChildAttributeNames);
                parentInfo.setRequiredChildAttributeNames(requiredChildAttributeNames);
                parentInfo.setAllChildAttributeListNames(allChildAttributeListNames);
            }
        }

        return attributeDetailsMap;
    }

    /**
     * Public so callers can build keys that match getAttrAndAttrListInfoFromNode.
     */
    public static final String KEY_VALUE_SEPARATOR = "->";

    private static final String NAMESPACE = "http://xmlns.oracle.com/adf/mf/amx/fragment";
}
