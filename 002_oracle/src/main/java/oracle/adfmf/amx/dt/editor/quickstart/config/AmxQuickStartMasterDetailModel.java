package oracle.adfmf.amx.dt.editor.quickstart.config;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.common.ui.gallery.FlowItem;
import oracle.adfmf.common.ui.gallery.MafMasterDetailContentPane;
import oracle.adfmf.common.ui.gallery.MafMasterDetailModel;

/**
* Quick Start model representing the TWO level option.
*/
public class AmxQuickStartMasterDetailModel extends MafMasterDetailModel {
    public AmxQuickStartMasterDetailModel(MafMasterDetailContentPane mdPane) {
        super(mdPane);
    }

    /**
    * Return the order for the detail panel based on the master item.
    * @param masterItem the object that was selected in the master pane to display it's corresponding detail items.
    * @return the List of detail objects to be displayed in the detail panel.
    */
    @Override
    public List<? extends FlowItem> getDetailItems(FlowItem masterItem) {
        // Only page items have details. Any other master item gets a new empty list, so callers
        // never receive null.
        if (masterItem instanceof AmxQuickStartPageFlowItem) {
            return ((AmxQuickStartPageFlowItem)masterItem).getChildren();
        }

        return new ArrayList<FlowItem>();
    }
}
