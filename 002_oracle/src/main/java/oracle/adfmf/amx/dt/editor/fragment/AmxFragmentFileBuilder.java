/*
 * Adds an IDE gallery entry for creating AMX fragment files. buildPanel makes an
 * AMXFileBuilderPanel with a localized title and hooks it to the help topic from getHelpID. The
 * labels, description and title come from MobileResourceUtils text keys, and the icons come from
 * OracleIcons. _buildModel supplies the model that finish later reads back from state: finish runs
 * the base finish first and then saves the legacy parameters on that model.
 */
package oracle.adfmf.amx.dt.editor.fragment;

import java.awt.Image;

import javax.swing.Icon;

import oracle.adfmf.amx.dt.editor.AMXFileBuilderPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.extension.RegisteredByExtension;
import oracle.ide.help.HelpSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.builder.file.FileBuilder;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

@RegisteredByExtension("oracle.adfmf.amx.dt.editor.fragment")
public final class AmxFragmentFileBuilder extends FileBuilder {
    public AmxFragmentFileBuilder() {
        super();
    }

    protected BaliWizardPanel buildPanel(Context context, BaliWizardState bwState) {
        AMXFileBuilderPanel panel = new AMXFileBuilderPanel(context, MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT"));
        
        // Registers the help topic on this panel so that context help for the panel opens the
        // fragment topic; subclasses that override getHelpID change it here.
        HelpSystem.getHelpSystem().registerTopic(panel, getHelpID());

        return panel;
    }
    
    protected String getHelpID() {
        return _HELP_ID;
    }
    

    public String getShortLabel() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_GALLERY_ITEM_PAGE_SHORT_LBL");
    }

    public String getLongLabel() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_GALLERY_ITEM_PAGE_LONG_LBL");
    }

    public Icon getIcon() {
        return OracleIcons.getIcon("include.png");
    }

    protected String getHeaderDescription() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_FILE_BUILDER_DESC");
    }

    protected String _getTitleString() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_FILE_BUILDER_TITLE");
    }

    protected Image getHeaderImage() {
        return OracleIcons.toImage(OracleIcons.getIcon("combinedFragment.png"));
    }

    protected AbstractBuilderModel _buildModel(Context context) {
        // The model gets the ".amxf" extension and the "amx:fragmentDef" element name; finish
        // casts state to this same model type.
        return new AmxFileBuilderFragmentModel(context, ".amxf", "amx:fragmentDef");
    }

    @Override
    protected void finish() {
        AmxFileBuilderFragmentModel model;
        
        // The check runs only when assertions are enabled; otherwise a different state type fails
        // at the cast below with a ClassCastException.
        assert(state instanceof AmxFileBuilderFragmentModel);
        
        // The base finish runs before the legacy parameters are saved.
        super.finish();
        model = (AmxFileBuilderFragmentModel) state;
        model.saveLegacyParameters();
    }

    private static final String _HELP_ID = "f1_adfmf_createamxfragment_html";
}
