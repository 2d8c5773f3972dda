/*
 * Builds the data model and bindings for a query-by-example form over an accessor that carries a
 * criteria. getAttributeDefinitions chooses the fields to offer: every queryable attribute for the
 * implicit view criteria, or the attributes named by the criteria items otherwise. For each chosen
 * field, configureQueryParameter creates a page variable, an attribute values binding on the
 * variables iterator and a NamedData entry. That entry goes on a searchAction binding created on
 * first use, and getActionListenerExpression points at that binding's execute action.
 * _searchAction is shared by all calls on one provider, while _bindingId holds only the binding
 * from the latest call.
 */
package oracle.adfmf.amx.dt.editor.databinding.extended.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingBuilder;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.Variable;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingGenerator;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.unified.binding.util.ExpressionUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.criteria.Criteria;
import oracle.binding.meta.criteria.SimpleItem;
import oracle.binding.meta.criteria.SimpleRow;
import oracle.jbo.server.util.JboNamedData;

public final class MafQueryModelProvider extends ADFBaseProvider {
    public MafQueryModelProvider(ADFDesignTimeContext adfDesignTimeContext, 
                                 DataControl dataControl, 
                                 NamedDefinition dataControlDefinition) {
        super(adfDesignTimeContext, dataControl);
        // The accessor parameter definition that carries the criteria; every lookup below starts
        // from it.
        this._definition = dataControlDefinition;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDisplayName() {
        // Uses the name of the nearest ancestor of _definition that is an accessor definition,
        // which may be _definition itself.
        return _getAccessorDefinition().getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<AttributeDef> getAttributeDefinitions() {
        // Example: for the criteria named "__ImplicitViewCriteria__" the list is every attribute
        // flagged IsQueriable; for any other criteria it is the attributes its items name.
        if(this.isImplicitViewCriteria()) {
            return _getAllQueriableAttributes();
        }
        return _getNamedCriteriaAttributes();
    }
    
    public boolean isImplicitViewCriteria() {
        return _isImplicitViewCriteria(_getViewCriteria());
    }
    
    public String getActionListenerExpression() {
        // Building this expression also creates and registers the searchAction binding if it does
        // not exist yet.
        return ExpressionUtils.createExpression(new String[] { _getBaseExpression(),
                                                               _getSearchActionBindingId(),
                                                               "execute" });
    }
    
    public void configureQueryParameter(AttributeDef attrDef) {
        // To generate bindings:
        //  1. VariableBinding for the Query property for the VariablesIterator 
        //  2. AttributeValueBinding for the variable of the above
        //  3. NamedData values in the SearchAction binding
        
        //  1. VariablesIterator and Variable binding needs to be created first,
        //     if those are not created yet. 
        VariablesIterator varsIterator = getDTBaseBindingContainer().getOrCreateVariablesIterator();
        //  2. Create a variable, and an AttributeValuesBinding to bind the variable to
        //     the attribute
        String variableId = _createVariable(getDTBaseBindingContainer(), attrDef);
        // This step must run before step 3, because it sets _bindingId, which the NamedData value
        // expression reads.
        _createAttributeValuesBinding(attrDef, variableId, varsIterator);
        //  3. Add a NamedData
        JboNamedData namedData = new JboNamedData(attrDef.getName(), _getAttributeType(attrDef), _getNDValueExpression());
        // The first call creates and registers the searchAction binding, and later calls add their
        // NamedData to that same binding.
        _getSearchActionBinding().addNamedData(namedData);
    }

    public String getBindingId() {
        // Null until configureQueryParameter has run; afterwards it is the id of the most recently
        // created attribute values binding.
        return _bindingId;
    }
    
    public String getCriteriaName() {
        Criteria criteria = _getViewCriteria();
        String name = criteria.getName();
        if (_isImplicitViewCriteria(criteria)) {
            // Only the implicit criteria use the LABEL property, and they keep their raw name when
            // it is absent; named criteria always report their own name.
            Object property = criteria.getProperty("LABEL");
            if (property != null) {
                name = (String) property;
            }
        }
        return name;
    }
    
    /**
     * Creates an attribute values binding over the variables iterator for the variable, then
     * records its id in _bindingId.
     */
    private void _createAttributeValuesBinding(AttributeDef attrDef, String variableId, VariablesIterator varsIterator) {
        CreateContext ctx = new CreateContext(getDTApplication().getDesigntimeContext(),
                                                      getDataControl(),
                                                      getDTBaseBindingContainer(),
                                                      DefaultBindingFactory.ATTRIBUTE_VALUES);
        ctx.setDisableBindingEditor(true);
        ControlBinding attrValuesBinding = BindingBuilder.createBinding(ctx);
        // The attribute name is the part of the variable id after the last "_".
        int prefixIndex = variableId.lastIndexOf("_");
        // Example: variable id "ItemsIterator_ImplicitViewCriteria_NameQuery" gives "NameQuery";
        // an attribute named "first_name" would give "nameQuery".
        String updatedAttrName = variableId.substring(prefixIndex + 1);

        // TODO: should use the type of the variable, not the attr.
        AttributeDef updatedAttr = new AttributeDef(updatedAttrName,_getStructureDefinition(),
                                                    attrDef.getJavaTypeString(),
                                                    attrDef.isReadOnly(),
                                                    attrDef.isKey());
        // The new binding is initialized with one item, the variable just created, and the
        // attribute definition built above.
        List<String> variables = Arrays.asList(new String[] { variableId });
        attrValuesBinding = BindingBuilder.initializeBinding(ctx, attrValuesBinding,
                                                                 updatedAttr, varsIterator, variables);
        _setBindingId(attrValuesBinding.getId());
    }
    
    private void _setBindingId(String id) {
        _bindingId = id;
    }
    
    private String _getNDValueExpression() {
        return ExpressionUtils.createExpression(new String[] { _getBaseExpression(),
                                                               getBindingId(),
                                                               "inputValue" });
    }
    
    private String _getBaseExpression() {
        return "bindings"; 
    }

    private NamedDefinition _getAccessorDefinition() {
        // Starts at _definition itself, so it is returned when it is already of the accessor type;
        // the result is null when the parent chain ends first.
        NamedDefinition def = _definition;
        // walk up the parents until the accessor definition (type 40) is reached
        while (def != null && def.getDefinitionType() != 40) {
            def = (NamedDefinition)def.getDefinitionParent();
        }
        return def;
    }
    
    private List<AttributeDef> _getAllQueriableAttributes() {
        List<AttributeDef> attributes = new ArrayList<AttributeDef>();

        DefinitionContainer dc = _getDefinitionContainer();
        if (!dc.isEmpty()) {
            // Entries that are not AttributeDef instances are skipped.
            Iterator it = (Iterator)dc.iterator();
            while (it.hasNext()) {
                Object def = it.next();
                if (def instanceof AttributeDef) {
                    AttributeDef attr = (AttributeDef)def;
                    Object isQueriable = attr.getProperty("IsQueriable");
                    if (isQueriable != null) {
                        // An attribute is kept only when its IsQueriable property exists and its
                        // string form passes ADFBindingUtils.hasProperty; container order is
                        // preserved.
                        if (ADFBindingUtils.hasProperty(isQueriable.toString())) {
                            attributes.add(attr);
                        }
                    }
                }
            }
        }
        return attributes;
    }

    private List<AttributeDef> _getNamedCriteriaAttributes() {
        List<AttributeDef> attributes = new ArrayList<AttributeDef>();
        DefinitionContainer dc = _getDefinitionContainer();

        Criteria criteria = _getViewCriteria();
        if (criteria != null) {
            List<SimpleRow> rows = criteria.getRows();
            // Attributes are collected row by row, item by item. An attribute named by several
            // items is added once per item, and items whose names match no attribute are skipped.
            for (SimpleRow row : rows) {
                List<SimpleItem> items = row.getItems();
                for (SimpleItem item : items) {
                    String attributeName = item.getName();
                    Definition def = dc.find(attributeName);
                    if (def != null && (def instanceof AttributeDef)) {
                        AttributeDef attr = (AttributeDef)def;
                        attributes.add(attr);
                    }
                }
            }
        }
        return attributes;
    }

    private DefinitionContainer _getDefinitionContainer() {
        StructureDefinition sDef = _getStructureDefinition();
        // These are the attribute definitions of the structure that the accessor returns.
        DefinitionContainer dc = sDef.getAttributeDefinitions();
        return dc;
    }

    private StructureDefinition _getStructureDefinition() {
        return ((AccessorDefinition) _getAccessorDefinition()).getStructure();
    }

    private boolean _isImplicitViewCriteria(Criteria criteria) {
        // Only the exact name "__ImplicitViewCriteria__" counts as implicit.
        return "__ImplicitViewCriteria__".equals(criteria.getName());
    }

    private Criteria _getViewCriteria() {
        // Read from _definition on every call rather than cached.
        return (Criteria)JSR227Util.getCriteriaDefinitionProperty(_definition);
    }

    private CtrlSearchAction _getSearchActionBinding() {
        // A failed creation leaves the field null, so the next call tries again.
        if (_searchAction == null) {
            _searchAction = _createSearchActionBinding(); 
        }
        return _searchAction;
    }
    
    private String _getSearchActionBindingId() {
        return _getSearchActionBinding().getId();
    }

    private CtrlSearchAction _createSearchActionBinding() {
        CtrlSearchAction searchActionBinding = null;
        try {
            Criteria criteria = _getViewCriteria();
            IteratorBinding itorBinding = _getIteratorBinding(criteria);
            searchActionBinding = _createSearchAction(criteria, itorBinding);
            if (searchActionBinding != null) {
                // The binding is added to the page definition only when creation returned one.
                getDTBaseBindingContainer().addControlBinding(searchActionBinding);
            }
        } catch (Exception ex) {
            _LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            // A failure is logged with its stack trace, and then the create-or-bind operation is
            // cancelled with a localized message.
            ADFBindingUtils.cancelCreateOrBind(MobileResourceUtils.getText("ERR_FAILED_TO_CREATE_SEARCHACTION"));
        }
        return searchActionBinding;
    }
    
    private IteratorBinding _getIteratorBinding(Criteria criteria) {
        // The criteria's parent definition is the source the iterator binding is created for.
        NamedDefinition dataControlDefinition = (NamedDefinition)(criteria.getDefinitionParent());
        return ADFBindingGenerator.createIteratorBinding(getDTApplication(),
                                                         getDTBaseBindingContainer(),
                                                         getDataControl(), 
                                                         dataControlDefinition);
    }
    
    private CtrlSearchAction _createSearchAction(Criteria criteria, IteratorBinding itorBinding) throws Exception {
        CtrlSearchAction searchActionBinding = null;
        
        CreateContext ctx = new CreateContext(getDTApplication().getDesigntimeContext(),
                                              getDataControl(),
                                              getDTBaseBindingContainer(),
                                              CtrlSearchAction.BINDING);
        ctx.setDisableBindingEditor(true);
        // When createBinding returns null, the method returns null and nothing further is set.
        ControlBinding binding = BindingBuilder.createBinding(ctx);
        if (binding != null) {
            searchActionBinding= (CtrlSearchAction)binding;
            // Ties the search action to the iterator over the criteria's parent definition.
            searchActionBinding.setIterBindingName(itorBinding.getId());
            // set the criteria
            searchActionBinding.setCriteria(criteria.getName());
            // Set the query value based on the type of criteria being used.
            String queryType = _isImplicitViewCriteria(criteria) ? _IMPLICIT_QUERY_TYPE: _NAMED_QUERY_TYPE;
            searchActionBinding.setQuery(queryType);
            // The id is generated against the existing bindings in the container, with the
            // searchAction tag name as its base.
            String id = ctx.getNameGenerator().generateBindingId(getDTBaseBindingContainer(), searchActionBinding, CtrlSearchAction.NAME);
            searchActionBinding.setId(id);
        }
        return searchActionBinding;
    }
    
    private String _createVariable(PageDefinition container,AttributeDef attrDef) {
        // The variable id must be unique, so it is prefixed with the
        // iterator binding id and the criteria name.
        
        Criteria criteria = _getViewCriteria(); 
        // Example: "__ImplicitViewCriteria__" becomes "ImplicitViewCriteria", because every double
        // underscore is removed.
        String criteriaName = criteria.getName().replaceAll("__", "");

        // get the iterator binding for the criteria
        IteratorBinding itorBinding =  _getIteratorBinding(criteria);
        // Example: iterator "ItemsIterator", criteria "ImplicitViewCriteria" and attribute "Name"
        // give "ItemsIterator_ImplicitViewCriteria_NameQuery".
        String variableId = itorBinding.getId() + "_" + criteriaName + "_" + attrDef.getName() + "Query";
        Variable variable = container.findVariable(variableId);
        // A variable that already exists under this id is reused, so configuring the same
        // attribute twice keeps one variable.
        if(variable == null) {
            variable = container.createVariable();
            variable.setName(variableId);
            variable.setType(_getAttributeType(attrDef));
        }
        // Only a newly created variable is missing from the container, so only that one is added.
        if (container.findVariable(variable.getName()) == null) {
            container.addVariable(variable);
        }
        return  variableId;
    }
    
    private String _getAttributeType(AttributeDef attrDef) {
        // MAF QBE is always String type
        return isImplicitViewCriteria()? String.class.getName() : attrDef.getJavaTypeString();
    }

    /**
     * Values stored in the searchAction binding's Query attribute, depending on whether the
     * criteria is implicit.
     */
    private static final String _IMPLICIT_QUERY_TYPE = "q";
    private static final String _NAMED_QUERY_TYPE = "finder";
    private static final String _QUERY = "Query";
    
    private static final Logger _LOGGER = Logger.getLogger(MafQueryModelProvider.class.getName());
    
    private String _bindingId = null;
    private NamedDefinition _definition;
    /**
     * Created on first use by _getSearchActionBinding and reused for every later NamedData.
     */
    private CtrlSearchAction _searchAction = null;
   
}
