// Stand-in for the IDE host (ADF model design time): oracle.adfdt.model.ide.settings.ADFMSettings, a project's ADF model settings: its metadata folder (adfmsrc/).
package oracle.adfdt.model.ide.settings;

import java.net.URL;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;

public class ADFMSettings {
    private final Project project;

    public ADFMSettings() { this(null, null); }
    public ADFMSettings(HashStructure projectHash, Project project) { this.project = project; }

    /** The project's ADF model metadata folder: adfmsrc/ beside the project file. */
    public static URL getMetadataDirectory(Project project) {
        return URLFactory.newDirURL(URLFileSystem.getParent(project.getURL()), "adfmsrc");
    }

    public ContentSet getContentSet() { return new ContentSet(getMetadataDirectory(project)); }
}
