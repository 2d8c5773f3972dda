/*
 * Deletes deployment and build output for mobile applications, and does nothing unless the given
 * workspace, or the active one when null is passed, is a mobile app. Three public entry points
 * share that gate. One removes the whole application deploy folder, one removes only selected
 * leftovers inside the application output folder, and one removes a project's deploy folder and
 * its Java output folder. Folder locations come from the default DeploymentOptions, resolved
 * against the parent directory of the workspace or project file. An IOException during deletion is
 * written to the compiler log and rethrown as a BuildSystemVetoException.
 */
package oracle.adfmf.framework.dt.ide;

import java.io.IOException;
import java.net.URL;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.io.files.DirectoryDeleter;
import oracle.adfmf.common.util.io.files.FileFilter;
import oracle.ide.Ide;
import oracle.ide.compiler.BuildSystemVetoException;
import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeploymentOptions;
import oracle.jdeveloper.model.JavaProject;

public final class MafDeployCleaner {

    public void maybeCleanWorkspace(Workspace workspace) throws BuildSystemVetoException {
        Optional<Workspace> wsp = _getWorkspaceOrActiveWorkspace(workspace);

        // do nothing if not a mobile app
        if (!_shouldCleanWorkspace(wsp.orElse(null)))
            return;

        DeploymentOptions deployOptions = DeploymentOptions.getDefault(DeploymentOptions.class);
        // wsp.get() cannot throw here, because an empty Optional maps to null and
        // _shouldCleanWorkspace has already rejected it.
        URL workspaceUrl = wsp.get().getURL();

        // The result is empty when the workspace URL has no parent or the relative output folder
        // setting is null or empty, and then nothing is deleted.
        Optional<URL> deployDirUrl = _getApplicationDeployDir(deployOptions, workspaceUrl);

        if (deployDirUrl.isPresent()) {
            _deleteDir(deployDirUrl.get());
        }
    }

    public void maybeCleanSpecificFiles(Workspace workspace) throws BuildSystemVetoException {
        Optional<Workspace> wsp = _getWorkspaceOrActiveWorkspace(workspace);

        // do nothing if not a mobile app
        if (!_shouldCleanWorkspace(wsp.orElse(null)))
            return;

        DeploymentOptions deployOptions = DeploymentOptions.getDefault(DeploymentOptions.class);

        // Unlike maybeCleanWorkspace, this takes the absolute application output URL directly
        // instead of resolving a relative folder. A null setting skips cleaning entirely.
        Optional<URL> deployDirUrl = Optional.ofNullable(deployOptions.getApplicationAbsoluteOutputURL());

        if (deployDirUrl.isPresent()) {
            DirectoryDeleter filteredDeleter =
                DirectoryDeleter.createFilteredDirectoryDeleter(deployDirUrl.get(), new FileFilter() {

                    @Override
                    public boolean accept(URL fileOrDirUrl) {
                        String fileName = URLFileSystem.getName(fileOrDirUrl);

                        // The name check comes first, so a listed name such as the one in
                        // _filesOrDirsToDelete is accepted even if it is on the global ignore
                        // list.
                        if (_filesOrDirsToDelete.contains(fileName)) {
                            return true;
                        }

                        // leave globally-ignored files and directories alone
                        if (GlobalIgnoreList.isGloballyIgnored(fileOrDirUrl))
                            return false;

                        // empty directories can be considered extraneous, since they
                        // shouldn't have any data
                        if (URLFileSystem.isDirectory(fileOrDirUrl)) {
                            // A null listing is rejected like a non-empty directory; only a
                            // zero-length array makes the directory acceptable.
                            Optional<URL[]> children = Optional.ofNullable(URLFileSystem.list(fileOrDirUrl));

                            if (children.isPresent()) {
                                if (children.get().length == 0) {
                                    return true;
                                }
                            }
                        }

                        return false;
                    }
                });

            try {
                // Any IOException is logged and converted to a veto, so a partial deletion ends
                // the operation with an exception.
                filteredDeleter.deleteDir();
            } catch (IOException e) {
                _logMessage(e.getMessage());

                throw new BuildSystemVetoException(e.getMessage());
            }
        }
    }

    /**
     * Cleans only when the project belongs to the mobile workspace (or the active one if workspace
     * is null). It removes the deploy folder resolved against the project file's parent, then the
     * JavaProject output directory.
     */
    public void maybeCleanProject(Workspace workspace, Project project) throws BuildSystemVetoException {
        // do nothing if the project isn't part of a mobile app
        if (!_shouldCleanProject(workspace, project)) {
            return;
        }

        DeploymentOptions deployOptions = DeploymentOptions.getDefault(DeploymentOptions.class);
        URL projectUrl = project.getURL();

        Optional<URL> deployDir = _getProjectDeployDirUrl(deployOptions, projectUrl);

        if (deployDir.isPresent()) {
            _deleteDir(deployDir.get());
        }

        // This runs even when no project deploy folder could be resolved, so the output directory
        // is still removed.
        _maybeDeleteProjectOutputDir(project);
    }

    /**
     * Appends a newline to the message; when no compiler is available, the message is dropped
     * without error.
     */
    private void _logMessage(String message) {
        Optional<oracle.ide.compiler.Compiler> compiler =
            Optional.ofNullable(oracle.ide.compiler.Compiler.getCompiler());

        if (compiler.isPresent()) {
            String fullMessage = String.format("%s%s", message, "\n");
            compiler.get().logOutMsg(fullMessage);
        }
    }

    /**
     * Anything for which isDirectory reports false is left alone without error, so a missing
     * folder is not a failure.
     */
    private void _deleteDir(URL deployDir) throws BuildSystemVetoException {

        if (URLFileSystem.isDirectory(deployDir)) {
            try {
                DirectoryDeleter deleter = DirectoryDeleter.createUnfilteredDirectoryDeleter(deployDir);
                deleter.deleteDir();
            } catch (IOException e) {
                _logMessage(e.getMessage());

                throw new BuildSystemVetoException(e.getMessage());
            }
        }
    }

    private boolean _shouldCleanWorkspace(Workspace workspace) {
        if (null == workspace)
            return false;

        return McAppUtils.isMobileApp(workspace);
    }

    private void _maybeDeleteProjectOutputDir(Project project) throws BuildSystemVetoException {
        Optional<URL> outputDir = Optional.ofNullable(JavaProject.getInstance(project).getOutputDirectory());

        if (outputDir.isPresent()) {
            _deleteDir(outputDir.get());
        }
    }

    private boolean _shouldCleanProject(Workspace workspace, Project project) {
        Optional<Workspace> wsp = _getWorkspaceOrActiveWorkspace(workspace);

        // The && short-circuits, so wsp.get() is reached only when a mobile workspace is present.
        return _shouldCleanWorkspace(wsp.orElse(null)) && wsp.get().projects().contains(project);
    }

    /**
     * A null argument falls back to Ide.getActiveWorkspace(), which may itself be null and then
     * yields an empty Optional.
     */
    private Optional<Workspace> _getWorkspaceOrActiveWorkspace(Workspace workspace) {
        if (null == workspace)
            return Optional.ofNullable(Ide.getActiveWorkspace());

        return Optional.of(workspace);
    }

    private Optional<URL> _getApplicationDeployDir(DeploymentOptions deployOptions, URL workspaceUrl) {
        // The workspace file's parent directory is the application base. For example,
        // /apps/Demo/Demo.jws with relative folder "deploy" resolves to the deploy directory under
        // /apps/Demo.
        URL appBaseDirUrl = URLFileSystem.getParent(workspaceUrl);
        String appDeployDirRelSpec = deployOptions.getApplicationRelativeOutputFolder();

        return _createDeployUrl(appBaseDirUrl, appDeployDirRelSpec);
    }

    private Optional<URL> _getProjectDeployDirUrl(DeploymentOptions deployOptions, URL projectUrl) {
        URL projectBaseDirUrl = URLFileSystem.getParent(projectUrl);
        String projectDeployDirRelSpec = deployOptions.getProjectRelativeOutputFolder();

        return _createDeployUrl(projectBaseDirUrl, projectDeployDirRelSpec);
    }

    private Optional<URL> _createDeployUrl(URL baseDirUrl, String deployDirRelPath) {
        // A null base or a null or empty relative path gives an empty result instead of a URL.
        if (null != baseDirUrl && ModelUtil.hasLength(deployDirRelPath)) {
            return Optional.of(URLFactory.newDirURL(baseDirUrl, deployDirRelPath));
        }

        return Optional.empty();
    }

    private static final String _XCODE_DEPENDENCY_GRAPH_BACKUP_FILE = "dgph~";

    /**
     * Entries are compared by exact file name from URLFileSystem.getName, not by path.
     */
    private static final Set<String> _filesOrDirsToDelete = new HashSet<String>();

    static {
        _filesOrDirsToDelete.add(_XCODE_DEPENDENCY_GRAPH_BACKUP_FILE);
    }

}
