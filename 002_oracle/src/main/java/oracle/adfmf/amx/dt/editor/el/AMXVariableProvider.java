/*
 * Supplies the IDE's EL completion with the variables and members that an AMX page can use at a
 * given DOM location. getVariables returns top-level names: six fixed scope objects, the var and
 * varStatus names of the nearest enclosing collection element, and the var names of bundle-loading
 * elements that apply to the location. getProperties receives the tokens typed so far and branches
 * on them. deviceScope paths read a table built by reflection over runtime classes,
 * preferenceScope paths walk a tree parsed from the application and feature XML, and other paths
 * look up per-variable maps from dotted keys to members, built while gathering collection and
 * bundle variables. Gathered lists are memoized in the caller's cache map by category and by
 * location identity, and parsed preference maps are stored as Context properties. The
 * preferenceScope tree lives in an instance field that is filled only when the tokens are exactly
 * preferenceScope, so deeper preference lookups depend on that earlier call.
 */
package oracle.adfmf.amx.dt.editor.el;

import java.awt.Image;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.ADFMobileResourceBundleUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.adfmf.framework.dt.editor.feature.FeatureXmlSourceNode;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.share.UnmodifiableArrayList;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Displayable;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jdeveloper.el.DefaultMethod;
import oracle.jdeveloper.el.DefaultProperty;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.ELUtils;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.JsfArb;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * AMXVariableProvider provides EL variable support in AMX pages.
 *
 */
public final class AMXVariableProvider extends VariableProvider {

    /**
     * Private so that instances come only from getAMXVariableProvider.
     */
    private AMXVariableProvider() {
    }

    /**
     * Creates the instance on the first call; later calls return the same object held in
     * _singletonInstance.
     */
    public static final VariableProvider getAMXVariableProvider() {
        if (_singletonInstance == null) {
            _singletonInstance = new AMXVariableProvider();
        }

        return _singletonInstance;
    }

    /**
     * Registers with the ELManager at most once, because the first call creates the singleton
     * through getAMXVariableProvider and the null check then fails on every later call. If
     * getAMXVariableProvider has already been called elsewhere, this method registers nothing.
     */
    public static void registerVariableProvider() {
        if (_singletonInstance == null) {
            ELManager.getELManager().registerVariableProvider(getAMXVariableProvider());
        }
    }

    @Override
    public String getShortLabel() {
        // short label, used in the combo box
        return _SHORT_LABEL;
    }

    @Override
    public String getLongLabel() {
        // long label, used in the pop-up text message
        return _LONG_LABEL;
    }

    /**
     * Uses the shared mobile page icon from OracleIcons for the provider entry.
     */
    @Override
    public Icon getIcon() {
        return OracleIcons.getIcon("mobile_client_page.png");
    }

    @Override
    public String getToolTipText() {
        // tooltip
        return getLongLabel();
    }

    /**
     * Shows the short label wherever the provider is rendered as text.
     */
    @Override
    public String toString() {
        return getShortLabel();
    }

    /**
     * AMXUtils decides from the IDE context alone whether AMX variables apply; location and elType
     * are not consulted.
     */
    @Override
    public boolean supportsContext(Context context, Object location, ELType elType) {
        return AMXUtils.isELSupportedNode(context);
    }

    /**
     * Builds a fresh set per call. Scope objects and collection variables are added only when
     * supportsContext accepts the context, while resource bundle variables are looked up
     * regardless. Each gathered variable contributes just its name as a new DefaultProperty, so
     * its members are reached later through getProperties.
     */
    @Override
    public Set<Property> getVariables(Context context, Object location, ELType elType, Map cache) {
        Set<Property> variableSet = new HashSet<Property>();
        if (supportsContext(context, location, elType)) {
            // The six fixed scope names with their localized long labels.
            variableSet.addAll(_AMX_OBJECTS);

            List<AMXVariable> amxVariables = _getCollectionBasedVariable(context, location, cache);
            _setVariables(variableSet, amxVariables);
        }

        List<AMXVariable> amxVariables = _getResourceBundleVariable(context, location, cache);
        _setVariables(variableSet, amxVariables);

        return variableSet;
    }

    /**
     * Delegates with a null cache, which makes the gathering helpers skip memoization and rebuild
     * their lists on every call.
     */
    @Override
    public Set<Property> getVariables(Context context, Object location, ELType elType) {
        return getVariables(context, location, elType, null);
    }

    /**
     * Dispatches on the typed tokens; the last token names the object whose members are requested.
     * Trace: [deviceScope, hardware] reads the device table under key deviceScope.hardware;
     * [feature] returns the two feature properties; [preferenceScope] rebuilds the preference tree
     * and lists its top level; [row, bindings] consults the maps of gathered collection and bundle
     * variables. Null or empty tokens give an empty set.
     */
    @Override
    public Set getProperties(Context context, Object location, ELType elType, List variableNameTokens, Map cache) {
        if ((variableNameTokens != null) && (!variableNameTokens.isEmpty())) {
            final List<String> tokens = variableNameTokens;

            final String variableNameToken = (String) variableNameTokens.get(variableNameTokens.size() - 1);
            // The last token decides whether members of applicationScope, pageFlowScope or
            // viewScope are requested; those scopes offer none.
            if (_APPLICATION_SCOPE.equals(variableNameToken) ||
                _PAGE_FLOW_SCOPE.equals(variableNameToken) ||
                _VIEW_SCOPE.equals(variableNameToken)) {
                return Collections.emptySet();
            } else if (!variableNameTokens.contains(_DEVICE_SCOPE)) {
                // The bare feature object has a fixed member list. [preferenceScope, feature] has
                // two tokens, so it skips this branch and reaches the preference branch.
                if (((variableNameTokens.size() == 1) && (variableNameTokens.contains(_FEATURE)))) {
                    return _FEATURE_PROPERTIES;
                } else if (variableNameTokens.contains(_PREFERENCE_SCOPE)) {
                    // The preference tree is rebuilt only when the tokens are exactly
                    // [preferenceScope]. Deeper paths such as [preferenceScope, application] read
                    // the tree kept from that earlier call and get an empty set if it was never
                    // built.
                    if ((variableNameTokens.size() == 1) && (_PREFERENCE_SCOPE.equals(variableNameToken))) {
                        _populatePrefScopeMap(context);
                    }
                    return _getPrefScopeProperties(variableNameTokens);
                } else {
                    // Both collection and bundle variables are consulted because the leading token
                    // may name either. Each variable answers from its own map, so a variable whose
                    // map does not know the path adds nothing.
                    final Set<Displayable> variablePropertiesSet = new HashSet<Displayable>();

                    List<AMXVariable> collectionAMXVariable =  _getCollectionBasedVariable(context, location, cache);
                    _setVariableProperties(variablePropertiesSet, collectionAMXVariable, tokens);

                    List<AMXVariable> resourceBundleAMXVariable =  _getResourceBundleVariable(context, location, cache);
                    _setVariableProperties(variablePropertiesSet, resourceBundleAMXVariable, tokens);

                    return variablePropertiesSet;
                }
            } else {
                // The device table is keyed by the dotted path: [deviceScope, hardware, screen]
                // becomes deviceScope.hardware.screen. Paths absent from the table give null here
                // and fall through to the empty set.
                final Set<Displayable> deviceScopeProperties = DeviceScopeVariable.getDeviceScopeProperties(_getKey(tokens));
                if (deviceScopeProperties != null) return deviceScopeProperties;

            }
        }
        return Collections.emptySet();
    }

    @Override
    public Set getProperties(Context context, Object location, ELType elType, List variableNameTokens) {
        return getProperties(context, location, elType, variableNameTokens, null);
    }

    /**
     * This provider resolves no single property; null is returned for every token list.
     */
    @Override
    public Property getProperty(Context context, Object location, ELType elType, List propertyNameTokens) {
        return null;
    }

    /**
     * Joins tokens with dots. A single token is returned as is, while [row, bindings, x] builds
     * row.bindings.x. with a trailing dot that the final substring drops. The builder capacity is
     * only a starting size and grows as needed.
     */
    private static String _getKey(final List<String> variableNameTokens) {
        final int size = variableNameTokens.size();
        if (size == 1) return variableNameTokens.get(0);
        else {
            final StringBuilder keyStr = new StringBuilder(2*size);
            for (String variableNameToken : variableNameTokens) {
                keyStr.append(variableNameToken + ".");
            }
            return keyStr.substring(0, keyStr.length() - 1);
        }
    }

    /**
     * Returns the var and varStatus variables of the nearest enclosing collection element. A
     * cached entry for this exact location object is reused, and a non-element location gives null
     * without touching the cache. The result, null included, is stored under
     * _AMX_COLLECTION_VARIABLE_KEY, but a stored null reads back like a miss and is gathered
     * again.
     */
    private List<AMXVariable> _getCollectionBasedVariable(Context context, Object location,
                                                          Map<String, IdentityHashMap<Object, List<AMXVariable>>> cache) {
        List<AMXVariable> amxVariables = _getFromCache(location, cache, _AMX_COLLECTION_VARIABLE_KEY);
        if (amxVariables != null) {
            return amxVariables;
        }
        if (!(location instanceof Element)) {
            return null;
        }
        // not cached yet, gather the variables
        amxVariables = _doGatherCollectionVariables(context, (Node) location, cache);
        _addToCache(location, cache, _AMX_COLLECTION_VARIABLE_KEY, amxVariables);
        return amxVariables;
    }

    /* collection with var-status property is typically amx:iterator element.
         Valid variable scope is within the iterator tag, starting from the location until
         within the iterator tag.
       */

    private List<AMXVariable> _doGatherCollectionVariables( Context context, Node node,
                                                          Map<String, IdentityHashMap<Object, List<AMXVariable>>> cache) {
        // Walks up parent links from the location until it finds an element whose qualified name
        // is in _AMX_DVT_COLLECTION_ELEMENTS. Only that nearest collection is examined, so
        // variables of outer collections are not offered. Reaching a non-element such as the
        // document node ends the walk with null.
        while (DomUtils.isElement(node)) {
            final Element element = (Element) node;
            if (_AMX_DVT_COLLECTION_ELEMENTS.contains(element.getNodeName())) {
                // get variable
                AMXVariable varVariable = _handleVarVariable(context, element, cache);
                AMXVariable varStatusVariable = _handleVarStatusVariable(element);
                // Neither attribute gives an empty list, one gives a singleton, and both give a
                // two-element unmodifiable list with var first.
                if (varVariable == null) {
                    if (varStatusVariable != null)
                        return Collections.singletonList(varStatusVariable);
                    else
                        return Collections.emptyList();
                }
                if (varStatusVariable == null)
                    return Collections.singletonList(varVariable);
                else
                    return new UnmodifiableArrayList(new AMXVariable[] { varVariable, varStatusVariable });

            } else {
                // travel up the DOM tree path
                node = element.getParentNode();
            }
        }
        return null;
    }

    /**
     * Builds the variable named by the element's var attribute. When value holds a deferred
     * expression, ELManager resolves it, and the component-type extra properties of the resolved
     * property become the variable's children. A missing or empty var gives null. A value that is
     * not deferred, or that does not resolve, gives a variable with no children.
     */
    private AMXVariable _handleVarVariable(Context context, Element element, Map<String, IdentityHashMap<Object, List<AMXVariable>>> cache) {
        final String varValue = element.getAttributeNS(null, "var");
        if (varValue == null || varValue.isEmpty())
            return null;

        List<Property> extraProps = Collections.<Property>emptyList();
        String valueExpr = element.getAttributeNS(null, "value");
        if (ELUtils.isDeferredExpression(valueExpr)) {
            // Drops the two opening delimiter characters and the closing one, so
            // #{bindings.items.collectionModel} becomes bindings.items.collectionModel before it
            // is tokenized.
            valueExpr=valueExpr.substring(2, valueExpr.length()-1);
            List tokens = ELManager.getELManager().tokenizeExpression(valueExpr);
            Property property=ELManager.getELManager().getProperty(context,element,ELType.JSF, tokens,cache);
            if (property!=null) {
                List<Property> props = (property.getComponentTypeExtraProperties());
                extraProps = props;
            }
        }

        Property parent = new DefaultProperty(varValue);
        final AMXVariable collectionVar = new AMXVariable(parent, _convertProp(extraProps));
        // Fills the variable's key-to-members map so that getProperties can answer for paths under
        // this variable.
        _createMap(collectionVar);

        return collectionVar;
    }

    /**
     * The varStatus variable shares the static set of seven loop-status members, so its map has a
     * single entry from the varStatus name to those members.
     */
    private AMXVariable _handleVarStatusVariable(Element element) {
        final String varStatusValue = element.getAttributeNS(null, "varStatus");
        if (varStatusValue == null || varStatusValue.isEmpty())
            return null;
        Property parent = new DefaultProperty(varStatusValue);
       final AMXVariable varStatusVar = new AMXVariable(parent, _VAR_STATUS_CHILDREN);
        _createMapForVariable(varStatusVar);

        return varStatusVar;
    }

    /**
     * Recursively turns properties into variables, each child carrying its own extra properties as
     * grandchildren. Null or empty input yields null rather than an empty set, and AMXVariable
     * reads a null child set as empty.
     */
    private Set<AMXVariable> _convertProp(List<Property> props) {
        Set<AMXVariable> vars = null;
        if (props != null && !props.isEmpty()) {
            vars = new HashSet<AMXVariable>(props.size());
            for (final Property childProp : props) {
                List<Property> childProps = childProp.getComponentTypeExtraProperties();
                vars.add(new AMXVariable(childProp, _convertProp(childProps)));
            }
        }
        return vars;
    }

    /**
     * Builds the member map for a collection variable named, say, row. row maps to its children
     * plus rowKey, row.bindings maps to the binding entries, row.bindings.x maps to the members of
     * x, and row.y maps to the members of y for each other child y. With no children the early
     * return attaches no map, so getProperties on this variable then gives an empty set.
     */
    private void _createMap(AMXVariable collectionVar) {
        Map<String, Set<Displayable>> propMap = new HashMap<String, Set<Displayable>>();

        final Set<Displayable> childSet = new HashSet<Displayable>();
        final String key = collectionVar.getProperty().getShortLabel();
        final Set<AMXVariable> childrenSet = collectionVar.getChildren();
        if (childrenSet.isEmpty()) {
            propMap.put(key, null);
            return;
        }

        for (AMXVariable var : childrenSet) {
            final Property prop = var.getProperty();
            if (prop != null) {
                ((Set) childSet).add(prop);
                // A child named bindings gets one more level of keys so that paths like
                // row.bindings.x resolve.
                if ("bindings".equals(prop.getShortLabel())) {
                    _addBindings(propMap, var, key);
                }
                else {
                  _addAttributeProperties(propMap, var, key);
                }
            }
        }
        // rowKey is offered under the variable name in addition to the resolved children.
        childSet.add(new DefaultProperty(_ROW_KEY));
        propMap.put(key, childSet);

        collectionVar.setMap(propMap);

    }

    /**
     * Maps parentKey.child to the child's direct members; levels below that are not added for
     * non-bindings children.
     */
    private void _addAttributeProperties(Map<String, Set<Displayable>> propMap, AMXVariable variable, final String parentKey) {
        final String key = parentKey + "." + variable.getProperty().getShortLabel();
        propMap.put(key, variable.getChildrenProperties());
    }

    /**
     * Maps parentKey.bindings to the binding entries and each parentKey.bindings.x to the direct
     * members of x.
     */
    private void _addBindings(Map<String, Set<Displayable>> propMap, AMXVariable variable, final String parentKey) {

        final String key = parentKey + "." + variable.getProperty().getShortLabel();

        final Set<Displayable> childSet = new HashSet<Displayable>();
        for (AMXVariable var : variable.getChildren()) {
            ((Set) childSet).add(var.getProperty());
            propMap.put(key + "." + var.getProperty().getShortLabel(),var.getChildrenProperties());
        }

        propMap.put(key,childSet);
    }

    /**
     * Rebuilds the tree rooted at preferenceScope with two folder-iconed branches, application and
     * feature, and replaces the instance field. AMXProperty equality depends only on the label, so
     * later lookups with icon-less keys still find these nodes.
     */
    private void _populatePrefScopeMap(Context context) {
        final Map<AMXProperty, Map> prefScopeMap = new HashMap<AMXProperty, Map>(1);
        final Map<AMXProperty, Map> prefScopeChildMap = new HashMap<AMXProperty, Map>(1);

        prefScopeChildMap.put(new AMXProperty("application", OracleIcons.getIcon("folder.png")),
                              _getApplicationPrefMap(context));

        prefScopeChildMap.put(new AMXProperty(_FEATURE, OracleIcons.getIcon("folder.png")),
                              _getFeaturePrefMap(context));

        prefScopeMap.put(new AMXProperty(_PREFERENCE_SCOPE), prefScopeChildMap);

        _preferenceScopeMap = prefScopeMap;
    }

    /**
     * Returns the application preference tree, reusing the map stored on the Context under
     * _APP_PREFERENCES_KEY when present. Otherwise the application XML is found through the
     * context's workspace, or through the active IDE workspace when the context has none, and the
     * first preferences child of its root is traversed. The result is stored on the Context even
     * when empty, so later calls on the same Context skip the parse.
     */
    private Map<AMXProperty, Map> _getApplicationPrefMap(Context context) {
        if (context.containsProperty(_APP_PREFERENCES_KEY)) {
             Map<AMXProperty, Map> map =
                    (Map<AMXProperty, Map>) context.getProperty(_APP_PREFERENCES_KEY);
            return map;
        }

        Map<AMXProperty, Map> applicationPrefMap = new HashMap<AMXProperty, Map>(1);

        Workspace workspace = context.getWorkspace();
        if (workspace == null) {
            workspace = Ide.getActiveWorkspace();
        }

        FrameworkXmlSourceNode node =
            McAppUtils.findOrCreateApplicationXml(workspace);
        
        if (node != null) {
            XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
            XmlModel model = xmlContext.getRelatedXmlModel(node.getURL());
            
            // The read lock covers the DOM walk and is released in finally even if traversal
            // throws.
            model.acquireReadLock();
            
            try {
                Node rootNode =
                    model.getDocument().getDocumentElement();
                NodeList rootChildNodes = rootNode.getChildNodes();
                if (rootChildNodes != null) {
                    for (int i=0; i<rootChildNodes.getLength(); i++) {
                        Node rootChild = rootChildNodes.item(i);
                        // Only the first preferences element under the root is read.
                        if ((rootChild instanceof Element) && "preferences".equals(rootChild.getLocalName())) {
                            applicationPrefMap = _traversePrefNode(rootChild);
                            break;
                        }
                    }               
                }
            }
            finally {
                model.releaseReadLock();
            }
        }
        
        context.setProperty(_APP_PREFERENCES_KEY, applicationPrefMap);
        return applicationPrefMap;
    }
    

    /**
     * Returns the per-feature preference trees, reusing the map stored on the Context under
     * _FEATURE_PREFERENCES_KEY when present. Otherwise the feature XML of the context's project is
     * read under a read lock, and each feature element with a non-blank id contributes its first
     * preferences child. A dotted id is split into nested keys, so id a.b.c becomes a, then b,
     * then c, then the traversed preferences, built through _getFeatureSubMap.
     */
    private Map<AMXProperty, Map> _getFeaturePrefMap(Context context) {

        if (context.containsProperty(_FEATURE_PREFERENCES_KEY)) {
             Map<AMXProperty, Map> map =
                    (Map<AMXProperty, Map>) context.getProperty(_FEATURE_PREFERENCES_KEY);
            return map;
        }

        Map<AMXProperty, Map> featurePrefMap = new HashMap<AMXProperty, Map>(1);

        Project project = context.getProject();
        FeatureXmlSourceNode node =
            McAppUtils.findOrCreateFeatureXml(project);
        
        if (node != null) {
            XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
            XmlModel model = xmlContext.getRelatedXmlModel(node.getURL());

                model.acquireReadLock();
                
            try {

                    Node rootNode =
                        model.getDocument().getDocumentElement();
                    NodeList rootChildNodes = rootNode.getChildNodes();
                    if (rootChildNodes != null) {
                        for (int i=0; i<rootChildNodes.getLength(); i++) {
                            Node rootChild = rootChildNodes.item(i);
                            if ((rootChild instanceof Element) && "feature".equals(rootChild.getLocalName())) {
                                String id = ((Element) rootChild).getAttributeNS(null, "id");
                                // Features without a non-blank id are skipped, since they cannot
                                // form an EL path.
                                if (id != null && id.trim().length() > 0) {
                                    NodeList featureChildNodes = rootChild.getChildNodes();
                                    if (featureChildNodes != null) {
                                        for (int j=0; j<featureChildNodes.getLength(); j++) {
                                            Node featureChild = featureChildNodes.item(j);
                                            if ((featureChild instanceof Element) &&
                                                "preferences".equals(featureChild.getLocalName())) {
                                                int dotIndex = id.indexOf(".");
                                                if (dotIndex != -1) {
                                                    featurePrefMap.put(new AMXProperty(id.substring(0, dotIndex)),
                                                                       _getFeatureSubMap(id.substring(dotIndex + 1),featureChild));
                                                } else {
                                                    featurePrefMap.put(new AMXProperty(id), _traversePrefNode(featureChild));
                                                }
                                                // Only the first preferences child of each feature
                                                // is used.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }               
                    }
                }
            finally {
                    model.releaseReadLock();
                }
            }

        // Stored even when empty, so a project without feature preferences is not parsed again for
        // this Context.
        context.setProperty(_FEATURE_PREFERENCES_KEY, featurePrefMap);
        return featurePrefMap;
    }

    /**
     * Turns the element children of a preference node into a map from labelled keys to their own
     * subtrees, recursing into each child. preferenceValue elements are keyed by their name
     * attribute and all others by id, and children without a non-blank key are dropped. Dotted
     * keys nest, so name x.y becomes x, then y, then the subtree. Long labels and icons come from
     * the element's local name; an unknown name gets no icon and uses its short label as long
     * label. A null or non-element node gives an empty map.
     */
    private Map<AMXProperty, Map> _traversePrefNode(Node node) {
        Map<AMXProperty, Map> childNodesMap = new HashMap<AMXProperty, Map>(1);
        if (node != null && node instanceof Element) {
            NodeList childNodesList = node.getChildNodes();            
            
            for (int i=0; i<childNodesList.getLength(); i++) {
                Node childNode = childNodesList.item(i);
                
                if (childNode != null && childNode instanceof Element) {
                    String id = null;
                    if ("preferenceValue".equals(childNode.getLocalName())) {
                        id = ((Element) childNode).getAttributeNS(null,
                                                                  "name");
                    } else {                    
                        id =
                                ((Element) childNode).getAttributeNS(null, "id");
                    }
                    
                    if (id != null && id.trim().length() > 0) {
                        int dotIndex = id.indexOf(".");
                        if (dotIndex != -1) {
                            childNodesMap.put(new AMXProperty(id.substring(0, dotIndex), _PREF_ELEMENT_LONG_LABEL_MAP.get(childNode.getLocalName()), _PREF_ELEMENT_ICON_MAP.get(childNode.getLocalName())),
                                              _getPreferenceSubMap(id.substring(dotIndex + 1), childNode));
                        } else {
                            childNodesMap.put(new AMXProperty(id, _PREF_ELEMENT_LONG_LABEL_MAP.get(childNode.getLocalName()), _PREF_ELEMENT_ICON_MAP.get(childNode.getLocalName())),
                                              _traversePrefNode(childNode));
                        }
                    }
                }
            }
    
        }
        return childNodesMap;
    }

    /**
     * Walks the tokens down the preference tree. For [preferenceScope, feature, f] it follows
     * preferenceScope, then feature, then f, and returns the properties of the keys found at that
     * level. A token missing at any level makes the map null and the result empty, and a tree that
     * was never built gives the same.
     */
    private Set<Property> _getPrefScopeProperties(List variableNameTokens) {

        Map<AMXProperty, Map> prefMap = _preferenceScopeMap;

        for (int i = 0; i <variableNameTokens.size(); i++) {
            AMXProperty keyProp = new AMXProperty((String) variableNameTokens.get(i));
            if (prefMap == null) break;
            Map<AMXProperty, Map> prefPropertiesMap = (Map<AMXProperty, Map>)prefMap.get(keyProp);
            prefMap = prefPropertiesMap;
        }

        if (prefMap != null) {
            Set<AMXProperty> amxPropSet = prefMap.keySet();

            Set<Property> propSet = new HashSet<Property>();
            for (Iterator<AMXProperty> it =amxPropSet.iterator();it.hasNext();) {
                propSet.add((Property)it.next().getProperty());
            }

            return propSet;
         }

        return Collections.emptySet();
    }

    /**
     * Nests a dotted feature id remainder one segment per level, so b.c gives b, then c, then the
     * traversed preferences. Keys built here carry no long label and no icon.
     */
    private Map<AMXProperty, Map> _getFeatureSubMap(String id, Node childNode) {
        Map<AMXProperty, Map> propertyMap = new HashMap<AMXProperty, Map>(1);
        int dotIndex = id.indexOf(".");
        if (dotIndex != -1) {

            propertyMap.put(new AMXProperty(id.substring(0,dotIndex)), _getFeatureSubMap(id.substring(dotIndex + 1), childNode));
        } else {
            propertyMap.put(new AMXProperty(id), _traversePrefNode(childNode));
        }
        return propertyMap;
    }

    /**
     * Nests dotted preference ids the same way as _getFeatureSubMap, but every level takes the
     * long label and icon of the element's local name.
     */
    private Map<AMXProperty, Map> _getPreferenceSubMap(String id, Node childNode) {
        Map<AMXProperty, Map> propertyMap = new HashMap<AMXProperty, Map>(1);
        int dotIndex = id.indexOf(".");
        if (dotIndex != -1) {
            propertyMap.put(new AMXProperty(id.substring(0,dotIndex),
                _PREF_ELEMENT_LONG_LABEL_MAP.get(childNode.getLocalName()),
                _PREF_ELEMENT_ICON_MAP.get(childNode.getLocalName())),
                _getPreferenceSubMap(id.substring(dotIndex + 1), childNode));
        } else {
            propertyMap.put(new AMXProperty(id, _PREF_ELEMENT_LONG_LABEL_MAP.get(childNode.getLocalName()),
                _PREF_ELEMENT_ICON_MAP.get(childNode.getLocalName())),
                _traversePrefNode(childNode));
        }
        return propertyMap;
    }

    /**
     * Adds the members that each variable maps for the dotted key of the tokens. A variable with
     * no map contributes an empty set, and one whose map lacks the key returns null and is
     * skipped.
     */
    private void _setVariableProperties(Set<Displayable> variablePropertiesSet,
                                        List<AMXVariable> amxVariables,
                                        List<String> tokens) {
        if (amxVariables != null)
            for (final AMXVariable amxVariable : amxVariables) {
                Set<Displayable> properties =
                    amxVariable.getProperties(_getKey(tokens));
                if (properties != null) {
                    variablePropertiesSet.addAll(properties);
                }
            }
    }

    
    /**
     * Each variable adds only a new DefaultProperty carrying its name, without the type or long
     * label of the gathered property.
     */
    private void _setVariables(Set<Property> variableSet,
                               List<AMXVariable> amxVariables) {
        if (amxVariables != null)
            for (final AMXVariable amxVariable : amxVariables) {                
                    variableSet.add(new DefaultProperty(amxVariable.getProperty().getShortLabel()));
               
            }
    }    
    
    

    /**
     * Loads an image resource relative to this class. A missing resource yields null, which then
     * becomes a null icon in the maps that use it.
     */
    private static ImageIcon _createImageIcon(String path, String description) {
        Image image =
            ImageUtils.getImageResource(AMXVariableProvider.class,
                                        path);
        if (image != null) {
            return new ImageIcon(image, description);
        } else {
            return null;
        }
    }

    /**
     * Returns the resource bundle variables that apply to the location, memoized like the
     * collection variables but under _RESOURCE_BUNDLE_VARIABLE_KEY. A non-element location, or a
     * context without an XML model, returns null and stores nothing.
     */
    private List<AMXVariable> _getResourceBundleVariable(Context context, Object location,
                                                         Map<String, IdentityHashMap<Object, List<AMXVariable>>> cache) {
        List<AMXVariable> amxVariables =
            _getFromCache(location, cache, _RESOURCE_BUNDLE_VARIABLE_KEY);
        if (amxVariables != null) {
            return amxVariables;
        }
        if (!(location instanceof Element)) {
            return null;
        }

        XmlModel model = null;

        // get document context
        JDevXmlContext xmlContext = XMLSourceNode.getXmlContext(context);
        if (xmlContext != null) {
            model = xmlContext.getModel();
        }
        if (model == null) {
            return null;
        }

        amxVariables = _parseResourceBundleVariable(context, model, (Node)location);
        
        // add map to the cache
        _addToCache(location, cache, _RESOURCE_BUNDLE_VARIABLE_KEY, amxVariables);
        return amxVariables;
    }
    
    /**
     * Looks up by category key and then by reference identity of the location, so an equal but
     * distinct node object misses. A null cache or an absent entry gives null.
     */
    private List<AMXVariable> _getFromCache(Object location, Map<String, IdentityHashMap<Object, List<AMXVariable>>> cache,
                                            String cacheKey) {
        if (cache != null) {
            IdentityHashMap<Object, List<AMXVariable>> variableCacheMap = cache.get(cacheKey);
            if ((variableCacheMap != null) && variableCacheMap.containsKey(location)) {
                return variableCacheMap.get(location);
            }
        }
        return null;
    }
    
    /**
     * Creates the per-category identity map on first use and puts it back into the cache. With a
     * null cache nothing is stored.
     */
    private void _addToCache(Object location, Map<String, IdentityHashMap<Object, List<AMXVariable>>> cache,
                                            String cacheKey, List<AMXVariable> object) {
        if (cache != null) {
            IdentityHashMap<Object, List<AMXVariable>> variableCacheMap = cache.get(cacheKey);
            if (variableCacheMap == null) {
                variableCacheMap = new IdentityHashMap<Object, List<AMXVariable>>();
            }
            variableCacheMap.put(location, object);
            cache.put(cacheKey, variableCacheMap);
        }
    }
    
    
    /**
     * Collects the first property names of the EL values on the node, asks
     * ADFMobileResourceBundleUtils for the bundle-loading elements in the model that apply to
     * those names, and turns each element into a variable. When no element applies, the list is
     * empty.
     */
    private List<AMXVariable> _parseResourceBundleVariable(Context context,
                                                           XmlModel model, 
                                                           Node node) {
        List<AMXVariable> amxVariableList = new ArrayList<AMXVariable>();
        Set<String> possibleBundleVars = oracle.adfmf.common.util.ELUtils.getAttributeELValueFirstProperties(node);        
        
        List<Element> loadBundles = 
            ADFMobileResourceBundleUtils.findApplicableLoadBundles(model, 
                                                                   possibleBundleVars);
        
        if (loadBundles != null) {
           for (Element loadBundle : loadBundles) {
              amxVariableList.add(_enumerateResourceBundleKeys(context, 
                                                               loadBundle));
            }
        }    
        return amxVariableList;
    }
    
    
    /**
     * Builds a variable named by the element's var attribute whose children are the keys of the
     * bundle named by basename, each typed as a string. A missing or empty var gives null.
     */
    private AMXVariable _enumerateResourceBundleKeys(Context context, 
                                                             Element element) {
        
        final String varValue = element.getAttributeNS(null, "var");

        final Set<AMXVariable> childrenVariables = new HashSet<AMXVariable>();

        if (varValue == null || varValue.isEmpty()) {
            return null;
        }
        final String valueExpr = element.getAttributeNS(null, "basename");
        
        ResourceBundleManagerDT resourceBundleManager =  (ResourceBundleManagerDT)ResourceBundleManager.getResourceBundleManager();
        // The bundle is looked up in workspace storage when the context node is a
        // FrameworkXmlSourceNode, and in project storage otherwise.
        PropertyStorage ps = context.getNode() instanceof FrameworkXmlSourceNode ?  context.getWorkspace() : context.getProject();
    
        ResourceBundleWrapper resourceBundleWrapper = resourceBundleManager.getBundle(ps,valueExpr,false);
        
        if (resourceBundleWrapper != null) {       
            for (String key : resourceBundleWrapper.keySet()) {
                childrenVariables.add(new AMXVariable(new DefaultProperty(key,JsfArb.getString(133), null, null, true, ADFMobileConstants.STRING_TYPE, null), null));
            }
            
            // Released after its key set has been copied into child variables.
            resourceBundleManager.releaseBundle(resourceBundleWrapper);
        }

        // When the bundle cannot be found, the variable still exists with no children, so its name
        // completes but it offers no members.
        final Property parent = new DefaultProperty(varValue);
        final AMXVariable resourceBundleVar = new AMXVariable(parent, childrenVariables);

        _createMapForVariable(resourceBundleVar);
        return resourceBundleVar;
    }
    
    /**
     * Builds a one-level member map from the variable name to its direct children. With no
     * children no map is attached, so later member lookups on the variable return an empty set.
     */
    private void _createMapForVariable(AMXVariable amxVariable) {
        Map<String, Set<Displayable>> propMap = new HashMap<String, Set<Displayable>>();
        final String key = amxVariable.getProperty().getShortLabel();        
        final Set<Displayable> childrenSet =
            amxVariable.getChildrenProperties();
        if (childrenSet.isEmpty()) {
            propMap.put(key, null);
            return;
        }
        propMap.put(key, childrenSet);

        amxVariable.setMap(propMap);
    }
    
    /**
     * Key type of the preference tree. Equality and hash use only the short label, so an
     * AMXProperty built from a typed token matches the stored key whatever its long label or icon.
     * A null label falls back to identity hashing.
     */
    private static final class AMXProperty {

        private String _shortLabel = null;
        private Property _property = null;

        AMXProperty(String shortLabel) {
            this(shortLabel, null);
        }

        AMXProperty(String shortLabel, Icon icon) {
            this(shortLabel, shortLabel, icon);
        }

        AMXProperty(String shortLabel, String longLabel, Icon icon) {
            _shortLabel = shortLabel;
            // A null long label, as from an unknown element name, defaults to the short label.
            if (longLabel == null) {
                longLabel = shortLabel;
            }
            _property =
                    new DefaultProperty(shortLabel, longLabel, longLabel, icon,
                                        true, null, null);
        }

        public Property getProperty() {
            return _property;
        }

        @Override
        public boolean equals(Object obj) {
            if ((obj == null) || (getClass() != obj.getClass())) {
                return false;
            }

            if ((_shortLabel != null) &&
                (((AMXProperty)obj)._shortLabel != null) &&
                ((AMXProperty)obj)._shortLabel.equals(_shortLabel)) {
                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (_shortLabel != null) {
                return _shortLabel.hashCode();
            }
            return super.hashCode();
        }

        /**
         * Prints the short label, which may be null.
         */
        @Override
        public String toString() {
            return _shortLabel;
        }
    }


    /**
     * Holds the deviceScope member table. Its static initializers run once, when the class is
     * first used by a deviceScope lookup, and nothing changes the table after that.
     */
    private static class DeviceScopeVariable {
       private static final String _DEVICE_TOKEN = "device";
       private static final String _DEVICE_PROPERTIES_CLASS = "oracle.adfmf.framework.DeviceProperties";
       private static final String _HARDWARE_TOKEN = "hardware";
       private static final String _DEVICE_HARDWARE_CLASS = "oracle.adfmf.framework.contract.adf.DeviceHardware";
       private static final String _SCREEN_TOKEN = "screen";
       private static final String _DEVICE_SCREEN_CLASS = "oracle.adfmf.framework.contract.adf.DeviceScreen";

       /**
        * Returns the members for a dotted deviceScope path, or null when the table has no such
        * path.
        */
       public static synchronized Set<Displayable> getDeviceScopeProperties(String key) {
           final Set<Displayable> properties = _DEVICE_SCOPE_PROPERTIES_MAP.get(key);
           if (properties == null) {
               return null;
           }

           return properties;
       }

        /**
         * Refuses cloning.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            throw new CloneNotSupportedException();
        }

        /**
         * Reflects over the named runtime class loaded through the RT jars class loader. Property
         * accessors become DefaultProperty entries named by their property, and other methods
         * become AMXDefaultMethod entries with parameter and return type names. The returned set
         * is unmodifiable.
         */
        private static Set<Displayable> _getProperties(final String className) {

            final Set<Displayable> properties = new HashSet<Displayable>();
            Set<Method> methodSet = AMXUtils.getPropertyMethods(AMXUtils.getRTJarsClassLoader(), className, true);
            for (final Method method : methodSet) {
                if (AMXUtils.isPropertyAccessor(method)) {
                    properties.add(new DefaultProperty(AMXUtils.getPropertyName(method.getName())));
                }
                else {
                    ((Set) properties).add(new AMXDefaultMethod(method.getName(), AMXUtils.getJavaTypesAsStrings(method.getParameterTypes()),
                               method.getReturnType().getName()));
                }
            }

            return Collections.unmodifiableSet(properties);
        }


        /**
         * Top-level members of deviceScope. This initializer must stay above the map initializer,
         * which reads the set, because static initializers run in textual order.
         */
        private static final Set<Displayable> _DEVICE_SCOPE_PROPERTIES = new HashSet<Displayable>();
        static  {
            _DEVICE_SCOPE_PROPERTIES.add(new DefaultProperty(_DEVICE_TOKEN));
            _DEVICE_SCOPE_PROPERTIES.add(new DefaultProperty(_HARDWARE_TOKEN));
        }

        // Prepopulated device scope properties, keyed by the dotted token path.
        private static final Map<String, Set<Displayable>> _DEVICE_SCOPE_PROPERTIES_MAP;
       static {
           _DEVICE_SCOPE_PROPERTIES_MAP = new HashMap<String, Set<Displayable>>();
           _DEVICE_SCOPE_PROPERTIES_MAP.put(_DEVICE_SCOPE, _DEVICE_SCOPE_PROPERTIES);
           // Each key is built with _getKey so that it matches the dotted key computed from typed
           // tokens.
           _DEVICE_SCOPE_PROPERTIES_MAP.put(_getKey(Arrays.asList(_DEVICE_SCOPE,_DEVICE_TOKEN)), _getProperties(_DEVICE_PROPERTIES_CLASS));
           _DEVICE_SCOPE_PROPERTIES_MAP.put(_getKey(Arrays.asList(_DEVICE_SCOPE,_HARDWARE_TOKEN)), _getProperties(_DEVICE_HARDWARE_CLASS));
           _DEVICE_SCOPE_PROPERTIES_MAP.put(_getKey(Arrays.asList(_DEVICE_SCOPE,_HARDWARE_TOKEN,_SCREEN_TOKEN)), _getProperties(_DEVICE_SCREEN_CLASS));
       }
    }

    /**
     * Method entry shown with the method icon and a long label that lists the parameter types.
     */
    private static class AMXDefaultMethod extends DefaultMethod {
        public AMXDefaultMethod(final String methodName, final String[] parameters, final String returnType) {
            super(methodName, parameters, returnType);
        }

        public Icon getIcon() {
            return OracleIcons.getIcon("method.png");
        }

        /**
         * Joins parameter type names with a comma and a space, so int and java.lang.String give
         * int, java.lang.String. It then formats the return type, the name and that list through
         * the DEFAULT_METHOD_LONG_LABEL resource text.
         */
        public String getLongLabel() {
            StringBuilder methodParams = new StringBuilder();
            String[] parameters = getParameters();
            for (String parameter : parameters) {
                if (methodParams.length() != 0) {
                    methodParams.append(", ");
                }
                methodParams.append(parameter);
            }
            return MobileResourceUtils.getText("DEFAULT_METHOD_LONG_LABEL", getReturnType(), getShortLabel(), methodParams.toString());
        }
    }

    /**
     * Tree node for a gathered variable: its own property, optional child variables, and a map
     * from dotted paths to the members offered at each path, filled by the map-building helpers.
     */
    private final static class AMXVariable {
        AMXVariable(Property property, Set<AMXVariable> childrenVars) {
            _property = property;
            _childrenVars = childrenVars;
        }

        public Property getProperty() {
            return _property;
        }

        /**
         * A null child set reads as empty, so callers need no null check.
         */
        public Set<AMXVariable> getChildren() {
            if (_childrenVars == null) {
                return Collections.emptySet();
            }
            return _childrenVars;
        }

        /**
         * Returns a new set of the children's properties on each call.
         */
        public Set<Displayable> getChildrenProperties() {
            if (_childrenVars == null) {
                return Collections.emptySet();
            }
            Set<Displayable> childrenProperties = new HashSet<Displayable>();
            for (final AMXVariable var : _childrenVars) {
                ((Set) childrenProperties).add(var.getProperty());
            }
            return childrenProperties;
        }

        public void setMap(Map<String, Set<Displayable>> propMap) {
            _propMap = propMap;
        }

        /**
         * An absent map gives an empty set, while a map that lacks the key gives null, which
         * callers check for.
         */
        public Set<Displayable> getProperties(String key) {
            if (_propMap == null) {
                return Collections.emptySet();
            }
            return _propMap.get(key);
        }

        private Property _property;
        private Set<AMXVariable> _childrenVars;
        private Map<String, Set<Displayable>> _propMap;
    }


    /**
     * Preference tree rebuilt by _populatePrefScopeMap and read by _getPrefScopeProperties. It is
     * shared by every caller of the singleton.
     */
    private Map<AMXProperty, Map> _preferenceScopeMap = null;

    /**
     * Localized long labels for preference elements, keyed by local element name.
     */
    private static final Map<String, String> _PREF_ELEMENT_LONG_LABEL_MAP;
        static {
            final Map<String, String> longLabelMap = new HashMap<String, String>();
            longLabelMap.put("preferenceBoolean", EditorMetadataMethods.get("ELEM_DISPLAY_NAME_preferenceBoolean"));
            longLabelMap.put("preferenceGroup", EditorMetadataMethods.get("ELEM_DISPLAY_NAME_preferenceGroup"));
            longLabelMap.put("preferenceList", EditorMetadataMethods.get("ELEM_DISPLAY_NAME_preferenceList"));
            longLabelMap.put("preferenceNumber", EditorMetadataMethods.get("ELEM_DISPLAY_NAME_preferenceNumber"));
            longLabelMap.put("preferencePage", EditorMetadataMethods.get("ELEM_DISPLAY_NAME_preferencePage"));
            longLabelMap.put("preferenceText", EditorMetadataMethods.get("ELEM_DISPLAY_NAME_preferenceText"));
            longLabelMap.put("preferenceValue", EditorMetadataMethods.get("ELEM_DISPLAY_NAME_preferenceValue"));
            _PREF_ELEMENT_LONG_LABEL_MAP = Collections.unmodifiableMap(longLabelMap);
        }

    /**
     * These icons must be initialized before the icon map below, which reads them. A missing image
     * resource leaves the icon null.
     */
    private static final Icon _PREF_GROUP_ICON = _createImageIcon("/oracle/adfmf/framework/dt/editor/images/admingroups.png",
                                                                  EditorMetadataMethods.get("ELEM_DISPLAY_NAME_preferenceGroup"));
    private static final Icon _PREF_PAGE_ICON = _createImageIcon("/oracle/adfmf/framework/dt/editor/images/preference-page.png",
                                                                 EditorMetadataMethods.get("ELEM_DISPLAY_NAME_preferencePage"));
    private static final Icon _PREF_ELEMENT_ICON = OracleIcons.getIcon("configure.png");

       /**
        * Icon for each preference element local name; element kinds absent here get no icon.
        */
       private static final Map<String, Icon> _PREF_ELEMENT_ICON_MAP;
        static {
            final Map<String, Icon> iconMap = new HashMap<String, Icon>();
            iconMap.put("preferenceBoolean", _PREF_ELEMENT_ICON);
            iconMap.put("preferenceGroup", _PREF_GROUP_ICON);
            iconMap.put("preferenceList", _PREF_ELEMENT_ICON);
            iconMap.put("preferenceNumber", _PREF_ELEMENT_ICON);
            iconMap.put("preferencePage", _PREF_PAGE_ICON);
            iconMap.put("preferenceText", _PREF_ELEMENT_ICON);
            iconMap.put("preferenceValue", _PREF_ELEMENT_ICON);

            _PREF_ELEMENT_ICON_MAP = Collections.unmodifiableMap(iconMap);
        }

    /**
     * Extra member added to every collection variable that has resolved children.
     */
    private static final String _ROW_KEY="rowKey";

    /**
     * Scope names listed by getVariables. applicationScope, pageFlowScope and viewScope are the
     * scopes for which getProperties offers no members.
     */
    private static final String _APPLICATION_SCOPE = "applicationScope";
    private static final String _DEVICE_SCOPE = "deviceScope";
    private static final String _PAGE_FLOW_SCOPE = "pageFlowScope";
    private static final String _PREFERENCE_SCOPE = "preferenceScope";
    private static final String _VIEW_SCOPE = "viewScope";
    private static final String _FEATURE = "feature";

    private static final String _APPLICATION_SCOPE_LONG_LABEL =
        MobileResourceUtils.getText("APPLICATION_SCOPE_LONG_LABEL");
    private static final String _DEVICE_SCOPE_LONG_LABEL =
        MobileResourceUtils.getText("DEVICE_SCOPE_LONG_LABEL");
    private static final String _PAGE_FLOW_SCOPE_LONG_LABEL =
        MobileResourceUtils.getText("PAGE_FLOW_SCOPE_LONG_LABEL");
    private static final String _PREFERENCE_SCOPE_LONG_LABEL =
        MobileResourceUtils.getText("PREFERENCE_SCOPE_LONG_LABEL");
    private static final String _VIEW_SCOPE_LONG_LABEL =
        MobileResourceUtils.getText("VIEW_SCOPE_LONG_LABEL");
    private static final String _FEATURE_LONG_LABEL =
        MobileResourceUtils.getText("FEATURE_LONG_LABEL");

    /**
     * Fixed top-level variables, returned whenever supportsContext accepts the context; the list
     * is unmodifiable.
     */
    private static final List<Property> _AMX_OBJECTS;

    static {
        final ArrayList<Property> properties = new ArrayList<Property>();
        properties.add(new DefaultProperty(_APPLICATION_SCOPE, _APPLICATION_SCOPE_LONG_LABEL, _APPLICATION_SCOPE_LONG_LABEL, null, true, null, null));
        properties.add(new DefaultProperty(_DEVICE_SCOPE, _DEVICE_SCOPE_LONG_LABEL, _DEVICE_SCOPE_LONG_LABEL, null, true, null, null));
        properties.add(new DefaultProperty(_FEATURE, _FEATURE_LONG_LABEL, _FEATURE_LONG_LABEL, null, true, null, null));
        properties.add(new DefaultProperty(_PAGE_FLOW_SCOPE, _PAGE_FLOW_SCOPE_LONG_LABEL, _PAGE_FLOW_SCOPE_LONG_LABEL, null, true, null, null));
        properties.add(new DefaultProperty(_PREFERENCE_SCOPE, _PREFERENCE_SCOPE_LONG_LABEL, _PREFERENCE_SCOPE_LONG_LABEL, null, true, null, null));
        properties.add(new DefaultProperty(_VIEW_SCOPE, _VIEW_SCOPE_LONG_LABEL, _VIEW_SCOPE_LONG_LABEL, null, true, null, null));

        _AMX_OBJECTS = Collections.unmodifiableList(properties);
    }

    /**
     * Members offered for the bare feature token.
     */
    private static final String _DC_CONTEXT_DEPTH = "dataControlContextDepth";
    private static final String _MAX_DC_CONTEXT_DEPTH = "maximumDataControlContextDepth";

    private static final String _DC_CONTEXT_DEPTH_LONG_LABEL = MobileResourceUtils.getText("DC_CONTEXT_DEPTH_LABEL");
    private static final String _MAX_DC_CONTEXT_DEPTH_LONG_LABEL =
        MobileResourceUtils.getText("MAX_DC_CONTEXT_DEPTH_LABEL");

    private static final Set<Displayable> _FEATURE_PROPERTIES = new HashSet<Displayable>();

    static {
        _FEATURE_PROPERTIES.add(new DefaultProperty(_DC_CONTEXT_DEPTH, _DC_CONTEXT_DEPTH_LONG_LABEL,
                                                    _DC_CONTEXT_DEPTH_LONG_LABEL, null, true, null, null));
        _FEATURE_PROPERTIES.add(new DefaultProperty(_MAX_DC_CONTEXT_DEPTH, _MAX_DC_CONTEXT_DEPTH_LONG_LABEL,
            _MAX_DC_CONTEXT_DEPTH_LONG_LABEL, null, true, null, null));
    }

    // var-status attributes name.
    private static final String _BEGIN = "begin";
    private static final String _COUNT = "count";
    private static final String _END = "end";
    private static final String _INDEX = "index";
    private static final String _STEP = "step";
    private static final String _FIRST = "first";
    private static final String _LAST = "last";


    /**
     * Collection elements are matched by qualified node name, so only these literal prefixes are
     * recognized.
     */
    private static final String _AMX_PREFIX = "amx:";
    private static final String _DVT_PREFIX = "dvtm:";

    /**
     * Elements whose var and varStatus attributes declare per-item variables for the elements
     * nested inside them.
     */
    private static final Set<String> _AMX_DVT_COLLECTION_ELEMENTS;
    static {
        _AMX_DVT_COLLECTION_ELEMENTS = new HashSet<String>();
        _AMX_DVT_COLLECTION_ELEMENTS.add(_AMX_PREFIX + "iterator");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_AMX_PREFIX + "listView");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_AMX_PREFIX + "carousel");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_AMX_PREFIX + "filmStrip");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_AMX_PREFIX + "attributeListIterator");

        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "areaChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "barChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "bubbleChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "comboChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "horizontalBarChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "lineChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "pieChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "funnelChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "scatterChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "sparkChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "areaDataLayer");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "pointDataLayer");

        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "nBox");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "treemap");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "sunburst");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "timelineSeries");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "stockChart");
        _AMX_DVT_COLLECTION_ELEMENTS.add(_DVT_PREFIX + "pictoChart");
    }

    /**
     * One shared set of loop-status members, integers for begin, count, end, index and step and
     * booleans for first and last, reused by every varStatus variable.
     */
    private static final Set<AMXVariable> _VAR_STATUS_CHILDREN;

    static {
        _VAR_STATUS_CHILDREN = new HashSet<AMXVariable>();
        _VAR_STATUS_CHILDREN.add(new AMXVariable(new DefaultProperty(_BEGIN, ADFMobileConstants.INTEGER_TYPE), null));
        _VAR_STATUS_CHILDREN.add(new AMXVariable(new DefaultProperty(_COUNT, ADFMobileConstants.INTEGER_TYPE), null));
        _VAR_STATUS_CHILDREN.add(new AMXVariable(new DefaultProperty(_END, ADFMobileConstants.INTEGER_TYPE), null));
        _VAR_STATUS_CHILDREN.add(new AMXVariable(new DefaultProperty(_INDEX, ADFMobileConstants.INTEGER_TYPE), null));
        _VAR_STATUS_CHILDREN.add(new AMXVariable(new DefaultProperty(_STEP, ADFMobileConstants.INTEGER_TYPE), null));
        _VAR_STATUS_CHILDREN.add(new AMXVariable(new DefaultProperty(_FIRST, ADFMobileConstants.BOOLEAN_TYPE), null));
        _VAR_STATUS_CHILDREN.add(new AMXVariable(new DefaultProperty(_LAST, ADFMobileConstants.BOOLEAN_TYPE), null));
    }

    /**
     * Category keys of the caller's cache map.
     */
    private static final String _AMX_COLLECTION_VARIABLE_KEY = "AMXCollectionVariable_Key";

    private static final String _RESOURCE_BUNDLE_VARIABLE_KEY = "ResourceBundleVariable_Key";

    /**
     * Context property keys under which parsed preference maps are kept for reuse by later calls
     * on the same Context.
     */
    private static final String _APP_PREFERENCES_KEY = "CONTEXT.MAF.APPLICATION_PREFERENCES";
    private static final String _FEATURE_PREFERENCES_KEY = "CONTEXT.MAF.FEATURE_PREFERENCES";

    private static final String _SHORT_LABEL = MobileResourceUtils.getText("ADF_MOBILE_AMX_VARIABLE_PROVIDER_SHORT_LABEL");
    private static final String _LONG_LABEL =  MobileResourceUtils.getText("ADF_MOBILE_AMX_VARIABLE_PROVIDER_LONG_LABEL");

    /**
     * Set by getAMXVariableProvider on its first call.
     */
    private static VariableProvider _singletonInstance = null;
}
