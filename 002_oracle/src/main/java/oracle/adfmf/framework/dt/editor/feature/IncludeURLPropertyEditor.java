/*
 * Edits a URL-valued XML attribute that names a JavaScript or CSS file under the public_html
 * folder reached by the relative path _SUBDIR from the edited document. The file chooser and the
 * base URL both resolve that same path, so browsed files and stored relative values refer to one
 * folder.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlURLPropertyEditor;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;

public class IncludeURLPropertyEditor extends XmlURLPropertyEditor {
    /**
     * The allowed JavaScript and CSS file extensions for the file chooser.
     **/
    public static final List<String> INCLUDE_EXTENSIONS =
        Collections.unmodifiableList(Arrays.asList(".js", ".css"));

    protected URLChooser createURLChooser(URL selectedURL) {
        URLChooser urlChooser = DialogUtil.newURLChooser(selectedURL);
        // The chooser's root is the same folder that getBaseURL resolves against.
        urlChooser.setRoots(new URL[]{getContext().getURLForRelativePath(
                                                   _SUBDIR)});
        urlChooser.setSelectionMode(0);
        urlChooser.removeShortcutButtons();
        URLFilter urlFilter =
            new DefaultURLFilter(EditorMetadataMethods.get("JS_OR_CSS"),
                                 INCLUDE_EXTENSIONS.toArray(new String[INCLUDE_EXTENSIONS.size()]));
        urlChooser.clearChooseableURLFilters();
        urlChooser.setURLFilter(urlFilter);
        return urlChooser;
    }


    public URL getBaseURL() {
        // The base URL is computed once and cached; a malformed URL leaves the field null, so this
        // call returns null and the next call tries again.
        if (_baseURL == null) {
            try {
                _baseURL =
                        new URL(URLFileSystem.getParent(getContext().getURL()), _SUBDIR);
            } catch (MalformedURLException mue) {
            }
        }
        return _baseURL;
    }

    /**
     * Cache for getBaseURL, null until the first successful computation.
     */
    private URL _baseURL = null;
    private static final String _SUBDIR = "../../public_html/";

}
