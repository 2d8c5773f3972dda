/*
 * Supplies the CDM profile kind to the abstract manager. It reports the supported source URI,
 * accepts every root and domain, and builds a CDMProfileObject from the given registry item when
 * the base class asks it to create a profile.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import java.net.URI;

import oracle.eclipse.tools.rest.api.Root;
import oracle.eclipse.tools.rest.profile.AbstractProfileManager;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileRegistryItem;
import oracle.eclipse.tools.type.Domain;

public class CDMProfileManager extends AbstractProfileManager {

	/**
	 * Built once at class load and handed back by getSupportedSourceURI.
	 */
	public static final URI supportedURI = makeURI("oepe://profile/cdm/1.0");
	
	
	public String getName() {
		return "Client Data Model (CDM)";
	}
	
	public String getDescription() {
		// TODO: Define this
		return "<Description for the CDM Profile here>";
	}

	@Override
	public boolean canCreateProfile(Root rootAPI, Domain domain) {
		return true;
	}

	@Override
	protected URI getSupportedSourceURI() {
		return supportedURI;
	}
	
	@Override
	protected IRESTProfile doCreateProfile( Root root, Domain domain, ProfileRegistryItem profileRegistry, String sourceURI) {
		return new CDMProfileObject( this, sourceURI, domain, root, profileRegistry);
	}

	
	
	
}
