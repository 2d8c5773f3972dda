/*
 * Builds Android deployment profiles. newArchiveProfile supplies an AndroidProfile bound to the
 * factory's workspace, and create hands each profile it creates to addNewFarProfileToEachProject
 * with the context.
 */
package oracle.adfmf.framework.dt.deploy.android;

import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.McProfileFactory;
import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

/**
 * Factory for Android deployment profiles
 */
public class AndroidProfileFactory extends McProfileFactory {

    @Override
    public ArchiveProfile create(String name, DataContainer proj, Context context) {
        ArchiveProfile ap = super.create(name, proj, context);
        // The cast on the next line depends on the base factory returning an McProfile; this
        // assert checks that only when assertions are enabled.
        assert (ap instanceof McProfile);
        addNewFarProfileToEachProject(context, (McProfile)ap);
        
        return ap;
    }

    /**
     * Creates a new AndroidProfile
     * @return new profile
     * @see AndroidProfile
     */
    @Override
    protected ArchiveProfile newArchiveProfile() {
        // newAndroidProfile throws IllegalArgumentException if getWorkspace returns null.
        return AndroidProfile.newAndroidProfile(getWorkspace());
    }
}
