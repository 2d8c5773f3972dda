/*
 * Carries the display settings for a collection summary panel alongside the collection it
 * decorates. The value header and text flag can be changed after construction, while the context,
 * collection and description are fixed. Subclasses override isEditable to stop adding and removing
 * items.
 */
package oracle.adfmf.amx.dt.editor.databinding.collection;

import oracle.adfdt.ADFDesignTimeContext;

/**
 * What the collection summary panel shows of a binder's collection: the description above the
 * table, the column headers, and whether values are literal text rather than definitions.
 */
public class AMXCollectionDecorator {
    /** The label of an item that takes the default label of its definition. */
    public static final String DEFAULT_LABEL_MARKER = "<default>";

    public AMXCollectionDecorator(ADFDesignTimeContext dtContext, AMXPrimitiveCollection collection,
                                  String summaryDescription) {
        _dtContext = dtContext;
        _collection = collection;
        _summaryDescription = summaryDescription;
    }

    public ADFDesignTimeContext getDesignTimeContext() {
        return _dtContext;
    }

    public AMXPrimitiveCollection getCollection() {
        return _collection;
    }

    public String getSummaryDescription() {
        return _summaryDescription;
    }

    public String getValueHeader() {
        return _valueHeader;
    }

    public void setValueHeader(String valueHeader) {
        _valueHeader = valueHeader;
    }

    public void treatValueAsText(boolean valueAsText) {
        _valueAsText = valueAsText;
    }

    public boolean isValueTreatedAsText() {
        return _valueAsText;
    }

    /** Whether items can be added to or removed from the collection. */
    public boolean isEditable() {
        // The base decorator always allows editing. The list-view and query decorators override
        // this.
        return true;
    }

    private final ADFDesignTimeContext _dtContext;
    private final AMXPrimitiveCollection _collection;
    private final String _summaryDescription;
    /**
     * The column header shown until setValueHeader replaces it.
     */
    private String _valueHeader = "Value";
    /**
     * False by default, so values are treated as definitions unless treatValueAsText(true) is
     * called.
     */
    private boolean _valueAsText = false;
}
