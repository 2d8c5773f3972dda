package oracle.adfmf.framework.dt.editor.feature;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFilter;

/**
 * A property editor for the HTML html-content file, which allows the user to choose a HTML file
 * using the HTML file wizard.
 **/
public class HtmlAttributePropertyEditor extends FiletypeAttributePropertyEditor {

    /**
     * The allowed HTML file extensions for the text box.
     **/
    public static final List<String> HTML_EXTENSIONS =
        Collections.unmodifiableList(Arrays.asList(".html", ".htm"));

    /**
     * Delegates to the superclass; the editor only works through the given XML context.
     */
    public HtmlAttributePropertyEditor(XmlContext xmlContext) {
        super(xmlContext);
    }

    public XmlComponentPropertyEditor setEnabled(boolean enabled) {
        // Updates the feature-level enablement state before the base editor applies its own
        // enablement.
        super.featureLevelEnabled(enabled); // Enable/disable feature-based attributes
        super.setEnabled(enabled);
        return this;
    }

    protected URLFilter getURLFilter() {
        // Builds the filter on first request and stores it, so later calls return that same
        // filter. Its extensions come from HTML_EXTENSIONS, so the filter and the text box accept
        // the same files.
        if (super.getURLFilter() == null) {
            // Specify the valid file types for this editor
            setURLFilter(new DefaultURLFilter(EditorMetadataMethods.get("HTML_PAGE"),
                                              HTML_EXTENSIONS.toArray(new String[HTML_EXTENSIONS.size()])));
        }
        return super.getURLFilter();
    }

    /**
     * Verify that the passed-in file is of the appropriate file type.
     * @param filename the filename to verify
     * @return true if it's an HTML file
     */
    protected boolean isSupportedFileType(String filename) {
        return McAppUtils.isHtmlFile(filename);
    }

    /**
     * Pop up the HTML file wizard for creating a new HTML file.
     */
    protected URL popNewFileDialog() {
        HtmlFileWizard wizard = new HtmlFileWizard();

        // Set the default folder
        Context context = getIdeContext();
        // Only when a feature folder is known is the wizard pointed at it. Otherwise it keeps its
        // own default folder.
        URL dirURL = getFeatureDirURL(context);
        if (dirURL != null) {         
            String[] params = new String[] {dirURL.toString()};
            HtmlFileWizard.setLegacyParams(context, params);
        }
        
        boolean ok = wizard.invoke(context);
        if (ok) {
            URL fileURL = wizard.getFileURL();
            return fileURL;
        }

        // A cancelled wizard yields null, so callers must treat null as "no file chosen".
        return null;
    }
}
