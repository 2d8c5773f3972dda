/*
 * Supplies iOS framework deployment profiles bound to the factory's workspace through
 * newArchiveProfile. create passes the profile returned by the base create, together with the
 * context, to addNewFarProfileToEachProject.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.McProfileFactory;
import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class IosProfileFactory extends McProfileFactory {

    @Override
    public ArchiveProfile create(String args, DataContainer parent, Context context) {
        ArchiveProfile profile = super.create(args, parent, context);
        // With assertions off, a result that is not an McProfile still fails at the cast below
        // with ClassCastException.
        assert profile instanceof McProfile;
        addNewFarProfileToEachProject(context, (McProfile) profile);
        return profile;
    }

    @Override
    protected McIosFrameworkProfile newArchiveProfile() {
        return McIosFrameworkProfile.newMcIosFrameworkProfile(getWorkspace());
    }
}
