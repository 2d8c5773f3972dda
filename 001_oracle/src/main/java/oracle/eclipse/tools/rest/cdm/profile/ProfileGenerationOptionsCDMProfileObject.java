/*
 * Leaf profile node over a domain with no children; DomainCDMProfileObject adds one as the last
 * child of each domain node.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.type.Domain;

public final class ProfileGenerationOptionsCDMProfileObject extends BaseCDMProfileObject<Domain> {

	public ProfileGenerationOptionsCDMProfileObject(IRESTProfile profile, ProfileObject parent, Domain baseObject) {
		super(profile, parent, baseObject);
	}

	@Override
	public List<? extends ProfileChildObject> getChildren() {
		return Collections.emptyList();
	}
}
