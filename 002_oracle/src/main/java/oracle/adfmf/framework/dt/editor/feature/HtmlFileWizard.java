/*
 * Creates one HTML file from a fixed empty template and records its URL for the caller. invoke
 * prompts for a name, suggesting index.html. createFile then normalizes the name, picks the target
 * folder, refuses a file that already exists, creates missing folders and writes the template as
 * UTF-8. getFileURL reports the result of the last createFile call and is null after any failure.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.wizard.Wizard;

/**
 * Creates a new HTML file: asks for its name and writes an empty page into the folder given as first
 * legacy parameter (setLegacyParams), or else into the HTML root of the context's project.
 */
public class HtmlFileWizard extends Wizard {

    /**
     * Asks for a file name and creates the file.
     * @return true if the file was created
     */
    @Override
    public boolean invoke(Context context) {
        String fileName = JOptionPane.showInputDialog(null, EditorMetadataMethods.get("HTML_PAGE"), "index.html");
        return createFile(context, fileName);
    }

    /**
     * Creates an HTML file with the given name in the wizard's folder. ".html" is added to a name
     * without an HTML extension; an existing file is not overwritten.
     * @return true if the file was created
     */
    public boolean createFile(Context context, String fileName) {
        // Cleared first, so a failed call never leaves the previous file's URL behind.
        _fileURL = null;
        if (fileName == null || fileName.trim().length() == 0) {
            return false;
        }
        fileName = fileName.trim();
        if (!McAppUtils.isHtmlFile(fileName)) {
            // For example, "about" becomes "about.html"; a name that the HTML check already
            // accepts is kept as it is.
            fileName = fileName + ".html";
        }
        URL dirURL = _getDirURL(context);
        if (dirURL == null) {
            return false;
        }
        URL fileURL = URLFactory.newURL(dirURL, fileName);
        // An existing file is left untouched and reported as not created, so the caller then gets
        // null from getFileURL.
        if (URLFileSystem.exists(fileURL)) {
            return false;
        }
        try {
            // The folder is created before writing, so a target folder that does not exist yet
            // does not make the write fail.
            URLFileSystem.mkdirs(dirURL);
            // try-with-resources closes the stream even when the write throws.
            try (OutputStream out = URLFileSystem.openOutputStream(fileURL)) {
                out.write(_TEMPLATE.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            _LOGGER.log(Level.SEVERE, e.getMessage(), e);
            // A failure while creating folders or writing returns false, and _fileURL stays null.
            return false;
        }
        _fileURL = fileURL;
        return true;
    }

    /**
     * @return the file created by the last invoke, or null
     */
    public URL getFileURL() {
        return _fileURL;
    }

    private URL _getDirURL(Context context) {
        String[] params = getLegacyParams(context);
        // A first legacy parameter, when present, takes precedence over the project root; it must
        // be a URL string, and it is turned into a directory URL.
        if (params != null && params.length > 0) {
            try {
                return URLFactory.newDirURL(new URL(params[0]));
            } catch (MalformedURLException e) {
                // A malformed parameter is only logged, and the project's HTML root is used
                // instead.
                _LOGGER.log(Level.WARNING, e.getMessage(), e);
            }
        }
        Project project = context.getProject();
        // With no project and no usable parameter there is no folder, and createFile returns
        // false.
        return project == null ? null : McAppUtils.getHtmlRootDirectory(project);
    }

    private URL _fileURL;

    private static final String _TEMPLATE =
        "<!DOCTYPE html>\n<html>\n  <head>\n    <meta charset=\"UTF-8\"/>\n    <title></title>\n  </head>\n  <body>\n  </body>\n</html>\n";
    private static final Logger _LOGGER = Logger.getLogger(HtmlFileWizard.class.getName());
}
