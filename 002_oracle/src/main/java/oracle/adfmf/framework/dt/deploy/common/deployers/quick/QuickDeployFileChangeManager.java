package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.FileChangeContent;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.ManifestBuilder;
import oracle.adfmf.framework.dt.deploy.common.util.file.changedetection.FileChangeDetectionService;
import oracle.adfmf.framework.dt.deploy.common.util.file.changedetection.MafFileChangeService;
import oracle.adfmf.framework.dt.deploy.common.util.file.changedetection.WorkspaceFacade;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Manage the capturing of changes to the files in a Mobile Application Framework
 * application. Integrates with the JDeveloper file and folders change notification
 * functionality to obtain the information.
 * <br>
 * This class is a facade to the file change detection.
 * <br>
 * Instances are created through the factory method; the constructor is private.
 */
public class QuickDeployFileChangeManager implements FileChangeDetectionService {

    /**
     * Factory method that returns a new instance of this class.
     *
     * @param deployShell The {@link DeployShell} instance for which this object will
     *                    work.
     * @return A new instance.
     * @throws oracle.jdeveloper.deploy.DeployException
     */
    public static QuickDeployFileChangeManager getInstance(final DeployShell deployShell) throws DeployException {
        // The metadata service built below is keyed by this same shell's deployment profile name
        // and application root, so all four collaborators refer to one application and profile.
        final Workspace workspace = deployShell.getContext().getWorkspace();
        final Logger logger = deployShell.getLogger();

        return new QuickDeployFileChangeManager(workspace,
                                                logger,
                                                QuickDeployMetadataService.getInstance(deployShell),
                                                ManifestBuilderStorageService.getInstance(deployShell));
    }

    /**
     * Constructor
     *
     * @param workspace The {@link Workspace} instance associated with the deployed
     *                  application, set as an instance attribute.
     * @param logger The {@link Logger} instance to use for logging.
     * @param quickDeployMetadataService Service to use for metadata storage.
     * @param manifestBuilderStorageSvc The service to use to save the manifest
     *                                  builder.
     */
    private QuickDeployFileChangeManager(final Workspace workspace,
                                         final Logger logger,
                                         final QuickDeployMetadataService quickDeployMetadataService,
                                         final ManifestBuilderStorageService manifestBuilderStorageSvc) {
        super();

        _workspace = workspace;

        _logger = logger;

        _quickDeployMetadataService = quickDeployMetadataService;
        _manifestBuilderStorageSvc = manifestBuilderStorageSvc;
    }

    /**
     * Facade method to get a snapshot of the files in the Workspace.
     *
     * @throws IOException
     * @throws InterruptedException In the event the current thread is interrupted
     *                              while waiting for the system call to complete
     */
    @Override
    public void captureInitialFileState() throws IOException, InterruptedException {
        // Delete any previous metadata and manifest builder
        _quickDeployMetadataService.removeQuickDeployMetadata();
        // Both stores are cleared before anything is read. As a result, the map read next is
        // always a fresh empty map, so the scan below records a full baseline instead of
        // differences from an earlier round.
        _manifestBuilderStorageSvc.removeManifestBuilder();

        // Retrieve the map of file changes by file name
        Map<FileTableStorageKey, FileTableState> applicationFileTableStateMap =
            _quickDeployMetadataService.getApplicationFileTableStateMap();

        // Delegate the call to the worker method
        FileChangeContent nullObjectFileChangeContent = new FileChangeContent();

        // This FileChangeContent is never read afterwards. Changes reported during the initial
        // capture are collected and dropped; only the file table states returned by the scan are
        // kept.
        FileChangeManagerFactory fileChangeManagerFactory = new FileChangeManagerFactory(nullObjectFileChangeContent,
                                                                                         _logger);

        // The returned map is the baseline that the next call to captureFileChanges compares
        // against.
        Map<FileTableStorageKey, FileTableState> newApplicationFileTableStateMap =
            _mafFileChangeService.getAllFileChangesInMafApplication(_workspace,
                                                                    applicationFileTableStateMap,
                                                                    fileChangeManagerFactory);

        // If the scan or this activation throws, the metadata removed above is not restored.
        // doesQuickDeployMetadataExist then reports false until a later capture succeeds.
        WorkspaceFacade.activateApplicationLevelFileTables(_workspace);
        // This put replaces the entry for this key as a whole.
        _quickDeployMetadataService.putApplicationFileTableStateMap(newApplicationFileTableStateMap);
    }

    /**
     * Facade method to retrieve the changes to the files in the Workspace.
     *
     * @return The {@link ManifestBuilder} instance containing the changes.
     * @throws IOException
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws InterruptedException In the event the current thread is interrupted
     *                              while waiting for the system call to complete
     * @throws IllegalStateException
     */
    public ManifestBuilder captureFileChanges() throws IOException,
                                                       InterruptedException,
                                                       IllegalStateException,
                                                       ClassNotFoundException,
                                                       NoSuchMethodException,
                                                       InstantiationException,
                                                       IllegalAccessException,
                                                       InvocationTargetException {
        // Retrieve the map of file changes by file name
        Map<FileTableStorageKey, FileTableState> existingFileTableStates =
            _quickDeployMetadataService.getApplicationFileTableStateMap();

        // Capture changes to all project files in the MAF application
        FileChangeContent projectFileChanges = new FileChangeContent();
        // Project changes and application-folder changes go into separate FileChangeContent
        // instances so that ManifestBuilder receives them as two distinct inputs.
        FileChangeManagerFactory fileChangeManagerFactory = new FileChangeManagerFactory(projectFileChanges, _logger);
        Map<FileTableStorageKey, FileTableState> projectFileTableStates =
            _mafFileChangeService.getFileChangesInAllMafProjects(_workspace,
                                                                 existingFileTableStates,
                                                                 fileChangeManagerFactory);

        // Capture changes to application level workspace folders
        FileChangeContent applicationFileChanges = new FileChangeContent();
        FileChangeManagerFactory applicationFileChangeManagerFactory =
            new FileChangeManagerFactory(applicationFileChanges, _logger);
        // Both scans start from the same existingFileTableStates snapshot, so neither sees the
        // other's result.
        Map<FileTableStorageKey, FileTableState> applicationFileTableStates =
            _mafFileChangeService.getFileChangesInApplicationWorkspaceFolders(_workspace,
                                                                              existingFileTableStates,
                                                                              applicationFileChangeManagerFactory);
        // Get the path to the application ROOT
        Path appRootPath = _getWorkspacePath();

        // Create and initialize the ManifestBuilder instance
        final ManifestBuilder manifestBuilder = ManifestBuilder.getInstance(appRootPath,
                                                                            projectFileChanges,
                                                                            applicationFileChanges);

        // Update the state of all files at the end of this round of changes
        Map<FileTableStorageKey, FileTableState> newFileTableStates = new HashMap<>();
        // The merge makes the application-folder entry win over the project entry for any key that
        // both scans return, because it is put second. Keys that neither scan returns are absent
        // from the stored state and are dropped at the next put.
        newFileTableStates.putAll(projectFileTableStates);
        newFileTableStates.putAll(applicationFileTableStates);

        // Save the manifest builder instance
        _manifestBuilderStorageSvc.saveManifestBuilder(manifestBuilder);

        // Update the metadata for the next round of quick deploy
        _quickDeployMetadataService.putApplicationFileTableStateMap(newFileTableStates);

        // The builder is saved before the new file states are stored. Both are written only after
        // both scans and the builder construction succeed; if any of those throws, the previous
        // metadata is left as it was.
        return manifestBuilder;
    }

    /**
     * Retrieve the path to the application root directory in which the .jws is found
     *
     * @return The application root directory path.
     */
    private Path _getWorkspacePath() {
        // open workspace dir
        final URL workspaceFolderUrl = McAppUtils.getWorkspaceDir(_workspace);
        // The workspace URL is converted to a platform path name so that Paths.get receives a
        // native file-system path rather than a URL string.
        final String workspaceFolderPlatformPath = URLFileSystem.getPlatformPathName(workspaceFolderUrl);
        final Path appRootPath = Paths.get(workspaceFolderPlatformPath);
        return appRootPath;
    }

    // The workspace within which this application is deployed
    private final Workspace _workspace;

    // Logger for use by this class
    private final Logger _logger;

    // Quick deploy metadata storage service
    private final QuickDeployMetadataService _quickDeployMetadataService;

    // Service used to perform the file change capture
    private final MafFileChangeService _mafFileChangeService = new MafFileChangeService();

    // Service to use to perform storage operation on the manifest builder
    private final ManifestBuilderStorageService _manifestBuilderStorageSvc;
}
