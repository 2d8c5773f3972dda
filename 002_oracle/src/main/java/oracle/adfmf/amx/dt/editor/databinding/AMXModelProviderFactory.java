/*
 * Decides which binding types a data control definition offers for drag and drop onto AMX tags,
 * and builds the model provider for the type the user picks. getApplicableBindingsTypes branches
 * on the definition's numeric type code, casts to the matching metadata interface, and filters by
 * attribute definitions, collection and scalar-collection flags, and the Java type name.
 * createModelProvider first lets an AMXDesignTimeContext record or clear device-feature state,
 * then maps each binding type constant to a provider class, returning null otherwise. A static
 * block registers overrides that resolve child bindings of AMX iterator and listView tags through
 * the parent's table provider.
 */
package oracle.adfmf.amx.dt.editor.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfdt.view.rich.binding.util.ModelProviderUtils;
import oracle.adfdt.view.unified.binding.provider.ADFGenericConverterModelProvider;
import oracle.adfdt.view.unified.binding.provider.ADFMultiSelectionModelProvider;
import oracle.adfdt.view.unified.binding.provider.ADFPrimitiveModelProvider;
import oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider;
import oracle.adfdt.view.unified.binding.provider.api.HierarchyChildOverride;
import oracle.adfdt.view.unified.binding.provider.api.TableModelProvider;
import oracle.adfdt.view.unified.binding.util.ProviderOverrides;
import oracle.adfdtinternal.view.rich.binding.provider.ADFBoolSelectionModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFMethodIteratorModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFMethodModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFOperationModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFSelectionModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFTableModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFUserDrivenFormModelProvider;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.VariableDefinition;

import org.w3c.dom.Element;

/**
 * Build a set of applicable bindings types that can be drag and dropped on AMX tags. Only add items that have an
 * existing AMX tag.
 */
public class AMXModelProviderFactory implements ADFModelProviderFactory
{
    /**
     * Returns a read-only collection whose order follows the add calls below, and a type code
     * matching no branch yields an empty collection. The code casts type 40 to AccessorDefinition,
     * 30 to AttributeDefinition, 60 to OperationDefinition, and 70 or 100 to ParameterDefinition,
     * so the definition must implement the matching interface or the cast throws.
     */
    public Collection<BindingsType> getApplicableBindingsTypes(final NamedDefinition dataControlDefinition)
    {
        final int definitionType = dataControlDefinition.getDefinitionType();
        final List<BindingsType> bindingsTypeList = new ArrayList<BindingsType>();

        // An accessor with attribute definitions, whether or not it is a collection, can be
        // dropped as a form, iterator or list view.
        if (definitionType == 40) {
            AccessorDefinition accDefinition = (AccessorDefinition)dataControlDefinition;
            if (ADFBindingUtils.hasAttributeDefinitions(accDefinition)) {
                bindingsTypeList.add(ADF_MOBILE_FORM);                
                bindingsTypeList.add(_ADF_MOBILE_ITERATOR);
                bindingsTypeList.add(ADF_MOBILE_LIST_VIEW);
            }
            //Selection lists items can be collections, arrays or scalars
            if (accDefinition.isCollection()) {
                if (ADFBindingUtils.hasAttributeDefinitions(accDefinition)) {
                    //The select many item doesn't support arrays of scalars
                    if (!accDefinition.isScalarCollection()) {
                        bindingsTypeList.add(ADF_MOBILE_MANY_SELECTION);
                    }
                    bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_RADIO);
                    bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_CHOICE);
                    bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_BUTTON);
                }
            } else {
                bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_RADIO);
                bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_CHOICE);
                bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_BUTTON);
            }            
        } else if (definitionType == 30) {
            AttributeDefinition attrDefinition = (AttributeDefinition)dataControlDefinition;
            // Every attribute gets text, boolean selection and the three select-one types. A date
            // type name then adds a date input and a date converter, while a numeric one adds only
            // a number converter. For java.sql.Timestamp that makes seven entries and for
            // java.lang.Integer six, while a name in neither list, such as the primitive int,
            // stays at five.
            bindingsTypeList.add(ADF_MOBILE_TEXT);
            bindingsTypeList.add(ADF_MOBILE_SINGLE_SELECTION);
            bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_RADIO);
            bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_CHOICE);
            bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_BUTTON);
            String javaType = attrDefinition.getJavaTypeString();
            if (isDateType(javaType)) {
                bindingsTypeList.add(ADF_MOBILE_DATE);                
                //Let's allow all date attributes to have a date converter (maf is ok with it)
                bindingsTypeList.add(_ADF_MOBILE_BINDINGS_DATE_CONVERTER);
            }else if (isNumberType(javaType)){
                bindingsTypeList.add(_ADF_MOBILE_BINDINGS_NUMBER_CONVERTER);                                
            }
            
        } else if (definitionType == 60) {
            OperationDefinition opDefinition = (OperationDefinition)dataControlDefinition;
            final int methodId = opDefinition.getOperationId();
            // Operation id 999 is offered as a method binding and any other id as an operation
            // binding. In both cases a parameter binding is added when the operation has attribute
            // definitions.
            if (methodId == 999) {
                bindingsTypeList.add(ADF_MOBILE_METHOD);
            } else {
                bindingsTypeList.add(_ADF_MOBILE_OPERATION);
            }

            if (ADFBindingUtils.hasAttributeDefinitions(opDefinition)) {
                bindingsTypeList.add(_ADF_MOBILE_PARAMETER);
            }            
        } else if (definitionType == 70 ||
                definitionType == 100) {
            final ParameterDefinition paramDefinition = (ParameterDefinition)dataControlDefinition;
            // Only a type-100 parameter that is an accessor, has attribute definitions and carries
            // no criteria definition property takes this branch, offering form, iterator and list
            // view. Any other parameter falls through to the checks below.
            if (100 == definitionType &&
                paramDefinition.isAccessor() &&
                ADFBindingUtils.hasAttributeDefinitions(paramDefinition) &&
                JSR227Util.getCriteriaDefinitionProperty(paramDefinition) ==
                null
            ) {
                bindingsTypeList.add(ADF_MOBILE_FORM);
                bindingsTypeList.add(_ADF_MOBILE_ITERATOR);
                bindingsTypeList.add(ADF_MOBILE_LIST_VIEW);
                
            } else if ((paramDefinition instanceof AccessorParameterDefinition) && ((AccessorParameterDefinition)paramDefinition).isCollection()) {
                // A collection accessor parameter needs attribute definitions to get anything. It
                // then offers select many unless it is a scalar collection, plus form, iterator,
                // list view and the three select-one types.
                if (ADFBindingUtils.hasAttributeDefinitions(paramDefinition)) {
                    //The select many item doesn't support arrays of scalars
                    if (!((AccessorParameterDefinition)paramDefinition).isScalarCollection()) {
                        bindingsTypeList.add(ADF_MOBILE_MANY_SELECTION);
                    }
                    bindingsTypeList.add(ADF_MOBILE_FORM);
                    bindingsTypeList.add(_ADF_MOBILE_ITERATOR);
                    bindingsTypeList.add(ADF_MOBILE_LIST_VIEW);
                    bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_RADIO);
                    bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_CHOICE);
                    bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_BUTTON);
                }

            } else if (!paramDefinition.isAccessor()) {
                // TextComponent
                bindingsTypeList.add(ADF_MOBILE_TEXT);
                // Reached only by non-accessor parameters, which get the same list as a type-30
                // attribute. An accessor parameter that fails both earlier checks gets no types at
                // all.
                bindingsTypeList.add(ADF_MOBILE_SINGLE_SELECTION);
                bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_RADIO);
                bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_CHOICE);
                bindingsTypeList.add(ADF_MOBILE_SELECT_ONE_BUTTON);
                String javaType = paramDefinition.getJavaTypeString();
                if (isDateType(javaType)) {
                    bindingsTypeList.add(ADF_MOBILE_DATE);
                    //Let's allow all date attributes to have a date converter (maf is ok with it)
                    bindingsTypeList.add(_ADF_MOBILE_BINDINGS_DATE_CONVERTER);
                }else if (isNumberType(javaType)){
                    bindingsTypeList.add(_ADF_MOBILE_BINDINGS_NUMBER_CONVERTER);                                
                }
            }
        }
        // The list is local, so callers see it only through this unmodifiable wrapper and cannot
        // add or remove types.
        return Collections.unmodifiableCollection(bindingsTypeList);
    }

    /**
     * Runs the device-feature setup before choosing a provider, so the design-time context
     * reflects this data control even when the binding type is unknown and null is returned. Types
     * that share a provider class, such as list view and iterator, or the date and number
     * converters, build the same kind of provider.
     */
    public ModelProvider createModelProvider(final ADFDesignTimeContext dtContext,
                                             final BindingsType bindingsType, final DataControl dataControl,
                                             final NamedDefinition dataControlDefinition)
    {
        // For the device data control, the context records the requested device feature access at
        // most once per transaction token. For any other data control, or null, it clears that
        // record.
        if (dtContext instanceof AMXDesignTimeContext) {
            ((AMXDesignTimeContext)dtContext).setupEnvironmentForDeviceFeatureDataControl(dataControl,
                                                                                          dataControlDefinition);
        }

        // A list of available bindings types is presented to the user, each of these is identified by
        // its own bindings type
        if (ADF_MOBILE_FORM.equals(bindingsType)) {
            return new ADFUserDrivenFormModelProvider(dtContext, dataControl, dataControlDefinition, true);
        } else if (ADF_MOBILE_LIST_VIEW.equals(bindingsType) ||
                   _ADF_MOBILE_ITERATOR.equals(bindingsType)) {
            return new ADFTableModelProvider(dtContext, dataControl, dataControlDefinition);
        } else if (_ADF_MOBILE_PARAMETER.equals(bindingsType)) {
            return new ADFMethodIteratorModelProvider(dtContext, dataControl, dataControlDefinition);
        } else if (ADF_MOBILE_TEXT.equals(bindingsType) || ADF_MOBILE_DATE.equals(bindingsType)){
            return new ADFPrimitiveModelProvider(dtContext, dataControl, dataControlDefinition);
        } else if (_ADF_MOBILE_OPERATION.equals(bindingsType)) {
            return new ADFOperationModelProvider(dtContext, dataControl, dataControlDefinition);
        } else if (ADF_MOBILE_METHOD.equals(bindingsType)) {
            return new ADFMethodModelProvider(dtContext, dataControl, dataControlDefinition);
        } else if (_ADF_MOBILE_BINDINGS_DATE_CONVERTER.equals(bindingsType) || 
                   _ADF_MOBILE_BINDINGS_NUMBER_CONVERTER.equals(bindingsType)) {
            return new ADFGenericConverterModelProvider(dtContext, dataControl, dataControlDefinition);
        } else if (ADF_MOBILE_MANY_SELECTION.equals(bindingsType)) { 
            return new ADFMultiSelectionModelProvider(dtContext, dataControl, dataControlDefinition);
        } else if (ADF_MOBILE_SINGLE_SELECTION.equals(bindingsType)) {
            return new ADFBoolSelectionModelProvider(dtContext, dataControl,
                                                     dataControlDefinition);
        } else if (ADF_MOBILE_SELECT_ONE_RADIO.equals(bindingsType)) {
            // Radio uses the three-argument selection provider, while choice and button both pass
            // null and true to the five-argument constructor.
            return new ADFSelectionModelProvider(dtContext, dataControl,
                                                     dataControlDefinition);
        } else if (ADF_MOBILE_SELECT_ONE_CHOICE.equals(bindingsType) || ADF_MOBILE_SELECT_ONE_BUTTON.equals(bindingsType)) {
            return new ADFSelectionModelProvider(dtContext, dataControl,
                                                     dataControlDefinition, null, true);
        }

        // Reached for any binding type not matched by the branches above.
        return null;
    }

    /**
     * Compares the exact fully qualified name against four date types, so subclasses, other
     * spellings and null all return false.
     */
    private boolean isDateType(String javaType){
        if (_JAVA_UTIL_DATE.equals(javaType) || _JAVA_SQL_TIME.equals(javaType) ||
            _JAVA_SQL_TIMESTAMP.equals(javaType) || _JAVA_SQL_DATE.equals(javaType)){
            return true;
        }
        return false;
    }
    /**
     * Matches exact class names only: Number, Integer, Long, Float, Double and
     * oracle.jbo.domain.Number. Names such as java.lang.Short or java.math.BigDecimal return
     * false.
     */
    private boolean isNumberType(String javaType){
        if (_JAVA_LANG_NUMBER.equals(javaType) || _JAVA_LANG_INTEGER.equals(javaType) || 
            _JAVA_LANG_LONG.equals(javaType)|| _JAVA_LANG_FLOAT.equals(javaType)|| _JAVA_LANG_DOUBLE.equals(javaType)|| _ORACLE_JBO_DOMAIN_NUMBER.equals(javaType)){
            return true;
        }
        return false;
    }

    //Hierarchy child override for AMX collection tags in the AMX namespace
    private static class CollectionHierProviderOverride implements HierarchyChildOverride{

        /**
         * The local AMX tag name this override matches, fixed at construction; the static block
         * passes iterator or listView.
         */
        private String _localName;
                
        public CollectionHierProviderOverride(String localName)
        {
            super();
            _localName = localName;
        }

        /**
         * Together with getLocalName, this restricts the override to tags in the AMX namespace.
         */
        public String getNamespace()
        {
            return "http://xmlns.oracle.com/adf/mf/amx";
        }

        public String getLocalName()
        {
            return _localName;
        }

        /**
         * Resolves a child binding of an AMX collection tag. The tag's value expression gives the
         * binding id of the parent table provider, and that provider's base column binding for the
         * given definition supplies the prefix, attribute id and root accessor id.
         */
        public HierarchyChildDescriptor createDescriptor(ADFDesignTimeContext dtContext, 
                                                         PageDefinition pageDefinition,
                                                         ModelProvider hostModelProvider, 
                                                         VariableDefinition definition,
                                                         Element element)
        {
            String value = element.getAttributeNS(null, "value");
            String bindingId = JSFExpressionUtils.getBindingIdFromExpression(value);
            TableModelProvider tableProvider =
                ModelProviderUtils.getTableModelProvider(dtContext, pageDefinition, bindingId);
            // A value expression that names no table binding in the page definition yields null
            // here.
            if (tableProvider == null) {
                return null;
            }
            ColumnModelProvider colProvider = tableProvider.getBaseColumnModelBinding(definition);
            if (colProvider == null) {
                //No binding has been created yet for the table's children bindings
                //The user has to drag and drop a child from the datacontrols panel to create 
                //the first one.
                return null;
            }
            // The column model is initialized before the descriptor reads its table prefix and
            // ids.
            tableProvider.initializeColumnModel(colProvider);
            String itorVar = element.getAttributeNS(null, "var");
            // The var name is trimmed only when non-empty, so a null or empty var reaches the
            // descriptor unchanged; for example, var=" row " becomes row.
            if (itorVar != null && !"".equals(itorVar))
              itorVar = itorVar.trim();
            HierarchyChildDescriptor descriptor = 
              new HierarchyChildDescriptor(itorVar, colProvider.getTableBindingPrefix(),
                                                                   colProvider.getAttributeId(), colProvider.getRootAccessorId());
            return descriptor;
        }
    }
    
    static{
        // Runs once when the class is initialized, so the overrides for the iterator and listView
        // tags are registered before any instance is used.
        ProviderOverrides.registerHierarchyChildOverride(new CollectionHierProviderOverride("iterator"));
        ProviderOverrides.registerHierarchyChildOverride(new CollectionHierProviderOverride("listView"));
    }

    public static final BindingsType ADF_MOBILE_TEXT =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_TEXT"), "adfmfText");
    public static final BindingsType ADF_MOBILE_DATE =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_DATE"), "adfmfDate");
    private static final BindingsType _ADF_MOBILE_OPERATION =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_OPERATION"), "adfmfOperation");
    public static final BindingsType ADF_MOBILE_METHOD =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_METHOD"), "adfmfMethod");
    public static final BindingsType ADF_MOBILE_SINGLE_SELECTION =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_SINGLE_SELECTION"), "adfmfSelectBoolean");
    /**
     * The three select-one types reuse the single-selection label resource and differ only in
     * their second argument.
     */
    public static final BindingsType ADF_MOBILE_SELECT_ONE_RADIO =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_SINGLE_SELECTION"), "adfmfSelectOneRadio");
    public static final BindingsType ADF_MOBILE_SELECT_ONE_CHOICE =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_SINGLE_SELECTION"), "adfmfSelectOneChoice");
    public static final BindingsType ADF_MOBILE_SELECT_ONE_BUTTON =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_SINGLE_SELECTION"), "adfmfSelectOneButton");
    public static final BindingsType ADF_MOBILE_FORM =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_FORM"), "adfmfForm");
    public static final BindingsType ADF_MOBILE_LIST_VIEW =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_LIST_VIEW"), "adfmfList");
    private static final BindingsType _ADF_MOBILE_ITERATOR =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_ITERATOR"), "adfmfIterator");
    /**
     * Both converter types share one label resource; only the second argument differs.
     */
    private static final BindingsType _ADF_MOBILE_BINDINGS_NUMBER_CONVERTER =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_CONVERTER"), "adfmfNumberConverter");
    private static final BindingsType _ADF_MOBILE_BINDINGS_DATE_CONVERTER =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_CONVERTER"), "adfmfDateConverter");
    private static final BindingsType _ADF_MOBILE_PARAMETER =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_OPERATION_PARAMETER"), "adfmfParameter");
    
    public static final BindingsType ADF_MOBILE_MANY_SELECTION =
        BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_MANY_SELECTION"), "adfmfSelectMany");
    /**
     * Compared by exact string equality in isDateType; no subclass or primitive check is made.
     */
    private static final String _JAVA_UTIL_DATE = "java.util.Date";
    private static final String _JAVA_SQL_TIME = "java.sql.Time";
    private static final String _JAVA_SQL_TIMESTAMP = "java.sql.Timestamp";
    private static final String _JAVA_SQL_DATE = "java.sql.Date";

    /**
     * Compared by exact string equality in isNumberType.
     */
    private static final String _JAVA_LANG_NUMBER = "java.lang.Number";
    private static final String _JAVA_LANG_INTEGER = "java.lang.Integer";
    private static final String _JAVA_LANG_LONG = "java.lang.Long";
    private static final String _JAVA_LANG_FLOAT = "java.lang.Float";
    private static final String _JAVA_LANG_DOUBLE = "java.lang.Double";        
    private static final String _ORACLE_JBO_DOMAIN_NUMBER = "oracle.jbo.domain.Number";

}
