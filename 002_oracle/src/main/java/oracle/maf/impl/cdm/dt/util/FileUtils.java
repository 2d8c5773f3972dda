/*
 * Static helpers that turn a project, a folder and a file name into source-folder URLs, and read
 * or write those files as UTF-8 text. The generator builds URLs here, tests them with exists() and
 * then reads or writes through the same URL.
 */
package oracle.maf.impl.cdm.dt.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * File helpers of the business objects generator.
 */
public final class FileUtils {

    /**
     * The folder under a project that holds its sources.
     */
    public static final String SOURCE_FOLDER = "src";

    private FileUtils() {
    }

    /**
     * The URL of a file in a project's source folder, e.g. (project, "META-INF",
     * "persistence-mapping.xml"); built whether or not the file exists. Null without a project.
     */
    public static URL getSourceURL(Project project, String folder, String fileName) {
        // No URL is built when either the project or its base directory is missing, so callers
        // must handle a null result.
        if (project == null || project.getBaseDirectory() == null) {
            return null;
        }
        URL sourceRoot = URLFactory.newDirURL(project.getBaseDirectory(), SOURCE_FOLDER);
        // A null or empty folder means the source root itself. For a project base directory P with
        // folder "META-INF", the result is P/src/META-INF/fileName.
        URL dir = folder == null || folder.isEmpty() ? sourceRoot : URLFactory.newDirURL(sourceRoot, folder);
        return URLFactory.newURL(dir, fileName);
    }

    /**
     * The source file of a class: ("a.b", "C.java") gives src/a/b/C.java.
     */
    public static URL getJavaSourceURL(Project project, String packageName, String fileName) {
        // A null package places the file directly in the source root.
        return getSourceURL(project, packageName == null ? null : packageName.replace('.', '/'), fileName);
    }

    /**
     * An open stream on the URL, or null if it cannot be read.
     */
    public static InputStream getInputStream(URL url) {
        try {
            return url != null && URLFileSystem.exists(url) ? URLFileSystem.openInputStream(url) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Null-tolerant, so it can be given the result of getSourceURL directly.
     */
    public static boolean exists(URL url) {
        return url != null && URLFileSystem.exists(url);
    }

    public static String readFile(URL url) throws IOException {
        try (InputStream in = URLFileSystem.openInputStream(url)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Writes the text as UTF-8, creating missing folders.
     */
    public static void writeFile(URL url, String content) throws IOException {
        // Parent folders are created first so that writing a file into a new package or META-INF
        // folder does not fail. The URL must be one that Paths.get can resolve, such as a file
        // URL; Files.write creates the file or truncates it.
        URLFileSystem.mkdirs(URLFileSystem.getParent(url));
        try {
            Files.write(Paths.get(url.toURI()), content.getBytes(StandardCharsets.UTF_8));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
