/*
 * Passes the list view collection and its decorator unchanged to the shared
 * CollectionSummaryPanel, adding no behaviour of its own.
 */
package oracle.adfmf.amx.dt.editor.databinding.collection;

import oracle.adfdt.common.ui.collection.CollectionSummaryPanel;

/**
 * The summary table of a list view's items, one row a component of the list format.
 */
public class AMXListViewCollectionSummaryPanel extends CollectionSummaryPanel {
    public AMXListViewCollectionSummaryPanel(AMXPrimitiveCollection collection, AMXCollectionDecorator decorator) {
        super(collection, decorator);
    }

    private static final long serialVersionUID = 1L;
}
