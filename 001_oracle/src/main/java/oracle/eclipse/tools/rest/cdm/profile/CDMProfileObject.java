package oracle.eclipse.tools.rest.cdm.profile;

import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.common.Annotation;
import oracle.eclipse.tools.common.BaseObject;
import oracle.eclipse.tools.profile.Profile;
import oracle.eclipse.tools.rest.api.Root;
import oracle.eclipse.tools.rest.profile.AbstractProfileObject;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.IStandaloneProfileManager;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.rest.profile.ProfileRegistryItem;
import oracle.eclipse.tools.rest.profile.ProfileRoot;
import oracle.eclipse.tools.type.Domain;

/**
 * The CDM Profile top level profile object implementation.
 * 
 * <p>Generalizes the problem of dealing with how an underlying domain data model can be wrapped for presentation 
 * within Eclipse UI elements capable of rendering wrapped objects.</p>
 * 
 */
final class CDMProfileObject extends AbstractProfileObject {
	
	/**
	 * A <code>ProfileModelRoot</code> simply defers {@link #getRoots()} to a single top-level
	 * object (the lazily created domain model).
	 */
	 class ProfileModelRoot implements ProfileRoot {
		 
		 /**
		  * Null until the first getRoots call, and null again after dispose.
		  */
		 private DomainCDMProfileObject model = null;
		 
		 public ProfileModelRoot() {
		 }
		 
		 /**
		  * Safe to call repeatedly. A later getRoots builds a new model.
		  */
		 public void dispose() {
			 if (model != null) {
				 model.dispose();
				 model = null;
			 }
		 }
		 
		 private void initModel(IRESTProfile profile) {
			 // getDomain comes from the enclosing CDMProfileObject. This root is passed as the
			 // model's parent.
			 model = new DomainCDMProfileObject(profile, this, getDomain());
		 }
		 
		@Override
		public BaseObject getBaseObject() {
			// Does not create the model. getRoots must have run since construction or the last
			// dispose, or this throws NullPointerException.
			return model.getBaseObject();
		}

		@Override
		public Annotation getProfileAnotation() {
			// Has the same precondition as getBaseObject: the model must already exist.
			return model.getProfileAnotation();
		}

		@Override
		public List<? extends ProfileObject> getRoots() {
			if (model==null) {
				// Passes the enclosing profile, not this root, as the profile.
				initModel(CDMProfileObject.this);
			}
			// Always exactly one element: the domain model.
			return Collections.singletonList(model);
		}
		 
		public ProfileObject getParent() {
			return null;
		}
		
		@Override
		public List<? extends ProfileChildObject> getChildren() {
			// Children and roots are the same single-element list.
			return (List<? extends ProfileChildObject>) getRoots();
		}
	}
		 
	private ProfileModelRoot modelRoot;

	/**
	 * Create a profile.
	 * @param manager the creating manager
	 * @param sourceURI the source URI
	 * @param domain the domain
	 * @param root the REST API session root
	 * @param profile the backing profile
	 */
	CDMProfileObject(IStandaloneProfileManager manager, String sourceURI, Domain domain, @SuppressWarnings("hiding") Root root, Profile profile) {
		super(manager, sourceURI, domain, root, profile);
	}

	CDMProfileObject(IStandaloneProfileManager manager, String sourceURI,  Domain domain, Root root, ProfileRegistryItem profileRegistry) {
			super( manager,sourceURI,domain,root,profileRegistry);
		}

	@Override
	protected void doDispose() {
		// Releases the root and its model. A later getProfileModelRoot creates a fresh root.
		if (modelRoot != null) {
			modelRoot.dispose();
			modelRoot = null;
		}
	}

	// PUBLICS
	

	@Override
	public ProfileModelRoot getProfileModelRoot() {
		// Created lazily, on first request.
		if (modelRoot == null) {
			modelRoot = new ProfileModelRoot();
		}
		return modelRoot;
	}
	

}
