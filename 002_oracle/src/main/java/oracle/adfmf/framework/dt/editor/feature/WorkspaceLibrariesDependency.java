/*
 * Value object naming the workspace whose libraries a dependency waits on.
 */
package oracle.adfmf.framework.dt.editor.feature;

import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Dependency;

/**
 * Dependency of a feature id reference on the feature archives among the workspace's libraries:
 * when they change, the reference has to be checked again.
 */
public class WorkspaceLibrariesDependency extends Dependency {

    public WorkspaceLibrariesDependency(Workspace workspace) {
        super();
        _workspace = workspace;
    }

    public Workspace getWorkspace() {
        return _workspace;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only for the very same workspace object, compared by identity, so repeated
        // dependencies on one workspace count as one in hashed collections.
        return other instanceof WorkspaceLibrariesDependency &&
            ((WorkspaceLibrariesDependency)other)._workspace == _workspace;
    }

    @Override
    public int hashCode() {
        // A null workspace hashes to 0, and two dependencies that both hold null are equal.
        return _workspace == null ? 0 : _workspace.hashCode();
    }

    private final Workspace _workspace;
}
