package oracle.adfmf.amx.dt.inspector;

import java.beans.PropertyVetoException;
import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

import oracle.adfmf.common.util.McAppUtils;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.icons.OracleIcons;

/**
 * Provides attribute values listing the amxf files located within the project's "html" root folder
 * (or its sub-folders or their sub-folders, etc). An enumerated value is the relative path to the file. The enumerated values
 * have a display text that is just the amxf file's name, and also an icon that is the "include" icon.
 */
public class AmxSourceAttributeValueProvider extends AmxDefaultAttributeValueProvider {

    /**
     * Override to supply values.
     */
    @Override
    public List<AttributeValueItem> getAttributeValueItems() {
        List<AttributeValueItem> items = new ArrayList<AttributeValueItem>();

        Project project = getJDevXmlContext().getProject();
        // Without a project the result is an empty list.
        if (project != null){
            File htmlRootDirectoryFile = null;
            // If the html root cannot be turned into a URI, the directory stays null and an empty
            // list is returned with no error.
            try {
                htmlRootDirectoryFile = new File(McAppUtils.getHtmlRootDirectory(project).toURI());
            } catch (URISyntaxException e) {
            }


            if (htmlRootDirectoryFile != null) {
                // The list is filtered by suffix below, so non-fragment files in the tree are
                // ignored.
                List<File> fragmentsList = McAppUtils.getFileList(htmlRootDirectoryFile);
                for (File file : fragmentsList) {
                    // only add amxf files
                    if (file.getName().endsWith(".amxf")) {
                        URL url = null;
                        // A file whose URL cannot be formed is skipped silently.
                        try {
                            url = file.toURI().toURL();
                        } catch (Exception e) {
                        }

                        if (url != null) {
                            items.add(new AmxUrlAttributeValueItem(project, url));
                        }
                    }
                }
            }
        }

        // Callers get a read-only list, which is empty when nothing matched.
        return Collections.unmodifiableList(items);
    }

    /**
     * Check if this context uses an enumeration
     *
     * @return boolean true if the context uses an enumeration
     */
    @Override
    public boolean isConstrainedToEnumeration() {
        // Values are only suggestions, so a path not in the list can still be entered.
        return false;
    }
    
    /**
     * An AttributeValueItem that displays the amxf's file name and
     * stores the relative path to the amxf.
     */
    private static class AmxUrlAttributeValueItem implements AttributeValueItem {
        /**
         * The project is kept so the relative path is computed when an item is selected, not when
         * the list is built.
         */
        private final Project _project;
        private final URL _fileUrl;
        
        public AmxUrlAttributeValueItem(Project project,final URL fileUrl) {
            super();
            _project = project;
            _fileUrl = fileUrl;
        }

        /**
         * @return the display text for this item - the amxf's file name
         */
        public String getDisplayText() {
            return URLFileSystem.getFileName(_fileUrl);
        }

        /**
         * @return the display text for this item - the amxf's file name
         * @see #getDisplayText
         */
        @Override
        public String toString() {
            return getDisplayText();
        }

        /**
         * @return the "include" icon
         */
        public Icon getIcon() {
            return OracleIcons.getIcon("include.png");
        }

        /**
         * @return the relative path to the amxf
         * @see McAppUtils#getRelativePath
         */
        public String selectValue() throws PropertyVetoException {
            // The stored value is a project-relative path while only the file name is displayed,
            // so two items can look alike yet store different paths.
            return McAppUtils.getRelativePath(_project, _fileUrl);
        }
    }
}
