package oracle.adfmf.framework.dt.deploy.common.util.file.changedetection;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileChangeManager;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileChangeManagerFactory;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileTableState;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileTableStorageKey;
import oracle.ide.file.ContentSetScope;
import oracle.ide.file.FileTable;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * A service supplying information about the file content of a MAF Application,
 * including any project that is an app controller or mobile view controller
 * project.
 */
public class MafFileChangeService {

    /**
     * Retrieve all file changes that have occurred in the application
     * from one state to another.  The previous file state information
     * is provided via a map to this method. 
     * @param workspace The application workspace instance.
     * @param existingFileTableStates The prior state of the workspace or
     * <code>null</code>.
     * @param fileChangeManagerFactory The file change manager factory used
     * to create instances of FileChangeManager which is used to actually detect
     * file table state changes.
     * @return a Map containing keys that are the FileTable key names and
     * values that are instances of FileTableState.
     * @throws IOException
     * @throws InterruptedException
     * @throws IllegalStateException
     */
    public Map<FileTableStorageKey, FileTableState>
    getAllFileChangesInMafApplication(Workspace workspace,
                                      Map<FileTableStorageKey,
                                      FileTableState>
                                      existingFileTableStates,
                                      FileChangeManagerFactory
                                      fileChangeManagerFactory)
            throws IOException, InterruptedException, IllegalStateException {
        // Create a map to contain the results.
        Map<FileTableStorageKey, FileTableState> newFileTableStates =
            new HashMap<FileTableStorageKey, FileTableState>();
        
        // Determine the application-level FileTable file changes.
        Map<FileTableStorageKey, FileTableState>
            newFileTableStatesInAppWorkspace = 
            this.getFileChangesInApplicationWorkspaceFolders(workspace,
                                                             existingFileTableStates,
                                                             fileChangeManagerFactory);
        // Application-level states go in first.
        newFileTableStates.putAll(newFileTableStatesInAppWorkspace);
        
        // Determine the project-level FileTable file changes.
        Map<FileTableStorageKey, FileTableState>
            newFileTableStatesInAllMafFeatureProjects =
            this.getFileChangesInAllMafProjects(workspace,
                                                existingFileTableStates,
                                                fileChangeManagerFactory);
        // putAll replaces entries with equal keys, so project-level states override
        // application-level ones that share a key.
        newFileTableStates.putAll(newFileTableStatesInAllMafFeatureProjects);
        return newFileTableStates;
    }

    /**
     * Retrieve all FileTable-named files that have occurred in the project
     * files from one state to another.  The previous file state information
     * is provided via a map to this method. 
     * @param workspace The application workspace instance.
     * @param existingFileTableStates The prior state of the workspace or
     * <code>null</code>.
     * @param fileChangeManagerFactory The file change manager factory used
     * to create instances of FileChangeManager which is used to actually detect
     * file table state changes.
     * @return a Map containing keys that are the FileTable key names and
     * values that are instances of FileTableState.
     * @throws IOException
     * @throws InterruptedException
     */
    public Map<FileTableStorageKey, FileTableState>
    getFileChangesInAllMafProjects(Workspace workspace,
                                   Map<FileTableStorageKey,
                                       FileTableState> existingFileTableStates,
                                   FileChangeManagerFactory
                                   fileChangeManagerFactory)
            throws IOException, InterruptedException {
        // Create a map to contain the results.
        Map<FileTableStorageKey, FileTableState> newFileTableStates =
            new HashMap<FileTableStorageKey, FileTableState>();
        
        // Determine all application projects of interest.
        final Collection<Project> mafProjects = this._getAllMafProjects(workspace);
        
        // In each project of interest, detect and store
        // any FileTable-based file change states.
        for (Project mafProject:mafProjects) {
            // The whole prior-state map is passed unfiltered to each project's scan, and it may be
            // null.
            final Map<FileTableStorageKey, FileTableState> newProjectFileTableStates =
                this._getProjectFileChanges(workspace,
                                            mafProject,
                                            existingFileTableStates,
                                            fileChangeManagerFactory);
            // Entries from later projects replace equal keys from earlier ones, and the HashSet
            // gives no fixed project order.
            newFileTableStates.putAll(newProjectFileTableStates);
        }
        
        // Empty when the workspace has no app controller or mobile view controller project.
        return newFileTableStates;
    }

    /**
     * Retrieve file changes that have occurred in the application
     * --not each project contained by the application--
     * from one state to another.  The previous file state information
     * is provided via a map to this method. 
     * @param workspace The application workspace instance.
     * @param existingFileTableStates The prior state of the workspace or
     * <code>null</code>.
     * @param fileChangeManagerFactory The file change manager factory used
     * to create instances of FileChangeManager which is used to actually detect
     * file table state changes.
     * @return a Map containing keys that are the FileTable key names and
     * values that are instances of FileTableState.
     * @throws IOException
     * @throws InterruptedException
     */
    public Map<FileTableStorageKey, FileTableState>
    getFileChangesInApplicationWorkspaceFolders(Workspace workspace,
                                                Map<FileTableStorageKey,
                                                    FileTableState>
                                                existingFileTableStates,
                                                FileChangeManagerFactory
                                                fileChangeManagerFactory)
            throws IOException, InterruptedException {
        // Determine all application-level file tables.
        final ContentSetScope contentSetScope =
            ContentSetScope.getInstance(workspace);
        
        // Obtain and store FileTable-based file change states.
        final Map<FileTableStorageKey, FileTableState> newFileTableStates =
            this._getFileChangesInContentSetScope(contentSetScope,
                                                  existingFileTableStates,
                                                  fileChangeManagerFactory);
        // The scope is built from the workspace alone, so only application-level file tables are
        // scanned, not those inside projects.
        return newFileTableStates;
    }

    /**
     * Retrieve file changes that have occurred in a project
     * from one state to another.  The previous file state information
     * is provided via a map to this method. 
     * @param workspace The application workspace instance.
     * @param mafProject A project in the application.
     * @param existingFileTableStates The prior state of the workspace or
     * <code>null</code>.
     * @param fileChangeManagerFactory The file change manager factory used
     * to create instances of FileChangeManager which is used to actually detect
     * file table state changes.
     * @return a Map containing keys that are the FileTable key names and
     * values that are instances of FileTableState.
     * @throws IOException
     * @throws InterruptedException
     * @throws IllegalStateException
     */
    private Map<FileTableStorageKey, FileTableState>
    _getProjectFileChanges(Workspace workspace, Project mafProject,
                           Map<FileTableStorageKey,
                               FileTableState>
                           existingFileTableStates,
                           FileChangeManagerFactory
                           fileChangeManagerFactory)
            throws IOException, InterruptedException, IllegalStateException {
        // The scope pairs the workspace with one project, which limits the scan to that project's
        // file tables.
        final ContentSetScope contentSetScope =
            ContentSetScope.getInstance(workspace, mafProject);
        
        // Obtain and store FileTable-based file change states.
        final Map<FileTableStorageKey, FileTableState> newFileTableStates =
            this._getFileChangesInContentSetScope(contentSetScope,
                                                  existingFileTableStates,
                                                  fileChangeManagerFactory);
        return newFileTableStates;
    }
    
    /**
     * Determine whether or not any changes have occurred since the data
     * represented by the existingFileTableStates.
     * @param contentSetScope The resources to examine, one of the
     * following: the application-level resources or the resources
     * contained by a single project in the application.
     * @param existingFileTableStates The set of FileTable states last
     * recorded for the designated contentSetScope, or <code>null</code>
     * if not available.
     * @return The set of FileTableStates for the contentSetScope.  The
     * result is an empty map if there are no FileTables in the provided
     * contentSetScope.
     * @throws IOException
     * @throws InterruptedException
     */
    private Map<FileTableStorageKey,FileTableState>
    _getFileChangesInContentSetScope(ContentSetScope contentSetScope,
                                     Map<FileTableStorageKey,
                                     FileTableState> existingFileTableStates,
                                     FileChangeManagerFactory
                                     fileChangeManagerFactory)
        throws IOException, InterruptedException, IllegalStateException {
        // Collect the FileTables to be examined.
        final Collection<FileTable> fileTables = contentSetScope.getFileTables();
        
        // If there are no FileTables to examine, return an
        // empty non-null collection result.
        if (null == fileTables) {
            // A null table collection yields a new, mutable, empty map, so callers can putAll it
            // without a null check. An empty collection still goes to the factory.
            return new HashMap<FileTableStorageKey, FileTableState>();
        }
        
        // Determine all file changes, and return any new FileTableStates
        final FileChangeManager fileChangeMgr =
            fileChangeManagerFactory.createInstance(fileTables);
        // A null existingFileTableStates means no prior state is available; it is passed through
        // unchanged.
        final Map<FileTableStorageKey, FileTableState> newFileTableStates =
            fileChangeMgr.getFileChanges(existingFileTableStates);
        return newFileTableStates;
    }

    /**
     * Get a collection of all Oracle Mobile Applications projects within the
     * workspace.
     * @param workspace Workspace containing Oracle Mobile Applications.
     * @return A Collection of Project instances which represent Oracle
     * Mobile Applications projects in the designated workspace.
     */
    private Collection<Project> _getAllMafProjects(Workspace workspace) {
        // Obtain all projects in the workspace, but exclude
        // the rest of the projects except those having an app controller
        // or mobile view controller.
        final Collection<Project> allProjects = workspace.projects();
        // A set, so that a project matching both tests is collected only once.
        final Set<Project> mobileProjects = new HashSet<Project>();
        for (Project project : allProjects) {
            // The app controller test needs the workspace, while the view controller test uses the
            // project alone.
            if (ProjectUtils.projectIsAppController(project, workspace) ||
                ProjectUtils.projectIsMobileViewController(project)) {
                mobileProjects.add(project);
            }
        }
        return mobileProjects;
    }
}
