package oracle.adfmf.amx.dt.editor.quickstart.config;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.common.ui.gallery.FlowItem;

/**
 * The Page Flow Item.
 */
public class AmxQuickStartPageFlowItem extends AmxQuickStartFlowItem {
    /**
     * The constructor.
     * @param layout The Page layout represented by this item.
     */
    AmxQuickStartPageFlowItem(final AmxQuickStartPageLayout layout) {
        super(layout);
    }

    /**
     * Return the children of this page flow item element (i.e. the content layouts)
     * @return The flow items representing the possible content layouts available for this page.
     */
    public List<? extends FlowItem> getChildren() {
        // Built once and then cached; later changes to the page's valid content layouts are not
        // picked up. Every call returns the same list instance.
        if (this._children != null) {
            return this._children;
        }

        this._children = new ArrayList<FlowItem>();

        for (AmxQuickStartContentLayout contentLayout : ((AmxQuickStartPageLayout)this.layout)
                                                        .getValidContentLayouts()) {
            // Each child keeps its parent page layout so the current page can be derived from the
            // selected content item.
            this._children.add(new AmxQuickStartContentFlowItem(contentLayout, (AmxQuickStartPageLayout)this.layout));
        }

        return this._children;
    }


    private List<FlowItem> _children = null;

}
