/*
 * Marks list-view items as fixed by overriding isEditable. The list format already decides how
 * many items exist.
 */
package oracle.adfmf.amx.dt.editor.databinding.collection;

import oracle.adfdt.ADFDesignTimeContext;

/**
 * Decorator of a list view's items: one item a component of the chosen list format, so items are
 * neither added nor removed.
 */
public class AmxListViewCollectionDecorator extends AMXCollectionDecorator {
    public AmxListViewCollectionDecorator(ADFDesignTimeContext dtContext, AMXPrimitiveCollection collection,
                                          String summaryDescription) {
        super(dtContext, collection, summaryDescription);
    }

    @Override
    public boolean isEditable() {
        // The summary panel reads this to disable adding and removing rows.
        return false;
    }
}
