/*
 * Holds a binder's item list together with the fixed context needed to build items: creation
 * context, model provider, inclusion context and the definitions to choose from. Only addItem and
 * removeItem set the changed flag. Nothing here clears it, so once set it stays true for this
 * collection.
 */
package oracle.adfmf.amx.dt.editor.databinding.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.binding.meta.NamedDefinition;

/**
 * The items a binder creates (AMXPrimitiveDefinition), with the definitions they may choose from.
 * Remembers whether the user changed the items, so the binder knows to rebuild the binding.
 */
public class AMXPrimitiveCollection {
    public AMXPrimitiveCollection(CreationContext creationContext, ModelProvider modelProvider,
                                  String displayName, Collection<Object> definitions,
                                  List<String> inclusionContext) {
        _creationContext = creationContext;
        _modelProvider = modelProvider;
        _displayName = displayName;
        // A null definitions argument becomes an empty list, so getDefinitions never returns null.
        _definitions = definitions == null ? new ArrayList<Object>() : definitions;
        _inclusionContext = inclusionContext;
    }

    public List<Object> getItems() {
        return _items;
    }

    /**
     * The list is copied and the changed flag is left alone, so loading the initial items does not
     * count as a user change.
     */
    public void setItems(List<? extends Object> items) {
        _items = new ArrayList<Object>(items);
    }

    public void addItem(Object item) {
        _items.add(item);
        collectionChanged();
    }

    public void removeItem(Object item) {
        // Removing an item that is not in the list leaves the flag unchanged.
        if (_items.remove(item)) {
            collectionChanged();
        }
    }

    public Collection<Object> getDefinitions() {
        return _definitions;
    }

    /**
     * The name a definition is shown by: a named definition's name, else its text.
     */
    public String getDefinitionDisplayName(Object definition) {
        if (definition instanceof NamedDefinition) {
            return ((NamedDefinition)definition).getName();
        }
        // String.valueOf turns a null definition into "null" rather than throwing.
        return String.valueOf(definition);
    }

    public String getDisplayName() {
        return _displayName;
    }

    public ModelProvider getModelProvider() {
        return _modelProvider;
    }

    public CreationContext getCreationContext() {
        return _creationContext;
    }

    public List<String> getInclusionContext() {
        return _inclusionContext;
    }

    /**
     * Public so that editors changing an item in place, rather than adding or removing one, can
     * mark the collection as changed too.
     */
    public void collectionChanged() {
        _changed = true;
    }

    public boolean isCollectionChanged() {
        return _changed;
    }

    private final CreationContext _creationContext;
    private final ModelProvider _modelProvider;
    private final String _displayName;
    private final Collection<Object> _definitions;
    private final List<String> _inclusionContext;
    private List<Object> _items = new ArrayList<Object>();
    private boolean _changed = false;
}
