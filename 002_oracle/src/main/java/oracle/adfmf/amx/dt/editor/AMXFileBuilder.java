/*
 * Supplies the IDE gallery entry and wizard for creating a new AMX page: labels, icons, the help
 * topic, a quick-start panel for picking facets and layouts, and a model that builds files with
 * the .amx extension. buildPanel creates the panel and keeps it in _panel. At finish, the panel's
 * choices are copied into the model before the base class builds the file, and the new file's
 * location is recorded afterwards.
 */
package oracle.adfmf.amx.dt.editor;

import java.awt.Dimension;
import java.awt.Image;

import javax.swing.Icon;

import oracle.adfmf.amx.dt.editor.quickstart.AmxFileBuilderWithFacetQuickStartModel;
import oracle.adfmf.amx.dt.editor.quickstart.AmxFileBuilderWithFacetQuickStartPanel;
import oracle.adfmf.amx.dt.editor.quickstart.AmxFileBuilderWithPageFacetModel;
import oracle.adfmf.amx.dt.editor.quickstart.FacetSelection;
import oracle.adfmf.amx.dt.editor.quickstart.SelectionMgr;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.extension.RegisteredByExtension;
import oracle.ide.help.HelpSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.builder.file.FileBuilder;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

@RegisteredByExtension("oracle.adfmf.amx.dt.editor")
public final class AMXFileBuilder extends FileBuilder {
    
    /**
     * The panel is kept so that finish can read the facet and layout choices from it; it is also
     * registered for context help.
     */
    protected BaliWizardPanel buildPanel(Context context, BaliWizardState state) {
        _panel = new AmxFileBuilderWithFacetQuickStartPanel(context, MobileResourceUtils.getText("ADF_MOBILE_AMX"));
        HelpSystem.getHelpSystem().registerTopic(_panel, getHelpID());
        return _panel;
    }

    @Override
    protected JEWTDialog buildDialog(Context context, BaliWizardState state) {
        JEWTDialog dlg = super.buildDialog(context, state);
        // a large minimum size so the quickstart viewer is not squeezed
        dlg.setMinimumSize(new Dimension(980, 680));
        return dlg;    
    }
    
    /**
     * The same help ID is registered for the panel in buildPanel.
     */
    protected String getHelpID() {
        return "f1_adfmf_createamxpage_html";
    }
    
    public String getShortLabel() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_GALLERY_ITEM_PAGE_SHORT_LBL");
    }

    public String getLongLabel() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_GALLERY_ITEM_PAGE_LONG_LBL");
    }

    public Icon getIcon() {
        return OracleIcons.getIcon("mobile_client_page.png");
    }

    protected String getHeaderDescription() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_FILE_BUILDER_DESC");
    }
    
    protected String _getTitleString() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_FILE_BUILDER_TITLE");
    }
    
    protected Image getHeaderImage() {
        return OracleIcons.toImage(OracleIcons.getIcon("header/mobile_client_page.png"));
    }

    /**
     * This model is the wizard state that finish later casts.
     */
    protected AbstractBuilderModel _buildModel(Context context) {                   
        return new AmxFileBuilderWithFacetQuickStartModel(context,".amx");
    }

    @Override
    protected void finish() {
        // finish relies on the state being the quick-start model created by _buildModel; the casts
        // below depend on it.
        assert state instanceof AmxFileBuilderWithFacetQuickStartModel;
        
        // The facet selection produces the page pattern, which is stored on the model before the
        // file is built.
        FacetSelection selection = _panel.getFacetSelection();
        ((AmxFileBuilderWithFacetQuickStartModel) state).setSelectedFacetsPattern(selection.generatePanelPageWithFacets());
        
        // as soon as pattern is generated persist the data
        SelectionMgr.getInstance().setLastSelectionMap(selection.getSelectionMap());
        
        // Give the selection state to the panel so it can use it to save layout choice
        _panel.saveState();

        // Content and page layouts are passed on only when a quick-start layout is chosen;
        // otherwise the model keeps its defaults.
        if (_panel.isQuickStartLayoutSelected()) {
            // there is quickstart selection - set content and page layouts so template could be adjusted
            ((AmxFileBuilderWithFacetQuickStartModel) state).setSelectedContentLayout(_panel.getCurrentContentLayout());
            ((AmxFileBuilderWithFacetQuickStartModel) state).setSelectedPageLayout(_panel.getCurrentPageLayout());
        } 
        
        // The base finish builds the file, so every model setting above must come first.
        super.finish();            
        
        // Last set the legacy parameters of last AMX file creation
        ((AmxFileBuilderWithPageFacetModel) state).saveLegacyParameters();
    }
        
    /**
     * Null until buildPanel runs; finish needs it set.
     */
    private AmxFileBuilderWithFacetQuickStartPanel _panel = null;
}
