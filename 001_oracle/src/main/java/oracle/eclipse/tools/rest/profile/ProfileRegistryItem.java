/*
 * Holds a registered profile's stored definition, which may be null; the name is read from the
 * definition, and there is none without it.
 */
package oracle.eclipse.tools.rest.profile;

import oracle.eclipse.tools.profile.Profile;

/**
 * A registered profile: its stored definition.
 */
public class ProfileRegistryItem {

    private final Profile profile;

    public ProfileRegistryItem(Profile profile) {
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getName() {
        // Returns null when no definition is held, rather than failing.
        return profile != null ? profile.getName() : null;
    }
}
