/*
 * Profile node for one relationship attribute of a complex type. Each getter and setter hands this
 * object to a CDMProfileObjectPropertyType constant, so the class keeps no fields of its own and
 * its values live wherever those constants keep them. The reversed flag decides which side
 * RelationshipUtils reports as primary and which as foreign, and it is read again on every type
 * lookup. Variable value providers for the parent or child retrieval request are built fresh on
 * each call through VariableValueProvidersUtil. remove clears the relationship settings, and the
 * node is a leaf with no profile children.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.rest.cdm.profile.util.RelationshipUtils;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.UniqueIndex;

public final class ComplexTypeRelationshipCDMProfileObject extends BaseCDMProfileObject<Attribute> {

	/**
	 * The owning complex-type node becomes the parent, and the related attribute is the wrapped
	 * base object.
	 */
	public ComplexTypeRelationshipCDMProfileObject(IRESTProfile profile, ComplexTypeCDMProfileObject type,
			Attribute relatedAttribute) {
		super(profile, type, relatedAttribute);
	}

	public String getRelationshipName() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_NAME.getValue(this);
	}

	public void setRelationshipName(String name) {
		CDMProfileObjectPropertyType.RELATIONSHIP_NAME.setValue(this, name);
	}

	public String getRelationshipDescription() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_DESCRIPTION.getValue(this);
	}

	public void setRelationshipDescription(String description) {
		CDMProfileObjectPropertyType.RELATIONSHIP_DESCRIPTION.setValue(this, description);
	}

	public boolean isReversed() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_REVERSED.getValue(this);
	}

	public void setReversed(boolean reversed) {
		CDMProfileObjectPropertyType.RELATIONSHIP_REVERSED.setValue(this, reversed);
	}

	public ComplexType getPrimaryType() {
		// A reversed relationship swaps the two RelationshipUtils lookups, so getPrimaryType
		// returns RelationshipUtils.getForeignType and getForeignType returns
		// RelationshipUtils.getPrimaryType, keeping the two getters mirror images of each other.
		return isReversed() ? RelationshipUtils.getForeignType(this) : RelationshipUtils.getPrimaryType(this);
	}

	/**
	 * The primary side is a single UniqueIndex, while the foreign side is a list of attributes.
	 */
	public UniqueIndex getPrimaryKey() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_PKEY.getValue(this);
	}

	public void setPrimaryKey(UniqueIndex index) {
		CDMProfileObjectPropertyType.RELATIONSHIP_PKEY.setValue(this, index);
	}

	public String getPrimaryLabel() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_PRIMARY_SIDE_LABEL.getValue(this);
	}

	public void setPrimaryLabel(String label) {
		CDMProfileObjectPropertyType.RELATIONSHIP_PRIMARY_SIDE_LABEL.setValue(this, label);
	}

	public ComplexType getForeignType() {
		// Mirror of getPrimaryType: when reversed is false this is
		// RelationshipUtils.getForeignType, and when it is true it is
		// RelationshipUtils.getPrimaryType.
		return !isReversed() ? RelationshipUtils.getForeignType(this) : RelationshipUtils.getPrimaryType(this);
	}

	public List<Attribute> getForeignKey() {
		// The foreign key is multi-valued, so it goes through getValues and setValues rather than
		// the single-value getValue and setValue.
		return CDMProfileObjectPropertyType.RELATIONSHIP_FKEY.getValues(this);
	}

	public void setForeignKey(List<Attribute> attributes) {
		CDMProfileObjectPropertyType.RELATIONSHIP_FKEY.setValues(this, attributes);
	}

	public String getForeignLabel() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_FOREIGN_SIDE_LABEL.getValue(this);
	}

	public void setForeignLabel(String label) {
		CDMProfileObjectPropertyType.RELATIONSHIP_FOREIGN_SIDE_LABEL.setValue(this, label);
	}

	public Request getParentRetrievalRequest() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_PARENT_REQUEST.getValue(this);
	}

	public void setParentRetrievalRequest(Request request) {
		CDMProfileObjectPropertyType.RELATIONSHIP_PARENT_REQUEST.setValue(this, request);
	}

	/**
	 * True when the parent data comes inside the payload of the child request;
	 * getParentPayloadAttribute names the attribute that carries it.
	 */
	public boolean isParentInPayload() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_IN_PARENT_PAYLOAD.getValue(this);
	}

	public void setParentInPayload(boolean isInParentPayload) {
		CDMProfileObjectPropertyType.RELATIONSHIP_IN_PARENT_PAYLOAD.setValue(this, isInParentPayload);
	}

	public Attribute getParentPayloadAttribute() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_CHILD_REQUEST_PAYLOAD_ATTR.getValue(this);
	}

	public void setParentPayloadAttribute(Attribute attribute) {
		CDMProfileObjectPropertyType.RELATIONSHIP_CHILD_REQUEST_PAYLOAD_ATTR.setValue(this, attribute);
	}

	public Request getChildRetrievalRequest() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_CHILD_REQUEST.getValue(this);
	}

	public void setChildRetrievalRequest(Request request) {
		CDMProfileObjectPropertyType.RELATIONSHIP_CHILD_REQUEST.setValue(this, request);
	}

	public boolean isParentRequestDeleteLocalRows() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_PARENT_REQUEST_LOCAL_DELETE.getValue(this);
	}

	public void setParentRequestDeleteLocalRows(boolean delete) {
		CDMProfileObjectPropertyType.RELATIONSHIP_PARENT_REQUEST_LOCAL_DELETE.setValue(this, delete);
	}

	public boolean isChildRequestDeleteLocalRows() {
		return CDMProfileObjectPropertyType.RELATIONSHIP_CHILD_REQUEST_LOCAL_DELETE.getValue(this);
	}

	public void setChildRequestDeleteLocalRows(boolean delete) {
		CDMProfileObjectPropertyType.RELATIONSHIP_CHILD_REQUEST_LOCAL_DELETE.setValue(this, delete);
	}

	public VariableValueProviders<?, Attribute> getParentRequestProfileObjectVariableValueProviders(Request request) {
		// Creates a new provider set on each call, bound to the parent request property with
		// Attribute as the value type, for the request passed in.
		return VariableValueProvidersUtil.createVariableValueProviders(this,
				CDMProfileObjectPropertyType.RELATIONSHIP_PARENT_REQUEST, Attribute.class, request);
	}

	public VariableValueProviders<?, Attribute> getChildRequestProfileObjectVariableValueProviders(Request request) {
		// Same as the parent variant, but bound to the child request property.
		return VariableValueProvidersUtil.createVariableValueProviders(this,
				CDMProfileObjectPropertyType.RELATIONSHIP_CHILD_REQUEST, Attribute.class, request);
	}

	public void remove() {
		// Clears the relationship by writing false, null or an empty list back through the
		// setters; the foreign key gets an empty list rather than null because it is list-valued.
		setChildRequestDeleteLocalRows(false);
		setChildRetrievalRequest(null);
		setParentInPayload(false);
		setParentRetrievalRequest(null);
		setReversed(false);
		setForeignKey(Collections.emptyList());
		setForeignLabel(null);
		setPrimaryKey(null);
		setPrimaryLabel(null);
		setRelationshipName(null);
		setRelationshipDescription(null);
		setParentPayloadAttribute(null);
	}

	@Override
	public List<? extends ProfileChildObject> getChildren() {
		// Leaf node: relationship settings are properties of this object, not child nodes.
		return Collections.emptyList();
	}

	@Override
	public String toString() {
		// Appends the name directly after the prefix, e.g. name "owner" gives
		// "[Relationship]owner", and a null name gives "[Relationship]null".
		return new StringBuilder("[Relationship]").append(getRelationshipName()).toString();
	}
}
