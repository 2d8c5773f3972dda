// Stand-in for the IDE host: oracle.ide.file.ContentSetScope, the FileTables of a workspace's or a project's content sets (one table per source folder).
package oracle.ide.file;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdt.model.ide.settings.ADFMSettings;
import oracle.ide.model.ApplicationContent;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;

public class ContentSetScope {
    private final List<URL> roots = new ArrayList<>();

    public ContentSetScope() {}

    /** The workspace-level scope: the application's content sets, its sources src/ and .adf/ (not its output folders). */
    public static ContentSetScope getInstance(Workspace workspace) {
        ContentSetScope s = new ContentSetScope();
        if (workspace != null && workspace.getURL() != null) {
            ApplicationContent content = ApplicationContent.getInstance(workspace);
            s.add(content.getSourceURL());
            s.add(content.getADFSourceURL());
        }
        return s;
    }

    /** The project-level scope: the project's content sets, its Java sources, HTML root and ADF model metadata (not its output folders). */
    public static ContentSetScope getInstance(Workspace workspace, Project project) {
        ContentSetScope s = new ContentSetScope();
        if (project != null && project.getURL() != null) {
            for (URL u : PathsConfiguration.getInstance(project).getJavaContentSet().getURLPath().getEntries()) s.add(u);
            s.add(J2eeSettings.getInstance(project).getHtmlRootDirectory());
            s.add(ADFMSettings.getMetadataDirectory(project));
        }
        return s;
    }

    private void add(URL root) { if (root != null && !roots.contains(root)) roots.add(root); }

    public Collection<FileTable> getFileTables() {
        List<FileTable> tables = new ArrayList<>();
        for (URL root : roots) tables.add(FileTable.getFileTable(root));
        return tables;
    }
}
