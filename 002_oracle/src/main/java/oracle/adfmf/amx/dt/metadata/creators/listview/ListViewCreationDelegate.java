/*
 * Builds a new AMX listView element for a creation dialog through one of two paths. The first is a
 * binder GUI made from a data-control definition. The second is a list item content panel that
 * edits primitive definitions, one per component of the chosen list format.
 * createDefaultCollectionPanel and createNewCollectionPanel each replace the element with a fresh
 * one before building their UI. commit then writes through whichever path holds state: the binder
 * GUI if one was set, otherwise the content panel. The content-panel path requires
 * createDefaultCollectionPanel to have run first. The format variation and style are read once
 * from the properties and stay fixed for the delegate's life.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.standalone.BinderGui;
import oracle.adfdt.view.common.binding.standalone.BinderGuiFactory;
import oracle.adfdt.view.common.binding.utils.Two;
import oracle.adfdt.view.ui.editor.DefinitionValidator;
import oracle.adfmf.amx.dt.editor.databinding.AMXModelProviderFactory;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveCollection;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveDefinition;
import oracle.adfmf.amx.dt.editor.databinding.collection.AmxListViewCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.util.ListViewBindingUtils;
import oracle.adfmf.amx.dt.metadata.creators.CollectionCreationDelegate;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class ListViewCreationDelegate extends CollectionCreationDelegate {
    public ListViewCreationDelegate(Document document, JDevDesignTimeContext dtContext,
                                    Map<String, Object> properties) {
        super(document, dtContext, properties);
        // Either value is null when the properties lack the key. A null format makes
        // _getCollectionItems return an empty list and passes null on to the panel and factories.
        _listViewFormatVariation = (String)getProperties().get("listFormat");
        _listViewStyle = (String)getProperties().get("style");
    }

    @Override
    public void clearDynamicState() {
        _listViewBinderGui = null;
    }

    @Override
    public boolean hasDynamicState() {
        return (_listViewBinderGui != null);
    }

    @Override
    public DefinitionValidator getDefinitionValidator() {
        return _listViewDefVal;
    }

    @Override
    public JPanel createDefaultCollectionPanel(boolean isDataCollectionProvided, List<Object> attrDefinitions) {
        // Data counts as provided only when the flag is set and at least one definition exists, so
        // (true, empty list) gives false. _getCollectionItems below still receives the raw flag.
        _isDataCollectionProvided = isDataCollectionProvided && attrDefinitions.size() != 0;
        _recreateElement();
        // When no data collection is provided, this call also appends each component's default
        // value to attrDefinitions, so the list passed on next contains them.
        List<AMXPrimitiveDefinition> itemsArrayList = _getCollectionItems(isDataCollectionProvided, attrDefinitions);
        AMXPrimitiveCollection defCollection =
            ListViewBindingUtils.createDefinitionCollection(CreationContext.getCreationContext(getDesignTimeContext()),
                                                            null, "", attrDefinitions,
                                                            ListViewBindingUtils.getDefaultInclusionContext(),
                                                            itemsArrayList);
        AmxListViewCollectionDecorator decorator =
            new AmxListViewCollectionDecorator(getDesignTimeContext(), defCollection,
                                               MobileResourceUtils.getText("LISTVIEW_EDITOR_DESCRIPTION"));
        // Without data the value column gets its own header and its values are treated as literal
        // text rather than bindings.
        if (!_isDataCollectionProvided) {
            decorator.setValueHeader(MobileResourceUtils.getText("LISTVIEW_EDITOR_VALUE_COLUMN_HEADER"));
            decorator.treatValueAsText(true);
        }
        // The panel receives the element just recreated, so a later commit writes into that same
        // element.
        _listItemContentPanel =
                new ListItemContentPanel(getElement(), decorator, defCollection, _listViewFormatVariation,
                                         _listViewStyle, _isDataCollectionProvided);
        return _listItemContentPanel;
    }

    @Override
    public JComponent createNewCollectionPanel(Object newBinding) {
        _recreateElement();
        // A Two pair carries the definition in its first slot and the data control in its second.
        // The binder GUI is built with the creator pattern for the current format, and its
        // existence then drives hasDynamicState and commit.
        if (newBinding instanceof Two) {
            Two<NamedDefinition, DataControl> binding = (Two<NamedDefinition, DataControl>)newBinding;
            _listViewBinderGui =
                BinderGuiFactory.getBinderGui(getDesignTimeContext(), binding.getTwo(), binding.getOne(), getElement(),
                                              getProperties(),
                                              ListViewBindingUtils.getCreatorPattern(_listViewFormatVariation));
            // The binder GUI decides the element, so the type editor is switched off while it is
            // in use.
            if (getCollectionCreationPanel() != null) {
                getCollectionCreationPanel().disableElementTypeEditor();
            }
            return _listViewBinderGui.getGui();
        } else {
            // Other bindings are handled by the creation panel, or by an empty panel when there is
            // none.
            return (getCollectionCreationPanel() != null) ? getCollectionCreationPanel().createNewCollectionPanelImpl(newBinding) : new JPanel();
        }
    }
    
    @Override
    public void commit(String dataCollectionValue) throws Exception {
        // The binder's own commit runs before its configurations are applied.
        if (_listViewBinderGui != null) {
            _listViewBinderGui.commit();
            _listViewBinderGui.runConfigurations();
        } else {
            _commitListItemContentChanges(dataCollectionValue);
        }
    }
    
    /**
     * Each call discards the previous element, so any attributes or children added to the old one
     * are lost.
     */
    private void _recreateElement() {
        setElement(getDocument().createElementNS("http://xmlns.oracle.com/adf/mf/amx", "listView"));
    }
    
    /**
     * Makes one definition per component supported by the format, tagged with that component.
     * Without data, each definition takes the component's default value, and that value is also
     * appended to attrDefinitions; a two-component format adds two entries. With data, every
     * definition takes the same first attribute definition, or "" when the list is empty.
     */
    private List<AMXPrimitiveDefinition> _getCollectionItems(boolean isDataCollectionProvided,
                                                             final List<Object> attrDefinitions) {
        List<AMXPrimitiveDefinition> itemsArrayList = new ArrayList<AMXPrimitiveDefinition>();
        if (_listViewFormatVariation != null) {
            List<String> components = ListViewBindingUtils.getSupportedComponents(_listViewFormatVariation);
            if (components != null) {
                for (String component : components) {
                    Object value = null;
                    if (!isDataCollectionProvided) {
                        value = ListViewBindingUtils.getComponentValue(component);
                    } else {
                        value = attrDefinitions.size() > 0 ? attrDefinitions.get(0) : "";
                    }
                    AMXPrimitiveDefinition defItem =
                        new AMXPrimitiveDefinition(CreationContext.getCreationContext(getDesignTimeContext()), null,
                                                   ListViewBindingUtils.getInclusionContext(component),
                                                   AMXCollectionDecorator.DEFAULT_LABEL_MARKER, value);
                    defItem.setComponent(component);
                    itemsArrayList.add(defItem);
                    if (!isDataCollectionProvided) {
                        attrDefinitions.add(value);
                    }
                }
            }
        }
        return itemsArrayList;
    }
    
    /**
     * Commits the panel's edits first so the definition collection read by createListItemChildren
     * is current. The var, showMoreStrategy and bufferStrategy attributes are always set, while
     * value is set only for a non-empty collection value.
     */
    private void _commitListItemContentChanges(String dataCollectionValue) {
        _listItemContentPanel.commit();
        getElement().setAttributeNS(null, "var", "row");
        getElement().setAttributeNS(null, "showMoreStrategy", "autoScroll");
        getElement().setAttributeNS(null, "bufferStrategy", "viewport");
        if (dataCollectionValue != null && !dataCollectionValue.isEmpty()) {
            getElement().setAttributeNS(null, "value", dataCollectionValue);
        }
        // The factory can return null for the format, in which case the listView is left without a
        // list item child.
        ListItemCreator listItemCreator =
            ListItemCreatorFactory.createListItemCreator(_listViewFormatVariation, getElement().getOwnerDocument());
        if (listItemCreator != null) {
            getElement().appendChild(listItemCreator.createListItem(createListItemChildren(),
                                                                    _listViewFormatVariation,
                                                                    _listItemContentPanel.getSelectionMode()));
        }
    }

    /**
     * Makes one child node per definition, in collection order. Only the last item becomes an
     * image, and only when the format supports images; with three items that is text, text, image.
     * This matches item creators that read the image from the end of the list. The result is
     * unmodifiable.
     */
    private List<Node> createListItemChildren() {
        List<Object> collectionItems = _listItemContentPanel.getDefinitionCollection().getItems();
        Document document = getElement().getOwnerDocument();
        boolean isImageSupportedFormat = ListViewBindingUtils.isImageSupported(_listViewFormatVariation);
        List<Node> childNodes = new ArrayList<Node>();
        int size = collectionItems.size();
        for (int index = 0; index < size; ++index) {
            AMXPrimitiveDefinition collectionItem = (AMXPrimitiveDefinition)collectionItems.get(index);
            boolean isImage = isImageSupportedFormat && index == size - 1;
            Node childNode =
                ListViewBindingUtils.createListItemChild(collectionItem, document,
                                                         !_isDataCollectionProvided,
                                                         isImage);
            childNodes.add(childNode);
        }
        return Collections.unmodifiableList(childNodes);
    }

    /**
     * Accepts a definition only when its applicable binding types include the list view type; any
     * other definition gets one fixed reason text.
     */
    private final class ListViewDefinitionValidator implements DefinitionValidator {
        @Override
        public boolean validateDefinition(NamedDefinition namedDefinition) {
            return _amxModelProviderFactory.getApplicableBindingsTypes(namedDefinition)
                                           .contains(AMXModelProviderFactory.ADF_MOBILE_LIST_VIEW);
        }

        @Override
        public String generateReason(NamedDefinition namedDefinition) {
            return MobileResourceUtils.getText("LISTVIEW_EDITOR_BAD_DEF_REASON");
        }
    }

    /**
     * Recomputed on each createDefaultCollectionPanel call, and negated when building child nodes
     * so that literal values are written when no data is bound.
     */
    private boolean _isDataCollectionProvided = false;
    private ListItemContentPanel _listItemContentPanel;

    private BinderGui _listViewBinderGui;
    private final ListViewDefinitionValidator _listViewDefVal = new ListViewDefinitionValidator();
    private final String _listViewFormatVariation;
    private final String _listViewStyle;

    private final AMXModelProviderFactory _amxModelProviderFactory = new AMXModelProviderFactory();
}
