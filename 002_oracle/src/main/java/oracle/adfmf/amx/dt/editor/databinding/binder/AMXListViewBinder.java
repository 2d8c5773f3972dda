/*
 * Builds an AMX list-view element through a wizard. createWizard builds a ListItemContentPanel
 * from the root element and the "listFormat" and "style" binder properties, and stores it in a
 * field that commit and updateCollectionBinding read later; that field is assigned nowhere else,
 * so the wizard must be created first. getCollectionItems turns the column providers into
 * attribute definitions, plus one AMXPrimitiveDefinition for each component that the format
 * variation supports. On commit, a ListItemCreator picked by the format variation wraps the
 * children created from the collection items into one list item, which is appended to the root.
 */
package oracle.adfmf.amx.dt.editor.databinding.binder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFTableModelProvider;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveDefinition;
import oracle.adfmf.amx.dt.editor.databinding.collection.AmxListViewCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.util.ListViewBindingUtils;
import oracle.adfmf.amx.dt.metadata.creators.listview.ListItemContentPanel;
import oracle.adfmf.amx.dt.metadata.creators.listview.ListItemCreator;
import oracle.adfmf.amx.dt.metadata.creators.listview.ListItemCreatorFactory;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Node;

/**
 * The binder used to help create a list-view in AMX.
 * This binder manages the behavior associated with the ListItemContentPanel
 */
public final class AMXListViewBinder extends AMXCollectionDrivenBinder {

    @Override
    public void commit() {
        // The panel is committed before the collection items and the panel's selection mode are
        // read below.
        _listItemContentPanel.commit();

        List<Object> items = getDefinitionCollection().getItems();
        // If the factory has no creator for this format variation, nothing is appended, and
        // createChildren is never called, so the paging attributes are not set on the root either.
        ListItemCreator listItemCreator = ListItemCreatorFactory.createListItemCreator(_listViewFormatVariation, getRoot().getOwnerDocument());
        if (listItemCreator != null) {
            // createChildren runs as an argument, so the root gets its fetch and scroll attributes
            // before the list item is appended.
            getRoot().appendChild(listItemCreator.createListItem(createChildren(items), _listViewFormatVariation, _listItemContentPanel.getSelectionMode()));
        }
    }

    @Override
    public String getTitle() {
        return MobileResourceUtils.getText("EDIT_LIST_VIEW_WIZARD_TITLE");
    }

    @Override
    protected List<Node> createChildren(List<Object> collectionItems) {
        // The model provider must be an ADFTableModelProvider; any other type makes this cast
        // throw.
        ADFTableModelProvider modelProvider = (ADFTableModelProvider)getModelProvider();
        // fetchSize comes from the provider's row-size expression, while showMoreStrategy and
        // bufferStrategy are fixed literals written each time children are created.
        getRoot().setAttributeNS(null, "fetchSize", modelProvider.getRowSizeExpression());
        getRoot().setAttributeNS(null, "showMoreStrategy", "autoScroll");
        getRoot().setAttributeNS(null, "bufferStrategy", "viewport");

        return super.createChildren(collectionItems);
    }

    /**
     * Update the collection binding and initialize the column model of the
     * column chosen as divider, if any.
     */
    @Override
    protected void updateCollectionBinding() {
        super.updateCollectionBinding();
        
        ADFTableModelProvider modelProvider = (ADFTableModelProvider)getModelProvider();
        String dividerAttributeValue = _listItemContentPanel.getDividerAttributeValue();

        // flag the selected column (if any) as a divider
        if( !(dividerAttributeValue.equals(MobileResourceUtils.getText("LISTVIEW_EDITOR_NO_DIVIDER_VALUE"))) ) {
            Collection<? extends ColumnModelProvider> columnBindings = modelProvider.getUninitializedColumnModelBindings();
        
            for(ColumnModelProvider colProvider : columnBindings) {
                String attributeId = colProvider.getAttributeId();
                String rootAccessorId = colProvider.getRootAccessorId();
                if( rootAccessorId != null && !rootAccessorId.isEmpty() ) {
                    // Example: root accessor "employees" and attribute "name" give
                    // "employees.name", which must equal the divider value exactly; with a null or
                    // empty accessor, the bare attribute id is compared.
                    attributeId = String.format("%s.%s", rootAccessorId, attributeId);
                }
                if( dividerAttributeValue.equals(attributeId) ) {
                    modelProvider.initializeColumnModel(colProvider);
                    // Only the first matching uninitialized column is initialized as the divider.
                    break;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Node createChild(AMXPrimitiveDefinition collectionItem, Map<String, Object> properties) {
        // The component is the one set by getCollectionItems for items that were created for a
        // format variation.
        String component = collectionItem.getComponent();
        if (component != null) {
            String cssStyle = ListViewBindingUtils.getComponentStyleClass(component);
            // A style class for the component is added as a "styleClass" property extension; with
            // no component or no style class, the properties pass through unchanged.
            if (cssStyle != null) {
                // If there is a style class that contributes to the component, just append that to the properties.
                Map<String, Object> updatedProperties = 
                    ADFBindingUtils.createPropertyExtensionMap(properties, "styleClass", cssStyle);
                return super.createChild(collectionItem, updatedProperties);
            }
        }
        return super.createChild(collectionItem, properties);
    }

    @Override
    protected AMXCollectionDecorator createDecorator() {
        return new AmxListViewCollectionDecorator(getDesignTimeContext(), getDefinitionCollection(), getSummaryDescription());
    }

    @Override
    protected JEWTDialog createDialog() {
        JEWTDialog dialog = super.createDialog();
        // The base dialog is enlarged to 600 by 350.
        dialog.setPreferredSize(600, 350);
        return dialog;
    }

    @Override
    protected JPanel createWizard(AMXCollectionDecorator decorator) {
        // Format variation and style are read lazily from the binder properties here, and the
        // panel is kept so that commit and updateCollectionBinding can reach it.
        _listItemContentPanel = new ListItemContentPanel(getRoot(), decorator, getDefinitionCollection(),
                _getListViewFormatVariation(), _getListViewStyle(), true);
        HelpUtils.setHelpID(_listItemContentPanel, getHelpId());
        return _listItemContentPanel;
    }

    @Override
    protected String getHelpId() {
        return _HELP_ID;
    }

    @Override
    protected List<String> getInclusionContext() {
        return ListViewBindingUtils.getDefaultInclusionContext();
    }

    @Override
    protected List<AMXPrimitiveDefinition> getCollectionItems(Collection<? extends ColumnModelProvider>
                                                                  columnModelProviders,
                                                              List<Object> attrDefinitions) {
        List<AMXPrimitiveDefinition> itemsArrayList = new ArrayList<>();
        // attrDefinitions is an output parameter: every provider's attribute definition is
        // appended to it, even when no items are produced.
        for (ColumnModelProvider columnDefinition : columnModelProviders) {
            NamedDefinition attrDefinition = columnDefinition.getAttributeDefinition();
            attrDefinitions.add(attrDefinition);
        }
        if (_getListViewFormatVariation() != null) {
            List<String> components = ListViewBindingUtils.getSupportedComponents(_getListViewFormatVariation());
            Iterator<? extends ColumnModelProvider> colModelProvidersIterator = columnModelProviders.iterator();
            // Items are built only when attrDefinitions is non-empty, the provider collection is
            // non-empty and the format has a component list. Every item binds
            // attrDefinitions.get(0), which may be an entry already present before this call.
            // Example: a format with three supported components yields three items on the same
            // attribute, differing in component and inclusion context.
            if (attrDefinitions.size() > 0 && colModelProvidersIterator.hasNext() && components != null) {
                Object attrDefinition = attrDefinitions.get(0);
                for (String component : components) {
                    AMXPrimitiveDefinition defItem = new AMXPrimitiveDefinition(getCreationContext(), 
                                                                                (ADFTableModelProvider)getModelProvider(), 
                                                                                ListViewBindingUtils.getInclusionContext(component), 
                                                                                AMXCollectionDecorator.DEFAULT_LABEL_MARKER, 
                                                                                attrDefinition);                  
                    defItem.setComponent(component);
                    itemsArrayList.add(defItem);
                }
            }
        }
        // An empty list is returned when the binder properties hold no list format.
        return itemsArrayList;
    }

    @Override
    protected void initializeCollection(List<Object> definitions, List<AMXPrimitiveDefinition> itemsArrayList) {
        super.initializeCollection(definitions, itemsArrayList);        
        // The collection is notified only after the base initialization has filled it.
        getDefinitionCollection().collectionChanged();
    }

    /**
     * Return the summary description that echoes details about the binding configuration.
     */
    @Override
    protected String getSummaryDescription() {
        return MobileResourceUtils.getText(_EDITOR_DESC_LISTVIEW_KEY);
    }    
    
    private String _getListViewFormatVariation() {
        // The value is cached after the first read; a missing property stays null and is looked up
        // again on each call.
        if (_listViewFormatVariation == null) {
            _listViewFormatVariation = (String)getProperties().get("listFormat");
        }
        return _listViewFormatVariation;
    }

    private String _getListViewStyle() {
        if (_listViewStyle == null) {
            _listViewStyle = (String)getProperties().get("style");
        }
        return _listViewStyle;
    }

    /**
     * Assigned only in createWizard; null until the wizard exists.
     */
    private ListItemContentPanel _listItemContentPanel;
   
    private String _listViewFormatVariation;
    
    private String _listViewStyle;

    private static final String _EDITOR_DESC_LISTVIEW_KEY = "LISTVIEW_EDITOR_DESCRIPTION";

    private static final String _HELP_ID = "f1_adfmf_listview_html";
    
}
