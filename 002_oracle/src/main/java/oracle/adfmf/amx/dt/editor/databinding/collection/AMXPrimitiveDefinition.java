/*
 * Describes one item of a binder's collection. It caches the Widget that creates the item's
 * component, dropping the cache whenever the value changes. It also derives the label to suggest
 * from either the explicit label or the value's name. The creation context, model provider and
 * inclusion context are fixed at construction, while the value, label and component can be
 * changed.
 */
package oracle.adfmf.amx.dt.editor.databinding.collection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdt.view.unified.binding.provider.ADFPrimitiveModelProvider;
import oracle.binding.meta.NamedDefinition;

/**
 * One item of a binder's collection: the value it shows (an attribute definition, or a literal
 * value in list views without data), the list-view component it fills, the label to suggest and
 * the widget that creates its AMX component.
 */
public class AMXPrimitiveDefinition {
    public AMXPrimitiveDefinition(CreationContext creationContext, ModelProvider modelProvider,
                                  List<String> inclusionContext, String label, Object valueObject) {
        _creationContext = creationContext;
        _modelProvider = modelProvider;
        _inclusionContext = inclusionContext;
        _label = label;
        _valueObject = valueObject;
    }

    public Object getValueObject() {
        return _valueObject;
    }

    public void setValueObject(Object valueObject) {
        _valueObject = valueObject;
        // The cached widget was built for the old value, so it is cleared and rebuilt on the next
        // getWidget.
        _widget = null;
    }

    public String getComponent() {
        return _component;
    }

    public void setComponent(String component) {
        _component = component;
    }

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label;
    }

    public List<String> getInclusionContext() {
        return _inclusionContext;
    }

    public CreationContext getCreationContext() {
        return _creationContext;
    }

    /**
     * The widget that creates this item's component, built once for the current value: for an
     * attribute definition, over a model provider of that attribute.
     */
    public Widget getWidget() {
        if (_widget == null) {
            // A literal value, or a provider that is not an ADFBaseProvider, keeps the
            // collection's own provider.
            ModelProvider provider = _modelProvider;
            if (_valueObject instanceof NamedDefinition && _modelProvider instanceof ADFBaseProvider) {
                ADFBaseProvider parent = (ADFBaseProvider)_modelProvider;
                // The new provider takes the design-time context and data control of the parent
                // provider and narrows them to this one attribute definition.
                provider = new ADFPrimitiveModelProvider(parent.getDesignTimeContext(), parent.getDataControl(),
                                                         (NamedDefinition)_valueObject);
            }
            _widget = new Widget(provider, _inclusionContext);
        }
        return _widget;
    }

    /**
     * Copies the properties and adds the label to suggest under "label": the definition's name
     * (or the value's text) while the label is the default marker, else the label itself.
     */
    public Map<String, Object> addSuggestedLabel(Map<String, Object> properties) {
        // Working on a copy leaves the caller's map unchanged. A null map yields a map holding at
        // most the label.
        Map<String, Object> result =
            properties == null ? new HashMap<String, Object>() : new HashMap<String, Object>(properties);
        String label = _label;
        // Examples: with label "<default>" and a definition named "deptName", the result is
        // "deptName". With label "Name", it is "Name". With the default label and a null value, no
        // "label" key is added.
        if (label == null || AMXCollectionDecorator.DEFAULT_LABEL_MARKER.equals(label)) {
            label = _valueObject == null ? null : toString();
        }
        if (label != null) {
            result.put("label", label);
        }
        return result;
    }

    public String toString() {
        // A null value prints as "null". addSuggestedLabel checks for null first so that text is
        // never suggested.
        return _valueObject instanceof NamedDefinition ? ((NamedDefinition)_valueObject).getName() :
               String.valueOf(_valueObject);
    }

    private final CreationContext _creationContext;
    private final ModelProvider _modelProvider;
    private final List<String> _inclusionContext;
    private String _label;
    private Object _valueObject;
    private String _component;
    /**
     * Built lazily by getWidget and reset by setValueObject.
     */
    private Widget _widget;
}
