/*
 * Wraps a complex type as a profile tree node. Its children are built anew on each request:
 * wrappers for simple-typed attributes, relationship wrappers, a CRUD node, custom operation nodes
 * and a runtime options node. The property getters and setters go through
 * CDMProfileObjectPropertyType constants, and the table name can only be read. Whether a
 * relationship belongs to this type is tested by looking it up in the FROM_ME relationship list.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import oracle.eclipse.tools.rest.cdm.profile.util.RelationshipUtils;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.SimpleType;
import oracle.eclipse.tools.type.UniqueIndex;

public final class ComplexTypeCDMProfileObject extends BaseCDMProfileObject<ComplexType> {
	
	/**
	 * Picks which relationships RelationshipUtils returns: all of them, those from this type, or
	 * those to it. getChildren uses ALL and isRelationshipOwnedByMe uses FROM_ME.
	 */
	public static enum Relationships {
		ALL,
		FROM_ME,
		TO_ME	
	}
	
	public ComplexTypeCDMProfileObject(IRESTProfile profile,  ProfileObject parent, ComplexType baseObject) {
		super(profile, parent, baseObject);
	}
	
	@Override
	public List<? extends ProfileChildObject> getChildren() {
		// Every call creates new wrapper objects, in this fixed order: attributes, relationships,
		// the CRUD node, custom operations, then runtime options.
		List<ProfileChildObject> children = new ArrayList<>();
		children.addAll(getAttributesProfileObjects());
		children.addAll(getRelationshipProfileObjects(Relationships.ALL));
		children.add(getCRUDProfileObject());
		children.addAll(getCustomOperationProfileObjects());
		children.add(getRuntimeOptionsProfileObject());
		// The caller gets a read-only view, so adding to or removing from it throws
		// UnsupportedOperationException.
		return Collections.unmodifiableList(children);
	}
	
	final public List<? extends AttributeCDMProfileObject> getAttributesProfileObjects() {
		return this.getBaseObject().getAttributes().stream()
				.filter(a -> {
					// Attributes whose type is not a SimpleType get no AttributeCDMProfileObject
					// here.
					return (a.getType() instanceof SimpleType);
				})
				.map(attr -> new AttributeCDMProfileObject( this.getProfile(), this, attr))
				.collect(Collectors.toList());
	}
	
	final public List<? extends ComplexTypeCrudOperationCDMProfileObject> getCRUDOperationProfileObjects() {
		// Unlike the other child factories, this one also passes this object's parent; getChildren
		// does not call it.
		return ComplexTypeCrudOperationCDMProfileObject.createOperationObjects(this, this.getProfile(), this.getParent(), this.getBaseObject());
	}
	
	final public List<? extends ComplexTypeCustomOperationCDMProfileObject> getCustomOperationProfileObjects() {
		return ComplexTypeCustomOperationCDMProfileObject.getCustomOperations( this);
	}
	
	final public List<? extends ComplexTypeRelationshipCDMProfileObject> getRelationshipProfileObjects(Relationships related) {
		// The direction filter itself is applied inside RelationshipUtils.
		return RelationshipUtils.getRelationshipProfileObjects(getProfile(), this, related, true);
	}
	
	final public ComplexTypeCrudCDMProfileObject getCRUDProfileObject() {
		return new ComplexTypeCrudCDMProfileObject( this.getProfile(), this, this.getBaseObject());
	}
	
	final public ComplexTypeRuntimeOptionsCDMProfileObject getRuntimeOptionsProfileObject() {
		return new ComplexTypeRuntimeOptionsCDMProfileObject(this.getProfile(), this, this.getBaseObject());
	}
	        
	// PUBLIC PROPERTY HANDLERS	
	
	public boolean isSelected() {
		return TYPE_IS_SELECTED.getValue(this).booleanValue();
	}
	public void setSelected(boolean selected) {
		TYPE_IS_SELECTED.setValue(this, selected);
	}
	
	public boolean isPersisted() {
		return TYPE_IS_PERSISTED.getValue(this).booleanValue();
	}
	
	public void setPersisted(boolean booleanValue) {
		TYPE_IS_PERSISTED.setValue(this, booleanValue);
	}
	
	public String getJavaClassname() {
		return TYPE_JAVA_IDENTIFIER.getValue(this);
	}
	
	public void setJavaClassName(String name) {
		TYPE_JAVA_IDENTIFIER.setValue(this, name);
	}
	
	public String getServiceClassname() {
		return TYPE_JAVA_SERVICE_IDENTIFIER.getValue(this);
	}
	
	public void setServiceClassName(String name) {
		TYPE_JAVA_SERVICE_IDENTIFIER.setValue(this, name);
	}
	
	public String getDatabaseTableName() {
		return TYPE_DATABASE_IDENTIFIER.getValue(this);
	}
	public void setDatabaseTableName(String name) {
		// Always throws; the table name is available only through TYPE_DATABASE_IDENTIFIER via
		// getDatabaseTableName.
		throw new UnsupportedOperationException("Database tablename is computed from the java classname and cannot be set.");
	}
	
	public UniqueIndex getPrimaryKey() {
		return TYPE_PRIMARY_KEY.getValue(this);
	}
	
	public void setPrimaryKey(UniqueIndex key) {
		TYPE_PRIMARY_KEY.setValue(this, key);
	}
	
	/**
	 * Whether this relationship profile object is owned by this object
	 * @param relationship a child of this object
	 * @return true - if this object is required to hold this relationship object (i.e. relationship.getFrom() == this) 
	 */
	public boolean isRelationshipOwnedByMe(ComplexTypeRelationshipCDMProfileObject relationship) {
		// Rebuilds the FROM_ME list on every call and checks it with contains, so the result
		// depends on how ComplexTypeRelationshipCDMProfileObject defines equals.
		return getRelationshipProfileObjects(Relationships.FROM_ME).contains(relationship);
	}
}
