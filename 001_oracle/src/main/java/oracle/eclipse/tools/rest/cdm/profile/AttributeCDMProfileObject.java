/*
 * Wraps a type attribute as a leaf node of the profile tree. Its getters and setters read and
 * write values through the statically imported CDMProfileObjectPropertyType constants, passing
 * this wrapper as the target. Two values cannot be set here: key membership is computed by
 * DataObjectUtils from the wrapper, and the database column name is derived, so both setters
 * throw.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.*;

import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.rest.cdm.profile.util.DataObjectUtils;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.type.Attribute;

/**
 * The CDM wrapper object for {@link Attribute} BaseObjects.
 */
public final class AttributeCDMProfileObject extends BaseCDMProfileObject<Attribute> {

	public AttributeCDMProfileObject(IRESTProfile profile, ProfileObject parent, Attribute baseObject) {
		super(profile, parent, baseObject);
	}

	@Override
	public List<? extends ProfileChildObject> getChildren() {
		// Attributes are leaves, so nothing is listed below them; the returned empty list is
		// immutable.
		return Collections.emptyList();
	}
	
	// PUBLIC PROPERTY HANDLERS
	
	public boolean isPersisted() {
		// Reads the flag setPersisted writes.
		return ATTRIBUTE_IS_PERSISTED.getValue(this).booleanValue();
	}
	public void setPersisted(boolean booleanValue) {
		ATTRIBUTE_IS_PERSISTED.setValue(this, booleanValue);
	}
	
	public boolean isRequired() {
		return ATTRIBUTE_IS_REQUIRED.getValue(this).booleanValue();
	}
	public void setIsRequired(boolean booleanValue) {
		ATTRIBUTE_IS_REQUIRED.setValue(this, booleanValue);
	}
	
	public boolean isKey() {
		// Computed on every call rather than stored, so setIsKey has nothing it could change.
		return DataObjectUtils.isPartOfKey(this);
	}
	public void setIsKey(boolean booleanValue){
		// Always throws; key membership can only change through the owning complex type's primary
		// key.
		throw new UnsupportedOperationException("Cannot be set.  The key comes from the complexType pkey.");
	}
	
	public String getJavaName() {
		return ATTRIBUTE_JAVA_IDENTIFIER.getValue(this);
	}
	public void setJavaName(String name) {
		ATTRIBUTE_JAVA_IDENTIFIER.setValue(this, name);
	}
	
	public String getJavaType() {
		return ATTRIBUTE_JAVA_TYPE.getValue(this);
	}
	public void setJavaType(String name) {
		ATTRIBUTE_JAVA_TYPE.setValue(this, name);
	}
	
	public String getColumnName() {
		return ATTRIBUTE_DATABASE_IDENTIFIER.getValue(this);
	}
	public void setColumnName(String name) {
		throw new UnsupportedOperationException("The database column name is derived from the Java attribute name and cannot be set");
	}
	
	public String getColumnType() {
		// Calls toString on the stored value, so a null from the property getter ends in a
		// NullPointerException.
		return ATTRIBUTE_DATABASE_TYPE.getValue(this).toString();
	}
	
	public void setColumnType(String name) {
		ATTRIBUTE_DATABASE_TYPE.setValue(this, name);
	}
	
	// OVERRIDES
	
	@Override
	public String toString() {
		// The name follows the tag with no separator, for example "[Attribute]id", or
		// "[Attribute]<null>" when no base object is wrapped.
		return new StringBuilder("[Attribute]")
				.append(this.getBaseObject()!=null? this.getBaseObject().getName() : "<null>")
				.toString();
	}
}
