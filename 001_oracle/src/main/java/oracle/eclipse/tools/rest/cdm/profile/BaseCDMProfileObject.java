package oracle.eclipse.tools.rest.cdm.profile;

import oracle.eclipse.tools.common.BaseObject;
import oracle.eclipse.tools.rest.profile.BaseProfileObject;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileObject;

/**
 * The CDM wrapper object to make a {@link BaseObject} into a {@link ProfileObject}.
 * 
 * <p>This is a convenience class because it captures the {@link IRESTProfile} reference during construction.
 * 
 */
public abstract class BaseCDMProfileObject<B extends BaseObject> extends BaseProfileObject<B> {
	
	/**
	 * Passes everything straight to BaseProfileObject. The captured profile is what subclasses
	 * later hand to the child wrappers they create.
	 */
	public BaseCDMProfileObject(IRESTProfile profile, ProfileObject parent, B baseObject) {
		super(profile, parent, baseObject);
	}
	
}
