/*
 * Specializes the content page editor for HTML pages. It reports the HTML page type and limits the
 * file chooser to .html and .htm files. It accepts only file names that McAppUtils recognizes as
 * HTML, and it creates new pages through HtmlFileWizard in the IDE context. The URL filter is
 * built on first request and then kept by the superclass.
 */
package oracle.adfmf.framework.dt.editor;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.feature.HtmlFileWizard;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFilter;

/**
 * Content page editor for an HTML page (launch screen, login and error pages): the page type is
 * HTML and a new file is made with the HTML file wizard.
 */
public class HtmlContentPagePropertyEditor extends ContentPagePropertyEditor {

    /**
     * Read-only list of the accepted extensions, passed to the URL filter in this order.
     */
    public static final List<String> HTML_EXTENSIONS =
        Collections.unmodifiableList(Arrays.asList(".html", ".htm"));

    /**
     * @param xmlContext from the page buffer
     * @param addNoneButton whether to add a NONE button
     */
    public HtmlContentPagePropertyEditor(XmlContext xmlContext, boolean addNoneButton) {
        super(xmlContext, addNoneButton);
    }

    @Override
    protected String getContentType() {
        return FrameworkXmlEditorConstants.HTML_TYPE;
    }

    @Override
    protected URLFilter getURLFilter() {
        // The filter is built once: after setURLFilter stores it, later calls return the stored
        // filter unchanged.
        if (super.getURLFilter() == null) {
            setURLFilter(new DefaultURLFilter(EditorMetadataMethods.get("HTML_PAGE"),
                                              HTML_EXTENSIONS.toArray(new String[HTML_EXTENSIONS.size()])));
        }
        return super.getURLFilter();
    }

    @Override
    protected boolean isSupportedFileType(String filename) {
        return McAppUtils.isHtmlFile(filename);
    }

    /**
     * Runs the HTML file wizard in the application controller project.
     * @return the new file, or null if the wizard was cancelled
     */
    @Override
    protected URL popNewFileDialog() {
        HtmlFileWizard wizard = new HtmlFileWizard();
        Context context = getIdeContext();
        // invoke returns false when the name prompt is cancelled or blank, or when the file exists
        // or cannot be written, so null here always means that no file was made.
        if (wizard.invoke(context)) {
            return wizard.getFileURL();
        }
        return null;
    }
}
