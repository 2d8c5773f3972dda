/*
 * Builds a MAF query form. Items come from the MafQueryModelProvider's attribute definitions, each
 * wrapped as an AMXPrimitiveDefinition with the single "adfmfQuery" inclusion context, and they
 * are placed into a new AMXPrimitiveCollection. processItem registers a query parameter on the
 * query provider for the item it receives and points that item's own provider at the query's
 * binding id. updateProperties flags items when the query uses implicit view criteria. After the
 * base commit, a commandButton carrying the criteria name and action listener is added beside the
 * root.
 */
package oracle.adfmf.amx.dt.editor.databinding.binder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.unified.binding.provider.ADFPrimitiveModelProvider;
import oracle.adfdtinternal.view.rich.binding.resource.ADFFacesBindingResources;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveCollection;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveDefinition;
import oracle.adfmf.amx.dt.editor.databinding.collection.MafQueryCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.extended.query.MafQueryModelProvider;
import oracle.adfmf.common.util.MobileResourceUtils;

import org.w3c.dom.Element;

/**
 * The binder used for MAF queries; it manages the behavior of the query wizard
 * and the various creation behaviors that are executed when the wizard is committed.
 */
public final class MafQueryBinder extends AMXBaseFormBinder {

    /**
     * Return the wizard title.
     */
    @Override
    public String getTitle() {

        return MobileResourceUtils.getText("QUERY_WIZARD_TITLE");
    }

    @Override
    public void commit() {
        super.commit();
        _addCommandButton();
    }

    @Override
    protected Map<String, Object> updateProperties(AMXPrimitiveDefinition item) {
        MafQueryModelProvider queryProvider = (MafQueryModelProvider)getModelProvider();
        Map<String, Object> updatedProperties = super.updateProperties(item);
        // The "maf:implicitViewCriteria" property is added with the string "true" only for
        // implicit view criteria; otherwise the base map is returned as is.
        if (queryProvider.isImplicitViewCriteria()) {
            updatedProperties = 
                    ADFBindingUtils.createPropertyExtensionMap(updatedProperties, _IMPLICIT_VIEW_CRITERIA, "true");
        }
        return updatedProperties;
    }

    @Override
    protected void processItem(AMXPrimitiveDefinition item) {
        MafQueryModelProvider queryProvider = (MafQueryModelProvider)getModelProvider();
        // The item's value object must be an AttributeDef, and its widget's provider must be an
        // ADFPrimitiveModelProvider, or these casts throw.
        queryProvider.configureQueryParameter((AttributeDef)item.getValueObject());
        ADFPrimitiveModelProvider itemProvider = (ADFPrimitiveModelProvider)item.getWidget().getModelProvider();
        // The item's primitive binding is tied to the query's binding id instead of one of its
        // own.
        itemProvider.setDiscoveredBindingId(queryProvider.getBindingId());
    }

    @Override
    protected String getHelpId() {
        return _HELP_ID;
    }

    @Override
    protected List<Object> getDefinitions() {
        MafQueryModelProvider modelProvider = (MafQueryModelProvider)getModelProvider();
        List<Object> definitions = new ArrayList<>();
        // A fresh list is returned, so callers can add to it without changing the provider's
        // collection.
        definitions.addAll(modelProvider.getAttributeDefinitions());
        return definitions;
    }

    @Override
    protected List<String> getInclusionContext() {
        return _INCLUSION_CONTEXTS;
    }

    @Override
    protected AMXCollectionDecorator createDecorator() {
        MafQueryModelProvider modelProvider = (MafQueryModelProvider)getModelProvider();
        // The form description comes from ADFFacesBindingResources rather than
        // MobileResourceUtils, and the implicit-criteria flag is passed on so the decorator can
        // reflect it.
        return new MafQueryCollectionDecorator(getDesignTimeContext(), getDefinitionCollection(),
                ADFFacesBindingResources.getResource(_EDITOR_DESC_FORM_KEY), modelProvider.isImplicitViewCriteria());
    }

    @Override
    protected List<AMXPrimitiveDefinition> getCollectionItems(Collection<Object> attrDefinitions) {
        MafQueryModelProvider modelProvider = (MafQueryModelProvider)getModelProvider();
        List<AMXPrimitiveDefinition> itemsArrayList = new ArrayList<>();
        for (Object definition : attrDefinitions) {
            itemsArrayList.add(new AMXPrimitiveDefinition(getCreationContext(), modelProvider, getInclusionContext(),
                    AMXCollectionDecorator.DEFAULT_LABEL_MARKER, definition));
        }
        return itemsArrayList;
    }

    @Override
    protected void initializeCollection(Collection<Object> definitions, List<AMXPrimitiveDefinition> itemsArrayList) {
        MafQueryModelProvider modelProvider = (MafQueryModelProvider)getModelProvider();
        // Each call replaces the definition collection with a new one named after the provider's
        // display name, and then fills it with the given items.
        setDefinitionCollection(new AMXPrimitiveCollection(getCreationContext(), modelProvider, modelProvider
                .getDisplayName(), definitions, getInclusionContext()));
        getDefinitionCollection().setItems(itemsArrayList);
    }

    private void _addCommandButton() {
        MafQueryModelProvider queryProvider = (MafQueryModelProvider)getModelProvider();
        Element commandButton =
            getRoot().getOwnerDocument().createElementNS("http://xmlns.oracle.com/adf/mf/amx", "commandButton");
        commandButton.setAttributeNS(null, "text", queryProvider.getCriteriaName());
        commandButton.setAttributeNS(null, "actionListener", queryProvider.getActionListenerExpression());
        getRoot().getParentNode().appendChild(commandButton);
    }

    /**
     * One static list shared by all instances, filled once by the static block and returned
     * directly from getInclusionContext.
     */
    private static final List<String> _INCLUSION_CONTEXTS = new ArrayList<>(1);
    private static final String _IMPLICIT_VIEW_CRITERIA = "maf:implicitViewCriteria";
  
    private static final String _EDITOR_DESC_FORM_KEY = "ADF_EDITOR_DESCRIPTION_FORM";

    private static final String _HELP_ID = "f1_maf_query_html";

    static {
        _INCLUSION_CONTEXTS.add("adfmfQuery");
    }
}
