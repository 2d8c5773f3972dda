// Stand-in for the IDE host: oracle.ide.file.ContentSetScope, the FileTables of a workspace (its folder) or of a project (the project folder).
package oracle.ide.file;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;

public class ContentSetScope {
    private final URL root;

    public ContentSetScope() { this(null); }
    private ContentSetScope(URL root) { this.root = root; }

    /** The workspace-level scope: the folder holding the workspace file. */
    public static ContentSetScope getInstance(Workspace workspace) {
        return new ContentSetScope(workspace == null || workspace.getURL() == null ? null : URLFileSystem.getParent(workspace.getURL()));
    }

    /** The project-level scope: the folder holding the project file. */
    public static ContentSetScope getInstance(Workspace workspace, Project project) {
        return new ContentSetScope(project == null || project.getURL() == null ? null : URLFileSystem.getParent(project.getURL()));
    }

    public Collection<FileTable> getFileTables() {
        return root == null ? Collections.<FileTable>emptyList() : Collections.singletonList(FileTable.getFileTable(root));
    }
}
