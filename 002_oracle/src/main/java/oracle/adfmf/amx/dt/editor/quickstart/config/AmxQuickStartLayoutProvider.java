/*
 * Loads page and content layout definitions from two XML resources into static maps, then builds a
 * master-detail selection panel in which each page layout is a master item and its valid content
 * layouts are the detail items. The content file must be parsed before the page file, because each
 * page layout resolves its content layouts by id from the content map while it is being built. The
 * current selection is saved as "page,content" text. Restoring it only records the two names, and
 * they are applied the next time the panel is requested for page creation.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ide.util.MetaResource;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

import oracle.adfmf.common.ui.gallery.MafMasterDetailContentPane;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.jdeveloper.webapp.quickstart.config.BaseLayoutProvider;
import oracle.jdeveloper.webapp.quickstart.config.Layout;
import oracle.jdeveloper.webapp.quickstart.config.LayoutOptions;
import oracle.jdeveloper.webapp.quickstart.config.LayoutProvider;

@SuppressWarnings("serial")
public class AmxQuickStartLayoutProvider extends BaseLayoutProvider {
    /**
     * Method for creation of the layout provider.
     * @return newly created layoutProvider
     * @param contentLayoutXmlLocation location of the content layout definitions.
     * @param pageLayoutXmlLocation location of the page layout definitions.
     */
    public static LayoutProvider create(final MetaResource pageLayoutXmlLocation,
                                        final MetaResource contentLayoutXmlLocation) {
        return new AmxQuickStartLayoutProvider(pageLayoutXmlLocation, contentLayoutXmlLocation);
    }

    @Override
    public String getName() {
        return AmxQuickStartLayoutProvider.class.getName();
    }

    @Override
    public ImageIcon getImage() {
        return null;
    }

    @Override
    public boolean isApplicable(LayoutUse use, Context context) {
        return true;
    }

    @Override
    public float getRank() {
        return 1.0f;
    }

    @Override
    public JPanel getSelectionPanel(LayoutUse layoutUse) {
        // Only page creation gets a panel. Before it is returned, the selection recorded by
        // restoreState is re-applied. Every other use gets null.
        if (LayoutUse.PAGE_CREATION.equals(layoutUse)) {
            _setLastSelectedLayouts();
            return _layoutsPanel;
        } else {

            return null;
        }
    }

    @Override
    public LayoutOptions getLayoutOptions() {
        return _LAYOUT_OPTIONS;
    }

    public AmxQuickStartLayout getContentLayout(String id) {
        return _CONTENT_LAYOUTS.get(id);
    }

    @Override
    public Layout getCurrentLayout() {
        return this.getCurrentContentLayout();
    }

    @Override
    public Layout getCurrentContentLayout() {
        // The model's selected item is expected to be a detail entry. getCurrentPageLayout casts
        // the same item to a content flow item to reach its parent page layout.
        return ((AmxQuickStartFlowItem)this._layoutsPanel.getModel().getSelectedItem()).getLayout();
    }

    @Override
    public Layout getCurrentPageLayout() {
        return ((AmxQuickStartContentFlowItem)this._layoutsPanel.getModel().getSelectedItem()).getParentPageLayout();
    }

    public Map<String, AmxQuickStartLayout> getAvailableContentLayouts() {
        // Returns the shared static map itself, so a change made through it is seen by every
        // provider.
        return _CONTENT_LAYOUTS;
    }

    public Map<String, AmxQuickStartLayout> getAvailablePageLayouts() {
        return _PAGE_LAYOUTS;
    }

    public Map<String, String> getPrefixMappings() {
        return _prefixMappings;
    }

    /**
     * Called while the layout files are parsed. The page file is parsed second, so if both files
     * declare prefix mappings, the page file's map replaces the content file's.
     */
    public void setPrefixMappings(final Map<String, String> prefixMappings) {
        _prefixMappings = prefixMappings;
    }

    public String getResource(final String key) {
        return MobileResourceUtils.getText(key);
    }

    @Override
    public String saveState(LayoutUse layoutUse) {
        Layout contentLayout = this.getCurrentLayout();
        Layout pageLayout = this.getCurrentPageLayout();

        // Page name is read only when a content layout exists. For page "Tabs" and content "List"
        // the result is "Tabs,List". Without a content layout the result is "__nostate", which
        // restoreState ignores because it has no comma.
        return contentLayout != null ? (pageLayout.getName() + "," + contentLayout.getName()) : "__nostate";
    }

    @Override
    public void restoreState(String state, LayoutUse layoutUse) {
        if ((state != null) && state.contains(",")) {
            // Splits at the first comma, so "Tabs,List,Grid" gives page "Tabs" and content
            // "List,Grid". A null state, or one with no comma such as "__nostate", leaves the last
            // selection unchanged.
            int separatorIndex = state.indexOf(",");
            _lastSelectedPageLayout = state.substring(0, separatorIndex);
            _lastSelectedContentLayout = state.substring(separatorIndex + 1);

        }
    }

    public ClassLoader getContentLayoutClassLoader() {
        return _contentLayoutXmlLocation.getClassLoader();
    }

    public ClassLoader getPageLayoutClassLoader() {
        return _pageLayoutXmlLocation.getClassLoader();
    }

    private void _initialize() {
        // Content layouts go in first because AmxQuickStartPageLayout looks up content ids during
        // construction. Reversing the order would resolve those ids against an empty map, or one
        // left over from an earlier provider.
        AmxQuickStartUtils.parseLayoutFile(this, _contentLayoutXmlLocation, _CONTENT_LAYOUTS, false);
        AmxQuickStartUtils.parseLayoutFile(this, _pageLayoutXmlLocation, _PAGE_LAYOUTS, true);
        this._createSelectionPanel();
    }

    private void _createSelectionPanel() {
        // The panel is created first because the model is constructed around it, and only then
        // installed back on the panel.
        this._layoutsPanel = AmxQuickStartUtils.getLayoutSelectionPanel();
        this._layoutsModel = new AmxQuickStartMasterDetailModel(this._layoutsPanel);
        this._layoutsPanel.setModel(this._layoutsModel);

        this._flows = new ArrayList<AmxQuickStartPageFlowItem>(_PAGE_LAYOUTS.size());
        // One master item per page layout, in the hash map's iteration order.
        for (AmxQuickStartLayout pageLayout : _PAGE_LAYOUTS.values()) {
            this._flows.add(new AmxQuickStartPageFlowItem((AmxQuickStartPageLayout)pageLayout));
        }

        this._layoutsModel.setMasterItems(this._flows);
    }

    @SuppressWarnings("unchecked")
    private void _setLastSelectedLayouts() {
        // Nothing happens unless both names were restored. If no page item has the saved page name
        // with a child of the saved content name, the current selection stays as it is.
        if (_lastSelectedPageLayout != null && _lastSelectedContentLayout != null) {
            for (AmxQuickStartPageFlowItem pageFlowItem : _flows) {
                if (pageFlowItem.getLayout().getName().equals(_lastSelectedPageLayout)) {
                    // getChildren is typed as a list of FlowItem, so it goes through a raw List to
                    // be read as quick-start flow items.
                    for (AmxQuickStartFlowItem contentFlowItem : (List<AmxQuickStartFlowItem>)(List)pageFlowItem.getChildren()) {
                        final AmxQuickStartLayout layout = contentFlowItem.getLayout();
                        if (layout.getName().equals(_lastSelectedContentLayout)) {
                            // The master item is selected before the detail item, since the model
                            // derives the detail list from the selected master.
                            this._layoutsModel.setSelectedMasterItem(pageFlowItem);
                            this._layoutsModel.setSelectedDetailItem(contentFlowItem);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * The private constructor.
     */
    private AmxQuickStartLayoutProvider(final MetaResource pageLayoutXmlLocation,
                                        final MetaResource contentLayoutXmlLocation) {
        // Both locations must be stored before _initialize, because parsing and the class loader
        // getters read these fields.
        this._pageLayoutXmlLocation = pageLayoutXmlLocation;
        this._contentLayoutXmlLocation = contentLayoutXmlLocation;
        this._initialize();

    }

    private MetaResource _pageLayoutXmlLocation = null;
    private MetaResource _contentLayoutXmlLocation = null;
    private MafMasterDetailContentPane _layoutsPanel = null;
    private AmxQuickStartMasterDetailModel _layoutsModel = null;
    private List<AmxQuickStartPageFlowItem> _flows = null;
    private Map<String, String> _prefixMappings;
    private String _lastSelectedContentLayout = null;
    private String _lastSelectedPageLayout = null;

    /**
     * Static maps keyed by layout id, shared by all providers. Each new provider parses into them
     * again.
     */
    private static final Map<String, AmxQuickStartLayout> _PAGE_LAYOUTS = new HashMap<String, AmxQuickStartLayout>();
    private static final Map<String, AmxQuickStartLayout> _CONTENT_LAYOUTS = new HashMap<String, AmxQuickStartLayout>();
    private static final AmxQuickStartLayoutOptions _LAYOUT_OPTIONS = new AmxQuickStartLayoutOptions();

}
