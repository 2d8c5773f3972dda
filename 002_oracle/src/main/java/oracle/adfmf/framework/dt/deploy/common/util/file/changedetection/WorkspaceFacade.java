package oracle.adfmf.framework.dt.deploy.common.util.file.changedetection;

import java.net.URL;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.file.ContentSetScope;
import oracle.ide.file.FileTable;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLKey;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * This class implements a WorkspaceId in order to uniquely identify a workspace within the
 * context of an Extension.
 */
public class WorkspaceFacade implements WorkspaceId {

    /**
     * An instance of this factory method uniquely identifies a workspace in a stable fashion.
     * @param deployShell Entity associated with a workspace.
     * @return a Workspace Id instance
     */
    public static WorkspaceFacade getInstance(DeployShell deployShell) {
        // Only the workspace of the shell's context is kept; the shell itself is not retained.
        final Workspace ws = deployShell.getContext().getWorkspace();
        return new WorkspaceFacade(ws);
    }


    /**
     * An instance of this factory method uniquely identifies a workspace in a stable fashion.
     * @param workspace Entity associated with a workspace.
     * @return a Workspace Id instance
     */
    public static WorkspaceFacade getInstance(Workspace workspace) {
        return new WorkspaceFacade(workspace);
    }
    
    /**
     * Get the workspace instance.
     * @return a workspace instance
     */
    public Workspace getRawWorkspace() {
        return this._workspace;
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof WorkspaceFacade)) {
            return false;
        }
        
        final WorkspaceFacade other = (WorkspaceFacade) o;
        // Two facades are equal when their workspaces share an app root folder, even if they wrap
        // different Workspace objects.
        final boolean isEqualKeyPathToAppJwsFile = this._getWorkspaceKey().equals(other._getWorkspaceKey());
        return isEqualKeyPathToAppJwsFile;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the same URLKey that equals compares, which keeps the two consistent. The key is
        // rebuilt from the current app root on each call.
        final URLKey workspaceKey = this._getWorkspaceKey();
        return workspaceKey.hashCode();
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final URL appRootFolderUrl = this._getAppRootFolderUrl();
        final String msgFormat = "Workspace parent folder: '%s'";
        // Reports the app root as a platform path rather than as a URL.
        return String.format("Workspace parent folder: '%s'",
                             URLFileSystem.getPlatformPathName(appRootFolderUrl));
    }


    /**
     * Activate all of the workspace-level FileTable objects,
     * thereby initiating more detailed monitoring by the
     * FileTables on the workspace-level files.
     * @param workspace The application workspace.
     */
    public static
    void activateApplicationLevelFileTables(Workspace workspace) {
        final ContentSetScope workspaceContentSetScope =
            ContentSetScope.getInstance(workspace);

        // Only workspace-level tables are activated; project-level tables are left as they are.
        for (FileTable fileTable:workspaceContentSetScope.getFileTables()) {
            fileTable.activate();
        }
    }
    
    
    /**
     * Get the identification information which uniquely distinguishes this workspace from other
     * workspaces.
     * @return A URLKey instance which uniquely represents the application workspace.
     *         This instance contains the URL for the application root folder.
     */
    private URLKey _getWorkspaceKey() {
        // The app root URL is the identity, so changing how it is derived changes equality and
        // hashing for every facade.
        final URL appRootFolder = McAppUtils.getAppRootURL(this._workspace);
        return URLKey.getInstance(appRootFolder);
    }


    /**
     * Get the URL corresponding to the application root folder.
     * @return An application URL location
     */
    private URL _getAppRootFolderUrl() {
        return McAppUtils.getAppRootURL(this._workspace);
    }
    
    
    /**
     * Create a new instance having the provided workspace.
     * @param workspace A workspace instance.
     */
    private WorkspaceFacade(Workspace workspace) {
        // Private, so that instances come only from the getInstance factories.
        this._workspace = workspace;
    }

    /** A workspace instance.  (The workspace is associated with an application instance.) */
    private final Workspace _workspace;
}
