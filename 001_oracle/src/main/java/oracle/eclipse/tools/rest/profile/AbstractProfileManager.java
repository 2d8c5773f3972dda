/*
 * Provides the shared createProfile flow for profile managers. It checks canCreateProfile, then
 * delegates to doCreateProfile with the subclass's supported source URI converted to a string.
 */
package oracle.eclipse.tools.rest.profile;

import java.net.URI;

import oracle.eclipse.tools.rest.api.Root;
import oracle.eclipse.tools.type.Domain;

/**
 * Base of the profile managers: a manager creates the profiles of the source URI it supports.
 */
public abstract class AbstractProfileManager implements IStandaloneProfileManager {

    protected static URI makeURI(String uri) {
        return URI.create(uri);
    }

    protected abstract URI getSupportedSourceURI();

    protected abstract IRESTProfile doCreateProfile(Root root, Domain domain, ProfileRegistryItem profileRegistry,
                                                    String sourceURI);

    @Override
    public IRESTProfile createProfile(Root rootAPI, Domain domain, ProfileRegistryItem profileRegistry) {
        // A manager that cannot handle this root and domain returns null rather than a profile.
        if (!canCreateProfile(rootAPI, domain)) {
            return null;
        }
        return doCreateProfile(rootAPI, domain, profileRegistry, getSupportedSourceURI().toString());
    }
}
