/*
 * Archive profile factory that always creates profiles against a workspace. It takes the workspace
 * from the data container when that container is a Workspace, and otherwise from the context. It
 * keeps the workspace for subclasses and for adding FAR profiles to its projects.
 */
package oracle.adfmf.framework.dt.deploy;

import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.jar.spi.ArchiveProfileFactory;

public abstract class McProfileFactory extends ArchiveProfileFactory {
    public McProfileFactory() {
        super();
    }

    /**
     * The passed data container is replaced by the resolved workspace, so each new profile is
     * created against a workspace.
     */
    public ArchiveProfile create(String name, DataContainer dataContainer,
                                 Context context) {
        _initializeWorkspace(dataContainer, context);
        ArchiveProfile profile = super.create(name, _workspace, context);
        assert profile instanceof McProfile;
        return profile;
    }

    protected Workspace getWorkspace() {
        return _workspace;
    }

    /**
     * Uses the workspace resolved by the latest create call, so it must be called after create.
     */
    protected void addNewFarProfileToEachProject(Context context,
                                                 McProfile profile) {
        DeployFileUtils.addFarProfilesToAppProfile(_workspace.projects(),
                                                   context, profile);
    }

    private void
    _initializeWorkspace(DataContainer dataContainer, Context context) {
        if (null != dataContainer && dataContainer instanceof Workspace)
            _workspace = (Workspace)dataContainer;
        // Falls back to the context only when no workspace is held yet. A workspace kept from an
        // earlier create call stays in place when the new container is not a Workspace.
        if (null == _workspace)
            _workspace = context.getWorkspace();
        assert null != _workspace;
    }

    private Workspace _workspace;
}
