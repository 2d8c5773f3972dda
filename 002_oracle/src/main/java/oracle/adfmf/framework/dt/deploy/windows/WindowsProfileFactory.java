/*
 * Creates Windows deployment profiles. The base factory gets its profile from newArchiveProfile,
 * and create then adds a new far profile to each project of the context.
 */
package oracle.adfmf.framework.dt.deploy.windows;

import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.McProfileFactory;
import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class WindowsProfileFactory extends McProfileFactory {

    public ArchiveProfile create(String name, DataContainer dataContainer, Context context) {
        ArchiveProfile profile = super.create(name, dataContainer, context);
        // The cast below depends on the base factory returning an McProfile.
        assert (profile instanceof McProfile);
        addNewFarProfileToEachProject(context, (McProfile) profile);
        return profile;
    }

    @Override
    protected ArchiveProfile newArchiveProfile() {
        return WindowsProfile.newWindowsProfile(getWorkspace());
    }

}
