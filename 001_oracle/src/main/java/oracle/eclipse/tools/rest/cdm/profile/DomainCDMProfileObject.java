/*
 * Profile node for a domain that drives code generation. Its children are one node per complex
 * type in the domain plus one generation-options node. Its accessors read and write generation
 * settings, such as target project, source folder, package names and overwrite flags, through
 * CDMProfileObjectPropertyType constants. The nested Project enum maps the generation target
 * project to and from a persisted string, and unknown text falls back to APPLICATION.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.Domain;

public final class DomainCDMProfileObject extends BaseCDMProfileObject<Domain> implements ProfileObject {

	public static enum Project {
		APPLICATION("application"), CURRENT("current");

		private String persistedString;

		private Project(String persistedString) {
			this.persistedString = persistedString;
		}

		static Project get(String persistedString) {
			// Linear search over the constants by persisted string; no match, null included,
			// yields the default. For example "current" gives CURRENT and "other" gives
			// APPLICATION.
			return Arrays.asList(values()).stream()
					.filter(p -> p.getPersistedString().equals(persistedString))
					.findFirst()
					.orElse(getDefault());
		}

		static Project getDefault() {
			return APPLICATION;
		}

		String getPersistedString() {
			return persistedString;
		}
	}

	public DomainCDMProfileObject(IRESTProfile profile, ProfileObject parent, Domain baseObject) {
		super(profile, parent, baseObject);
	}

	@Override
	public List<? extends ProfileChildObject> getChildren() {
		// Builds new wrapper nodes on every call, so callers get distinct child instances each
		// time.
		List<ProfileChildObject> children = new ArrayList<>();
		// Add the types
		getBaseObject().getTypes().stream().filter(type -> type instanceof ComplexType)
				.map(ComplexType.class::cast)
				.forEach(type -> children.add(new ComplexTypeCDMProfileObject(getProfile(), this, type)));
		// Add the generation options
		children.add(new ProfileGenerationOptionsCDMProfileObject(getProfile(), this,
				getBaseObject()));
		// Read-only view, so callers cannot add or remove children.
		return Collections.unmodifiableList(children);
	}

	public Project getGenTargetProject() {
		return CDMProfileObjectPropertyType.DOMAIN_GEN_TARGET_PROJECT.getValue(this);
	}

	public String getTargetSourceFolder() {
		return CDMProfileObjectPropertyType.DOMAIN_GEN_TARGET_SOURCE_NAME.getValue(this);
	}

	public String getDataObjectsPackageName() {
		return CDMProfileObjectPropertyType.DOMAIN_DATA_OBJECT_PACKAGE_NAME.getValue(this);
	}

	public String getServiceObjectsPackageName() {
		return CDMProfileObjectPropertyType.DOMAIN_SERVICE_OBJECT_PACKAGE_NAME.getValue(this);
	}

	public boolean isOverwriteDataObjects() {
		return CDMProfileObjectPropertyType.DOMAIN_OVERWRITE_DATA_OBJECTS.getValue(this);
	}

	public boolean isOverwriteServiceObjects() {
		return CDMProfileObjectPropertyType.DOMAIN_OVERWRITE_SERVICE_OBJECTS.getValue(this);
	}

	public void setGenTargetProject(Project project) {
		CDMProfileObjectPropertyType.DOMAIN_GEN_TARGET_PROJECT.setValue(this, project);
	}

	public void setTargetSourceFolder(String sourceFolderName) {
		CDMProfileObjectPropertyType.DOMAIN_GEN_TARGET_SOURCE_NAME.setValue(this, sourceFolderName);
	}

	public void setDataObjectsPackageName(String packageName) {
		CDMProfileObjectPropertyType.DOMAIN_DATA_OBJECT_PACKAGE_NAME.setValue(this, packageName);
	}

	public void setServiceObjectsPackageName(String packageName) {
		CDMProfileObjectPropertyType.DOMAIN_SERVICE_OBJECT_PACKAGE_NAME.setValue(this, packageName);
	}

	public void setOverwriteDataObjects(boolean booleanValue) {
		CDMProfileObjectPropertyType.DOMAIN_OVERWRITE_DATA_OBJECTS.setValue(this, booleanValue);
	}

	public void setOverwriteServiceObjects(boolean booleanValue) {
		CDMProfileObjectPropertyType.DOMAIN_OVERWRITE_SERVICE_OBJECTS.setValue(this, booleanValue);
	}
}
