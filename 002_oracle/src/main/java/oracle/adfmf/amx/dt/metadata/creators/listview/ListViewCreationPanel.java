/*
 * Supplies the list view creation dialog's fixed titles, labels, header text and a 600 by 350
 * collection panel size, and decides whether binding to data starts switched on.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.awt.Dimension;

import oracle.adfmf.amx.dt.editor.databinding.util.ListViewBindingUtils;
import oracle.adfmf.amx.dt.metadata.creators.CollectionCreationDelegate;
import oracle.adfmf.amx.dt.metadata.creators.CollectionCreationPanel;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;

public class ListViewCreationPanel extends CollectionCreationPanel {
    private static final long serialVersionUID = 1L;

    public ListViewCreationPanel(CollectionCreationDelegate delegate, Context ideContext) {
        super(delegate, ideContext);
    }

    @Override
    public String getCustomDialogTitle() {
        return MobileResourceUtils.getText("CREATE_LIST_VIEW_WIZARD_TITLE");
    }

    @Override
    public String getDataCollectionLabel() {
        return MobileResourceUtils.getText("LISTVIEW_EDITOR_LIST_DATA_COLLECTION_LABEL");
    }

    @Override
    protected boolean enableBindToDataByDefault() {
        // Binding to data starts on only outside a fragment node and only for list formats that
        // support the divider attribute. The format comes from the same "listFormat" property the
        // delegate reads.
        return !AMXUtils.isFragmentNode(getContext().getNode()) && ListViewBindingUtils.isDividerAttributeSupported((String) getDelegate().getProperties().get("listFormat"));
    }

    @Override
    protected Dimension getCollectionPanelDimension() {
        return new Dimension(600, 350);
    }

    @Override
    protected String getExpressionOrDefinitionPickerTitle() {
        return MobileResourceUtils.getText("LISTVIEW_EDITOR_PICKER_TITLE");
    }

    @Override
    public String getHeaderDescription() {
        return MobileResourceUtils.getText("LISTVIEW_EDITOR_UI_FIRST_HEADER");
    }
}
