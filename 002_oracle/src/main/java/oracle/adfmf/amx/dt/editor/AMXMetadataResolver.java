/*
 * Supplies AMX page editor metadata on top of the generic XML metadata resolver: which elements
 * count as UI components, which attributes hold scoped ids, which listener attributes map to which
 * Java handler signatures, and which help topic, databinding handler and reference factory an
 * attribute gets. At construction it reads a set of named enumeration simple types from the amx
 * and dvt grammars into lists. After that, the query methods and list getters only read those
 * lists. Listener attributes map to fixed MethodBinding descriptors held in a nested holder class.
 * getReferenceFactoryImpl uses those descriptors to offer method references, and offers EL
 * references for keys that support databinding, except when the file is a fragment.
 */
package oracle.adfmf.amx.dt.editor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.adfmf.amx.dt.editor.el.AMXELDatabindingHandler;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.ADFMobileConstants;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.util.AttributeValueUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.XmlMetadataMethods;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.util.DatabindingHandler;
import oracle.ide.model.Node;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.webapp.xdf.ELReferenceFactory;
import oracle.jdeveloper.webapp.xdf.MethodBindingReferenceFactory;
import oracle.jdevimpl.webapp.faces.backingfile.MethodBinding;

import org.w3c.dom.Attr;

public class AMXMetadataResolver extends XmlMetadataResolver {

    // Topic IDs used when FN_F1 is pressed over an attribute which has
    // no instance metadata, to display the help topic for the entire category
    // which pertains to that attribute. This is based on the value of
    // the attribute local name.
    private static final String _BINDING_HELP_ID = "f1_sfdbactionlisten_html";
    private static final String _ACTION_HELP_ID = "f1_sfdbaction_html";
    private static final String _ACTION_LISTENER_HELP_ID = "f1_adfmf_dbactionlisten_html";
    private static final String _VALUE_CHANGE_LISTENER_HELP_ID = "f1_adfmf_dbvaluechangelisten_html";
    private static final String _MOVE_LISTENER_HELP_ID = "f1_adfmf_dbmovelisten_html";
    private static final String _SELECTION_LISTENER_HELP_ID = "f1_adfmf_dbselectionlisten_html";
    private static final String _RANGE_CHANGE_LISTENER_HELP_ID = "f1_adfmf_dbrangechangelisten_html";
    private static final String _VIEWPORT_CHANGE_LISTENER_HELP_ID = "f1_adfmf_dbviewportchangelisten_html";
    private static final String _ATTR_MAP_BOUNDS_CHANGE_LISTENER_HELP_ID = "f1_adfmf_dvt_mapboundschangelisten_html";
    private static final String _ATTR_MAP_INPUT_LISTENER_HELP_ID = "f1_adfmf_dvt_mapinputlisten_html";
    private static final String _REORDER_LISTENER_HELP_ID = "f1_adfmf_dbreorderlisten_html";
    private static final String _DRILL_LISTENER_HELP_ID = "f1_adfmf_dbdrilllisten_html";

    /**
     * Names of simple types looked up in both the amx and dvt grammars; the enumeration values of
     * each become one of the lists below, read once in the constructor.
     */
    private static final String _COMPS_TO_APPEAR_ONCE =
        "componentsThatShouldAppearOnlyOnce";
    private static final String _COMPS_TO_APPEAR_ONCE_DVT_ONLY =
        "componentsThatShouldAppearOnlyOnceDvtOnly";
    private static final String _COMPS_TO_APPEAR_TWICE =
        "componentsThatShouldAppearOnlyTwice";
    private static final String _DVT_UI_COMPONENTS = "dvtUiComponents";
    private static final String _DVT_NON_UI_COMPONENTS_WITH_FACETS = "dvtNonUiComponentsWithFacets";

    private static final String _NON_UI_COMPONENTS = "nonUIComponents";
    private static final String _UI_COMPONENTS_WITH_NO_DOM =
        "uiComponentsWithNoDom";
    private static final String _SCOPED_ID_HOLDER_ATTRIBUTES =
        "scopedIdHolderAttributes";
    // AreaChart line type values
    private static final String _DVT_AREA_CHART_VALID_LINE_TYPES =
        "dvtAreaChartValidLineTypes";
    
    // BubbleScatterChart line type values
    private static final String _DVT_BUBBLE_SCATTER_CHART_VALID_LINE_TYPES =
        "dvtBubbleScatterChartValidLineTypes";

    // SparkChart line attributes
    private static final String _DVT_SPARK_CHART_VALID_LINE_ATTRS =
        "dvtSparkChartValidLineAttrs";

    // AdvanceLine attributes
    private static final String _DVT_SPARK_CHART_VALID_TYPE_LINE_ATTRS =
        "dvtSparkChartValidTypeLineAttrs";

    // SparkChart marker attributes
    private static final String _DVT_SPARK_CHART_VALID_MARKER_ATTRS =
        "dvtSparkChartValidMarkerAttrs";

    // AdvanceMarker attributes
    private static final String _DVT_SPARK_CHART_VALID_TYPE_MARKER_ATTRS =
        "dvtSparkChartValidTypeMarkerAttrs";
    
    // AreaChart valueFormat type values
    private static final String _DVT_AREA_CHART_VALID_CHARTVALUEFORMAT_TYPES =
        "dvtChartValueFormatTypesArea";
    
    // BarChart valueFormat type values
    private static final String _DVT_BAR_CHART_VALID_CHARTVALUEFORMAT_TYPES =
        "dvtChartValueFormatTypesBar";

    // BubbleChart valueFormat type values
    private static final String _DVT_BUBBLE_CHART_VALID_CHARTVALUEFORMAT_TYPES =
        "dvtChartValueFormatTypesBubble";

    // FunnelChart valueFormat type values
    private static final String
        _DVT_FUNNEL_CHART_VALID_CHARTVALUEFORMAT_TYPES =
        "dvtChartValueFormatTypesFunnel";

    // PieChart valueFormat type values
    private static final String _DVT_PIE_CHART_VALID_CHARTVALUEFORMAT_TYPES =
        "dvtChartValueFormatTypesPie";

    // StockChart valueFormat type values
    private static final String
        _DVT_STOCK_CHART_VALID_CHARTVALUEFORMAT_TYPES =
        "dvtChartValueFormatTypesStock";

    // valueFormatConvertDateTime valid value
    private static final String
        _DVT_VALID_CHARTVALUEFORMAT_CONVERT_DATE_TIME_TYPES =
        "dvtChartValueFormatConvertDateTimeTypes";

    /**
     * Each list is filled once in the constructor and is either a read-only view or the empty
     * list; an empty list means the type was found in neither grammar, or no model or context was
     * available.
     */
    private List<String> _dvtUiComponentsList;
    private List<String> _dvtNonUiComponentsWithFacetsList;

    private List<String> _amxNonUiComponentsList;
    private List<String> _amxUiComponentsWithNoDOMList;
    private List<String> _compsThatShouldAppearOnceList;
    private List<String> _compsThatShouldAppearOnceDvtOnlyList;
    private List<String> _compsThatShouldAppearTwiceList;
    private List<String> _scopedIdHolderAttrsList;
    private List<String> _dvtAreaChartValidLineTypesList;
    private List<String> _dvtBubbleScatterChartValidLineTypesList;
    private List<String> _dvtSparkChartValidLineAttrs;
    private List<String> _dvtSparkChartValidTypeLineAttrs;
    private List<String> _dvtSparkChartValidMarkerAttrs;
    private List<String> _dvtSparkChartValidTypeMarkerAttrs;
    private List<String> _dvtAreaChartValidChartValueFormatTypes;
    private List<String> _dvtBarChartValidChartValueFormatTypes;
    private List<String> _dvtBubbleChartValidChartValueFormatTypes;
    private List<String> _dvtFunnelChartValidChartValueFormatTypes;
    private List<String> _dvtPieChartValidChartValueFormatTypes;
    private List<String> _dvtStockChartValidChartValueFormatTypes;
    private List<String> _dvtValidChartValueFormatConvertDateTimeTypes;

    /**
     * Assigned during instance initialization, after the superclass constructor returns and before
     * the list assignments in the constructor body, so getContext must already work at that point.
     * The value is kept for the resolver's lifetime, so the fragment check in
     * getReferenceFactoryImpl reflects the file node as it was at construction.
     */
    private Node _fileNode = getFileSourceNode();

    /**
     * Each list comes from looking up one simple type name in both grammars, and the lookups do
     * not depend on each other, so their order here has no effect. Every construction, including
     * the one made through createResolver, reruns all of these grammar lookups.
     */
    public AMXMetadataResolver(MetadataEvaluator evaluator,
                               AbstractModel model) {
        super(evaluator, model);

        // Lists for different types of components
        _amxNonUiComponentsList =
                _getEnumerationValuesFromXsd(_NON_UI_COMPONENTS);
        _amxUiComponentsWithNoDOMList =
                _getEnumerationValuesFromXsd(_UI_COMPONENTS_WITH_NO_DOM);
        _dvtUiComponentsList =
                _getEnumerationValuesFromXsd(_DVT_UI_COMPONENTS);
        _dvtNonUiComponentsWithFacetsList =
                _getEnumerationValuesFromXsd(_DVT_NON_UI_COMPONENTS_WITH_FACETS);
        // Lists for checking component duplication names
        _compsThatShouldAppearOnceList =
                _getEnumerationValuesFromXsd(_COMPS_TO_APPEAR_ONCE);
        _compsThatShouldAppearOnceDvtOnlyList =
                _getEnumerationValuesFromXsd(_COMPS_TO_APPEAR_ONCE_DVT_ONLY);
        _compsThatShouldAppearTwiceList =
                _getEnumerationValuesFromXsd(_COMPS_TO_APPEAR_TWICE);
        _scopedIdHolderAttrsList =
                _getEnumerationValuesFromXsd(_SCOPED_ID_HOLDER_ATTRIBUTES);
        // Lists containing values for chart lineType and markerType values
        _dvtAreaChartValidLineTypesList =
                _getEnumerationValuesFromXsd(_DVT_AREA_CHART_VALID_LINE_TYPES);
        _dvtBubbleScatterChartValidLineTypesList =
                _getEnumerationValuesFromXsd(_DVT_BUBBLE_SCATTER_CHART_VALID_LINE_TYPES);
        _dvtSparkChartValidLineAttrs =
                _getEnumerationValuesFromXsd(_DVT_SPARK_CHART_VALID_LINE_ATTRS);
        _dvtSparkChartValidTypeLineAttrs =
                _getEnumerationValuesFromXsd(_DVT_SPARK_CHART_VALID_TYPE_LINE_ATTRS);
        _dvtSparkChartValidMarkerAttrs =
                _getEnumerationValuesFromXsd(_DVT_SPARK_CHART_VALID_MARKER_ATTRS);
        _dvtSparkChartValidTypeMarkerAttrs =
                _getEnumerationValuesFromXsd(_DVT_SPARK_CHART_VALID_TYPE_MARKER_ATTRS);
        // Lists containing values for chart valueFormat type values
        _dvtAreaChartValidChartValueFormatTypes =
                _getEnumerationValuesFromXsd(_DVT_AREA_CHART_VALID_CHARTVALUEFORMAT_TYPES);
        _dvtBarChartValidChartValueFormatTypes =
                _getEnumerationValuesFromXsd(_DVT_BAR_CHART_VALID_CHARTVALUEFORMAT_TYPES);
        _dvtBubbleChartValidChartValueFormatTypes =
                _getEnumerationValuesFromXsd(_DVT_BUBBLE_CHART_VALID_CHARTVALUEFORMAT_TYPES);
        _dvtFunnelChartValidChartValueFormatTypes =
                _getEnumerationValuesFromXsd(_DVT_FUNNEL_CHART_VALID_CHARTVALUEFORMAT_TYPES);
        _dvtPieChartValidChartValueFormatTypes =
                _getEnumerationValuesFromXsd(_DVT_PIE_CHART_VALID_CHARTVALUEFORMAT_TYPES);
        _dvtStockChartValidChartValueFormatTypes =
                _getEnumerationValuesFromXsd(_DVT_STOCK_CHART_VALID_CHARTVALUEFORMAT_TYPES);
        _dvtValidChartValueFormatConvertDateTimeTypes =
                _getEnumerationValuesFromXsd(_DVT_VALID_CHARTVALUEFORMAT_CONVERT_DATE_TIME_TYPES);
    }

    /**
     * Get a MethodBinding instance based on an XmlKey.
     *
     * @param key Xml property representing the event type we're handling.
     * @return MethodBinding instance defining the event signature or null if
     * the given key doesn't represent a valid method binding event.
     */
    public final MethodBinding getMethodBinding(XmlKey key) {
        // Matching uses only the attribute's local name and is case-sensitive, so the owning
        // element and any namespace are ignored; for example a drillListener attribute on any
        // component yields the ChartDrillEvent descriptor. Names outside the thirteen branches
        // return null, which getReferenceFactoryImpl treats as having no method reference.
        String propertyName = key.getLocalName();

        // actionListener
        if ("actionListener".equals(propertyName)) {
            return MethodBindings._ACTION_LISTENER_METHOD_BINDING;
            // binding
        } else if ("binding".equals(propertyName)) {
            // binding reuses the actionListener parameter list and void return, so its expected
            // signature has the same one-ActionEvent shape.
            return MethodBindings._BINDING_METHOD_BINDING;
            // action
        } else if ("action".equals(propertyName)) {
            // action is the only descriptor with no parameters and a non-void return type.
            return MethodBindings._ACTION_METHOD_BINDING;
            // valueChangeListener
        } else if ("valueChangeListener".equals(propertyName)) {
            return MethodBindings._VALUE_CHANGE_LISTENER_METHOD_BINDING;
            // moveListener
        } else if ("moveListener".equals(propertyName)) {
            return MethodBindings._MOVE_LISTENER_METHOD_BINDING;
            // selectionListener
        } else if ("selectionListener".equals(propertyName)) {
            return MethodBindings._SELECTION_LISTENER_METHOD_BINDING;
            // rangeChangeListener
        } else if ("rangeChangeListener".equals(propertyName)) {
            return MethodBindings._RANGE_CHANGE_LISTENER_METHOD_BINDING;
            // viewportChangeListener
        } else if ("viewportChangeListener".equals(propertyName)) {
            return MethodBindings._VIEWPORT_CHANGE_LISTENER_METHOD_BINDING;
            // mapBoundsChangeListener
        } else if ("mapBoundsChangeListener".equals(propertyName)) {
            return MethodBindings._MAP_BOUNDS_CHANGE_LISTENER_METHOD_BINDING;
            // mapInputListener
        } else if ("mapInputListener".equals(propertyName)) {
            return MethodBindings._MAP_INPUT_LISTENER_METHOD_BINDING;
            // reorderListener
        } else if ("reorderListener".equals(propertyName)) {
            return MethodBindings._REORDER_LISTENER_METHOD_BINDING;
            // drillListener
        } else if ("drillListener".equals(propertyName)) {
            return MethodBindings._CHART_DRILL_LISTENER_METHOD_BINDING;
            // pageChangeListener
        } else if ("pageChangeListener".equals(propertyName)) {
            return MethodBindings._FILMSTRIP_PAGE_CHANGE_LISTENER_METHOD_BINDING;
        }
        return null;
    }

    /**
     * Checks a reflected method against the actionListener signature. The method must have exactly
     * one parameter, and that parameter's type name, as produced by
     * AMXUtils.getJavaTypesAsStrings, must equal the ActionEvent class name; the return type must
     * be void. For example void onTap(ActionEvent e) passes, while a method returning String or
     * taking a second parameter fails. Being static, it reads none of the XSD-derived state.
     */
    public static boolean isActionListenerSupported(Method method) {
        String[] parameters =
            AMXUtils.getJavaTypesAsStrings(method.getParameterTypes());
        // Class.getName returns "void" for the primitive void type, which is what the comparison
        // below relies on.
        String returnType = method.getReturnType().getName();
        
        return (parameters.length == 1 &&
                "oracle.adfmf.amx.event.ActionEvent".equals(parameters[0]) &&
                "void".equals(returnType));
    }

    /**
     * Checks if an XmlKey representing an attribute pertains to an action.
     *
     * @param key XmlKey pointing to an attribute
     * @return true if the key's local name is "action".
     */
    public boolean isAction(XmlKey key) {
        return "action".equals(key.getLocalName());
    }


    /**
     * An amx: UI component is one whose namespace is
     * http://xmlns.oracle.com/adf/mf/amx
     * and NOT one who's local name is in the <em>subset</em> of components
     * which is treated as non UI components. See the list of nonUIComponents
     * in the XSD. A dvt: UI component is one whose local name is in the
     * dvtUiComponents list in the XSD.
     */
    public boolean isUIComponent(org.w3c.dom.Node node) {


        // Namespace comparison is exact, so a node with a null namespace or any other namespace
        // falls through to false. In the amx branch the list excludes: if the nonUIComponents type
        // was not found, every amx element counts as UI. In the dvt branch the list includes: an
        // empty dvtUiComponents list makes every dvt element non-UI.
        if ("http://xmlns.oracle.com/adf/mf/amx".equals(node.getNamespaceURI())) {
            return !_amxNonUiComponentsList.contains(node.getLocalName());
        } else if ("http://xmlns.oracle.com/adf/mf/amx/dvt".equals(node.getNamespaceURI())) {
            return _dvtUiComponentsList.contains(node.getLocalName());
        }
        return false;
    }

    /**
     * An amx: UI component with a DOM is a UI component whose local name is
     * not in the uiComponentsWithNoDom list in the XSD. A dvt: component has
     * a DOM if it is in the dvtUiComponents list.
     */
    public boolean isUIComponentWithDOM(org.w3c.dom.Node node) {


        // amx elements must be absent from both the nonUIComponents and uiComponentsWithNoDom
        // lists. For example, a name listed only in uiComponentsWithNoDom is a UI component for
        // isUIComponent but returns false here. The dvt branch matches isUIComponent exactly.
        if ("http://xmlns.oracle.com/adf/mf/amx".equals(node.getNamespaceURI())) {
            return !_amxNonUiComponentsList.contains(node.getLocalName()) &&
                !_amxUiComponentsWithNoDOMList.contains(node.getLocalName());
        } else if ("http://xmlns.oracle.com/adf/mf/amx/dvt".equals(node.getNamespaceURI())) {
            return _dvtUiComponentsList.contains(node.getLocalName());
        }
        return false;
    }

    /**
     * A dvt: Non UI component with facets is one whose local name is in
     * the dvtNonUiComponentsWithFacets list in the XSD.
     */
    public boolean isNonUIComponentWithFacets(org.w3c.dom.Node node) {

        // Only dvt elements can qualify; an amx element returns false even if its local name
        // appears in the list.
        if ("http://xmlns.oracle.com/adf/mf/amx/dvt".equals(node.getNamespaceURI())) {
            return _dvtNonUiComponentsWithFacetsList.contains(node.getLocalName());
        }
        return false;
    }


    /**
     * Checks whether the attribute is one of the scopedIdHolderAttributes
     * listed in the XSD.
     */
    public boolean isScopedIdHolder(Attr attr) {
        // Attr.getName returns the qualified name, so a prefixed attribute is compared with its
        // prefix included against the enumeration values as written in the XSD.
        return _scopedIdHolderAttrsList.contains(attr.getName());
    }

    /**
     * These getters wrap the constructor-built lists in read-only views, so callers cannot change
     * state the resolver keeps across calls. The fields are never reassigned after construction,
     * so every call sees the same values.
     */
    public List<String> getComponentsToAppearOnce() {
        return Collections.unmodifiableList(_compsThatShouldAppearOnceList);
    }

    public List<String> getComponentsToAppearOnceDvtOnly() {
        return Collections.unmodifiableList(_compsThatShouldAppearOnceDvtOnlyList);
    }

    public List<String> getComponentsToAppearTwice() {
        return Collections.unmodifiableList(_compsThatShouldAppearTwiceList);
    }

    public List<String> getAreaChartValidLineTypes() {
        return Collections.unmodifiableList(_dvtAreaChartValidLineTypesList);
    }
    
    public List<String> getBubbleScatterChartValidLineTypes() {
        return Collections.unmodifiableList(_dvtBubbleScatterChartValidLineTypesList);
    }

    public List<String> getSparkChartValidLineAttrs() {
        return Collections.unmodifiableList(_dvtSparkChartValidLineAttrs);
    }

    public List<String> getSparkChartValidTypeLineAttrs() {
        return Collections.unmodifiableList(_dvtSparkChartValidTypeLineAttrs);
    }

    public List<String> getSparkChartValidMarkerAttrs() {
        return Collections.unmodifiableList(_dvtSparkChartValidMarkerAttrs);
    }

    public List<String> getSparkChartValidTypeMarkerAttrs() {
        return Collections.unmodifiableList(_dvtSparkChartValidTypeMarkerAttrs);
    }

    public List<String> getAreaChartValidChartValueFormatTypes() {
        return Collections.unmodifiableList(_dvtAreaChartValidChartValueFormatTypes);
    }

    public List<String> getBarChartValidChartValueFormatTypes() {
        return Collections.unmodifiableList(_dvtBarChartValidChartValueFormatTypes);
    }

    public List<String> getBubbleChartValidChartValueFormatTypes() {
        return Collections.unmodifiableList(_dvtBubbleChartValidChartValueFormatTypes);
    }

    public List<String> getFunnelChartValidChartValueFormatTypes() {
        return Collections.unmodifiableList(_dvtFunnelChartValidChartValueFormatTypes);
    }

    public List<String> getPieChartValidChartValueFormatTypes() {
        return Collections.unmodifiableList(_dvtPieChartValidChartValueFormatTypes);
    }

    public List<String> getStockChartValidChartValueFormatTypes() {
        return Collections.unmodifiableList(_dvtStockChartValidChartValueFormatTypes);
    }

    public List<String> getValidChartValueFormatConvertDateTimeTypes() {
        return Collections.unmodifiableList(_dvtValidChartValueFormatConvertDateTimeTypes);
    }

    /**
     * Builds a fresh resolver for another evaluator and model, which reruns the constructor and so
     * reads every enumeration type from the grammars again.
     */
    protected XmlMetadataResolver createResolver(MetadataEvaluator evaluator,
                                                 AbstractModel model) {
        return new AMXMetadataResolver(evaluator, model);
    }


    @Override
    protected String getHelpTopicImpl(org.w3c.dom.Node node, XmlKey key) {
        // The metadata evaluator is asked first; the fixed IDs below are used only when it finds
        // no topic and the key is an attribute.
        String helpTopic =
            XmlMetadataMethods.getHelpTopic(getMetadataEvaluator(), key, node);
        if (helpTopic == null && key.getNodeType() ==
            org.w3c.dom.Node.ATTRIBUTE_NODE) {
            // Only listener-style attribute names are mapped. pageChangeListener, which
            // getMethodBinding does recognise, has no ID here and so reaches the superclass call.
            String attributeName = key.getLocalName();
            if ("actionListener".equals(attributeName)) {
                return _ACTION_LISTENER_HELP_ID;
            } else if ("binding".equals(attributeName)) {
                return _BINDING_HELP_ID;
            } else if ("action".equals(attributeName)) {
                return _ACTION_HELP_ID;
            } else if ("valueChangeListener".equals(attributeName)) {
                return _VALUE_CHANGE_LISTENER_HELP_ID;
            } else if ("moveListener".equals(attributeName)) {
                return _MOVE_LISTENER_HELP_ID;
            } else if ("selectionListener".equals(attributeName)) {
                return _SELECTION_LISTENER_HELP_ID;
            } else if ("rangeChangeListener".equals(attributeName)) {
                return _RANGE_CHANGE_LISTENER_HELP_ID;
            } else if ("viewportChangeListener".equals(attributeName)) {
                return _VIEWPORT_CHANGE_LISTENER_HELP_ID;
            } else if ("mapBoundsChangeListener".equals(attributeName)) {
                return _ATTR_MAP_BOUNDS_CHANGE_LISTENER_HELP_ID;
            } else if ("mapInputListener".equals(attributeName)) {
                return _ATTR_MAP_INPUT_LISTENER_HELP_ID;
            } else if ("reorderListener".equals(attributeName)) {
                return _REORDER_LISTENER_HELP_ID;
            } else if ("drillListener".equals(attributeName)) {
                return _DRILL_LISTENER_HELP_ID;
            }
        }
        // Reached when the evaluator found a topic, when the key is not an attribute, or when the
        // name matched none of the branches; the superclass supplies the result in each case.
        return super.getHelpTopicImpl(node, key);
    }

    @Override
    protected DatabindingHandler getDatabindingHandlerImpl(org.w3c.dom.Node node,
                                                           XmlKey key) {
        // Any handler from the superclass wins. Otherwise a new AMXELDatabindingHandler is created
        // on every call, so this method never returns null.
        DatabindingHandler handler =
            super.getDatabindingHandlerImpl(node, key);
        return handler != null ? handler : new AMXELDatabindingHandler();
    }

    @Override
    protected ReferenceFactory getReferenceFactoryImpl(org.w3c.dom.Node node,
                                                       XmlKey key) {
        //if the current context is a fragment, we disable all the reference support
        if (AMXUtils.isFragmentNode(_fileNode)) {
            // This check comes before everything else, so in a fragment no key gets a reference
            // factory, not even the superclass one.
            return null;
        }

        // The superclass factory is computed once and then either passed into one of the wrappers
        // below or returned as is when neither applies.
        ReferenceFactory superReferenceFactory =
            super.getReferenceFactoryImpl(node, key);
        // Databinding support takes precedence: a key that supports databinding gets the EL
        // factory even if getMethodBinding would also match its name.
        if (getSupportsDatabinding(key)) {
            DatabindingHandler databindingHandler =
                getDatabindingHandler(key);
            return new ELReferenceFactory(key, ELType.JSF, this,
                                          databindingHandler,
                                          superReferenceFactory);
        }
        // Method references apply only to attributes; element keys go straight to the superclass
        // factory.
        if (key.getNodeType() == org.w3c.dom.Node.ATTRIBUTE_NODE) {
            MethodBinding methodBinding = getMethodBinding(key);
            if (methodBinding != null) {
                return new MethodBindingReferenceFactory(key, this,
                                                         methodBinding,
                                                         superReferenceFactory);
            }
        }
        return superReferenceFactory;
    }

    /**
     * Gets the node of the current file from the JDev context.
     */
    protected Node getFileSourceNode() {
        // The cast requires the resolver's context to be a JDevXmlContext, and any other context
        // type throws ClassCastException. A new context is created on each call, and only its node
        // is kept.
        return ((JDevXmlContext)getContext()).createContext().getNode();
    }

    /**
     * Returns the enumeration values of one named simple type in a grammar as a new mutable list,
     * in whatever order the set from AttributeValueUtils iterates. A missing grammar, an unknown
     * type name, or a type that is not a SimpleType all give the empty immutable list.
     */
    private List<String> _getEnumerationValuesFromGrammar(Grammar grammar,
                                                          String simpleType) {
        if (grammar != null) {

            Type enumeration = grammar.getTypeByName(simpleType);

            if (enumeration != null && enumeration instanceof SimpleType) {
                Set<String> enumValues =
                    AttributeValueUtils.getAttributeValues((SimpleType)enumeration);
                return new ArrayList<String>(enumValues);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Merges the values of the same type name from the amx grammar and then the dvt grammar, in
     * that order, and keeps duplicates. For example, a type with values A and B in the amx grammar
     * and C in the dvt grammar yields [A, B, C], while a type in neither grammar yields the shared
     * empty list. A null model or context skips both lookups and also yields the empty list.
     */
    private List<String> _getEnumerationValuesFromXsd(String simpleType) {
        if (getModel() != null && getContext() != null) {
            Grammar amxGrammar =
                getContext().getGrammarProvider().getGrammarForNamespace("http://xmlns.oracle.com/adf/mf/amx");
            List<String> amxValues =
                _getEnumerationValuesFromGrammar(amxGrammar, simpleType);

            Grammar dvtGrammar =
                getContext().getGrammarProvider().getGrammarForNamespace("http://xmlns.oracle.com/adf/mf/amx/dvt");
            List<String> dvtValues =
                _getEnumerationValuesFromGrammar(dvtGrammar, simpleType);
            List<String> allValues = new ArrayList<String>();

            if (!amxValues.isEmpty())
                allValues.addAll(amxValues);
            if (!dvtValues.isEmpty())
                allValues.addAll(dvtValues);
            // A non-empty result is returned as a read-only view, so neither callers nor the
            // getters that wrap it again can change it.
            if (!allValues.isEmpty()) {
                return Collections.unmodifiableList(allValues);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Immutable descriptor of an expected handler signature: the attribute name it serves, its
     * parameters as rows of {class name, parameter name}, and the return type name. getParameters
     * returns the stored array itself, and descriptors with identical parameters share one array
     * instance, as actionListener and binding do.
     */
    private final static class AMXMethodBinding implements MethodBinding {

        public AMXMethodBinding(String propertyName, String[][] params,
                                String returnType) {
            super();
            _propertyName = propertyName;
            _params = params;
            _returnType = returnType;
        }

        @Override
        public String getPropertyName() {
            return _propertyName;
        }

        @Override
        public String[][] getParameters() {
            return _params;
        }

        @Override
        public String getReturnType() {
            return _returnType;
        }

        private String _propertyName;
        private String[][] _params;
        private String _returnType;
    }

    /**
     * Holds the fixed descriptors for each listener attribute. As a nested class, its static
     * fields are initialized on first use, which is the first getMethodBinding call that matches a
     * name.
     */
    private static final class MethodBindings {
        private static final String _AMX_EVENT_CLASSES_PACKAGE =
            "oracle.adfmf.amx.event.";
        private static final String _VOID_RETURN_TYPE = "void";
        /**
         * A zero-row array means the bound method takes no parameters.
         */
        private static final String[][] _EMPTY_PARAMS = new String[0][0];


        private static final String _ACTION_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "ActionEvent";
        private static final String _ACTION_EVENT_PARAM = "actionEvent";

        private static final String _VALUE_CHANGE_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "ValueChangeEvent";
        private static final String _VALUE_CHANGE_EVENT_PARAM =
            "valueChangeEvent";

        private static final String _MOVE_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "MoveEvent";
        private static final String _MOVE_EVENT_PARAM = "moveEvent";

        private static final String _SELECTION_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "SelectionEvent";
        /**
         * Filmstrip page changes use their own event class, with a parameter name defined further
         * down. Every string here is a compile-time constant, so their declaration order does not
         * matter.
         */
        private static final String _FILMSTRIP_PAGE_CHANGE_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "FilmStripPageChangeEvent";
        private static final String _SELECTION_EVENT_PARAM =
            "selectionEvent";

        private static final String _RANGE_CHANGE_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "RangeChangeEvent";
        private static final String _RANGE_CHANGE_EVENT_PARAM =
            "rangeChangeEvent";

        private static final String _VIEWPORT_CHANGE_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "ViewportChangeEvent";
        private static final String _VIEWPORT_CHANGE_EVENT_PARAM =
            "viewportChangeEvent";

        private static final String _MAP_BOUNDS_CHANGE_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "MapBoundsChangeEvent";
        private static final String _MAP_BOUNDS_CHANGE_EVENT_PARAM =
            "mapBoundsChangeEvent";
            
        private static final String _MAP_INPUT_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "MapInputEvent";
        private static final String _MAP_INPUT_EVENT_PARAM =
            "mapInputEvent";
        
        private static final String _REORDER_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "MasonryReorderEvent";
        private static final String _REORDER_EVENT_PARAM =
            "masonryReorderEvent";

        private static final String _CHART_DRILL_EVENT_CLASS =
            _AMX_EVENT_CLASSES_PACKAGE + "ChartDrillEvent";
        private static final String _CHART_DRILL_EVENT_PARAM = "drillEvent";
        private static final String _FILMSTRIP_PAGE_CHANGE_EVENT_PARAM =
            "pageChangeEvent";

        /**
         * Each array holds one row, the event class and the suggested parameter name, so every
         * listener below expects exactly one event argument. These arrays are not compile-time
         * constants and are initialized in textual order, so they must stay above the descriptors
         * that read them.
         */
        private static final String[][] _ACTION_LISTENER_PARAMS =
        { { _ACTION_EVENT_CLASS, _ACTION_EVENT_PARAM } };
        
        private static final String[][] _VALUE_CHANGE_LISTENER_PARAMS =
        { { _VALUE_CHANGE_EVENT_CLASS, _VALUE_CHANGE_EVENT_PARAM } };
        
        private static final String[][] _MOVE_LISTENER_PARAMS =
        { { _MOVE_EVENT_CLASS, _MOVE_EVENT_PARAM } };
        
        private static final String[][] _SELECTION_LISTENER_PARAMS =
        { { _SELECTION_EVENT_CLASS, _SELECTION_EVENT_PARAM } };
        
        private static final String[][] _RANGE_CHANGE_LISTENER_PARAMS =
        { { _RANGE_CHANGE_EVENT_CLASS, _RANGE_CHANGE_EVENT_PARAM } };
        
        private static final String[][] _VIEWPORT_CHANGE_LISTENER_PARAMS =
        { { _VIEWPORT_CHANGE_EVENT_CLASS, _VIEWPORT_CHANGE_EVENT_PARAM } };
        
        private static final String[][] _MAP_BOUNDS_CHANGE_LISTENER_PARAMS =
        { {  _MAP_BOUNDS_CHANGE_EVENT_CLASS, _MAP_BOUNDS_CHANGE_EVENT_PARAM } };
        

        private static final String[][] _MAP_INPUT_LISTENER_PARAMS =
        { { _MAP_INPUT_EVENT_CLASS, _MAP_INPUT_EVENT_PARAM } };

        private static final String[][] _REORDER_LISTENER_PARAMS =
        { { _REORDER_EVENT_CLASS, _REORDER_EVENT_PARAM } };

        private static final String[][] _CHART_DRILL_LISTENER_PARAMS =
        { { _CHART_DRILL_EVENT_CLASS, _CHART_DRILL_EVENT_PARAM } };
        
        private static final String[][] _FILMSTRIP_PAGE_CHANGE_LISTENER_PARAMS =
        { { _FILMSTRIP_PAGE_CHANGE_EVENT_CLASS, _FILMSTRIP_PAGE_CHANGE_EVENT_PARAM } };

        /**
         * The return type comes from ADFMobileConstants.STRING_TYPE rather than void, and no
         * parameters are expected.
         */
        private static final MethodBinding _ACTION_METHOD_BINDING =
            new AMXMethodBinding("action", _EMPTY_PARAMS,
                                 ADFMobileConstants.STRING_TYPE);

        private static final MethodBinding _ACTION_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("actionListener", _ACTION_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);

        /**
         * Shares _ACTION_LISTENER_PARAMS with the actionListener descriptor, so both expect one
         * ActionEvent parameter named actionEvent.
         */
        private static final MethodBinding _BINDING_METHOD_BINDING =
            new AMXMethodBinding("binding", _ACTION_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);

        private static final MethodBinding _VALUE_CHANGE_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("valueChangeListener",
                                 _VALUE_CHANGE_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);

        private static final MethodBinding _MOVE_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("moveListener",
                                 _MOVE_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);

        private static final MethodBinding _SELECTION_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("selectionListener",
                                 _SELECTION_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);
        private static final MethodBinding _RANGE_CHANGE_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("rangeChangeListener",
                                 _RANGE_CHANGE_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);
        private static final MethodBinding _VIEWPORT_CHANGE_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("viewportChangeListener",
                                 _VIEWPORT_CHANGE_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);
        private static final MethodBinding _MAP_BOUNDS_CHANGE_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("mapBoundsChangeListener",
                                 _MAP_BOUNDS_CHANGE_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);
        
        private static final MethodBinding _MAP_INPUT_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("mapInputListener", _MAP_INPUT_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);
        /**
         * The reorderListener attribute expects a MasonryReorderEvent parameter named
         * masonryReorderEvent.
         */
        private static final MethodBinding _REORDER_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("reorderListener", _REORDER_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);
        private static final MethodBinding _CHART_DRILL_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("drillListener",
                                 _CHART_DRILL_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);
        /**
         * getMethodBinding pairs this descriptor with the pageChangeListener attribute; its single
         * parameter is a FilmStripPageChangeEvent named pageChangeEvent.
         */
        private static final MethodBinding _FILMSTRIP_PAGE_CHANGE_LISTENER_METHOD_BINDING =
            new AMXMethodBinding("pageChangeListener",
                                 _FILMSTRIP_PAGE_CHANGE_LISTENER_PARAMS,
                                 _VOID_RETURN_TYPE);                                 
    }

}
