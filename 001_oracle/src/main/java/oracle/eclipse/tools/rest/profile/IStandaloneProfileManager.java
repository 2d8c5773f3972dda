/*
 * Declares a factory for one kind of profile, with a name and description for display, plus a
 * check that must pass before a profile is created.
 */
package oracle.eclipse.tools.rest.profile;

import oracle.eclipse.tools.rest.api.Root;
import oracle.eclipse.tools.type.Domain;

/**
 * Creates profiles of one kind.
 */
public interface IStandaloneProfileManager {

    String getName();

    String getDescription();

    /**
     * AbstractProfileManager.createProfile returns null whenever this returns false.
     */
    boolean canCreateProfile(Root rootAPI, Domain domain);

    IRESTProfile createProfile(Root rootAPI, Domain domain, ProfileRegistryItem profileRegistry);
}
