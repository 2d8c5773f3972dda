// Stand-in for the IDE host: oracle.adfdt.common.ui.gallery.FlowItem, a plain placeholder the extension compiles against.
package oracle.adfdt.common.ui.gallery;

public class FlowItem {
    public FlowItem() {}
}
