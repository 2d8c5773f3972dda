/*
 * Holds the state shared by every profile: its manager, the annotation source URI, the domain and
 * root it covers, and the stored definition. Subclasses supply the profile object tree through
 * getProfileModelRoot and their cleanup through doDispose.
 */
package oracle.eclipse.tools.rest.profile;

import oracle.eclipse.tools.profile.Profile;
import oracle.eclipse.tools.rest.api.Root;
import oracle.eclipse.tools.type.Domain;

/**
 * A profile: its manager, the source URI of its annotations, the domain and REST API it covers,
 * and its stored definition. Subclasses build the tree of profile objects.
 */
public abstract class AbstractProfileObject implements IRESTProfile {

    protected IStandaloneProfileManager manager;
    /**
     * This is the source that BaseProfileObject matches against each model object's annotations to
     * find this profile's settings.
     */
    protected String sourceURI;
    protected Domain domain;
    protected Root root;
    protected Profile profile;

    protected AbstractProfileObject(IStandaloneProfileManager manager, String sourceURI, Domain domain, Root root,
                                    Profile profile) {
        this.manager = manager;
        this.sourceURI = sourceURI;
        this.domain = domain;
        this.root = root;
        this.profile = profile;
    }

    protected AbstractProfileObject(IStandaloneProfileManager manager, String sourceURI, Domain domain, Root root,
                                    ProfileRegistryItem profileRegistry) {
        // With no registry item the stored profile is null, so getName then returns null.
        this(manager, sourceURI, domain, root, profileRegistry != null ? profileRegistry.getProfile() : null);
    }

    public IStandaloneProfileManager getManager() {
        return manager;
    }

    @Override
    public String getName() {
        return profile != null ? profile.getName() : null;
    }

    @Override
    public String getSourceURI() {
        return sourceURI;
    }

    @Override
    public Domain getDomain() {
        return domain;
    }

    @Override
    public Root getRoot() {
        return root;
    }

    public abstract ProfileRoot getProfileModelRoot();

    @Override
    public Object getProfileModel() {
        // Exposes the subclass's tree root through the untyped interface method.
        return getProfileModelRoot();
    }

    @Override
    public void dispose() {
        doDispose();
    }

    protected abstract void doDispose();
}
