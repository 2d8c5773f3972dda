// Stand-in for the IDE host: oracle.adfdt.common.ui.collection.CollectionSummaryPanel, a plain placeholder the extension compiles against.
package oracle.adfdt.common.ui.collection;

public class CollectionSummaryPanel {
    public CollectionSummaryPanel() {}
}
