/*
 * Static helper, never instantiated, that prepares a single-file image chooser for the feature
 * image editors.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.net.URL;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Project;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;

/**
 * Helpers of the feature image attribute editors.
 */
public final class FeatureImageEditor {

    /**
     * A chooser of one image file, starting in the HTML root of the project the feature file
     * belongs to.
     */
    public static URLChooser getURLChooser(JDevXmlContext xmlContext) {
        Context context = xmlContext.createContext();
        Project project = context.getProject();
        // With no project the chooser is given a null root; otherwise it starts at the HTML root
        // that McAppUtils gives for the project.
        URL rootURL = project == null ? null : McAppUtils.getHtmlRootDirectory(project);
        URLChooser urlChooser = DialogUtil.newURLChooser(rootURL);
        // single file selection, open mode
        urlChooser.setSelectionScope(0);
        urlChooser.setSelectionMode(0);
        // Filters already on the chooser are removed, so only the image filter is offered.
        urlChooser.clearChooseableURLFilters();
        // The filter is named with the image attribute's display name and accepts the extensions
        // that McAppUtils lists for images.
        urlChooser.setURLFilter(new DefaultURLFilter(EditorMetadataMethods.get("ATTR_DISPLAY_NAME_image"),
                                                     new McAppUtils().getImageFileExtensions()));
        return urlChooser;
    }

    private FeatureImageEditor() {
    }
}
