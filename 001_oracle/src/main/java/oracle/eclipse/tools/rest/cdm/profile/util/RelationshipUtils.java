package oracle.eclipse.tools.rest.cdm.profile.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import oracle.eclipse.tools.common.util.Pair;
import oracle.eclipse.tools.profile.Cardinality;
import oracle.eclipse.tools.rest.cdm.profile.AttributeCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeCDMProfileObject.Relationships;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeRelationshipCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.DomainCDMProfileObject;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.Type;
import oracle.eclipse.tools.type.UniqueIndex;
import oracle.eclipse.tools.util.rest.profile.ProfileStringUtils;

/**
 * Utilities for creating and editing relationships
 *
 */
public class RelationshipUtils {

	/**
	 * Hidden
	 */
	private RelationshipUtils() {
		// Hidden
	}

	/**
	 * Get all of the relationships other than those for unselected complex types for the domain
	 * 
	 * @param domainProfileObject
	 * @return The relationships; non-<code>null</code>
	 */
	public static List<? extends ComplexTypeRelationshipCDMProfileObject> getAllRelationships(DomainCDMProfileObject domainProfileObject) {
		// Only selected complex type children contribute, and only their FROM_ME relationships.
		// Other children are skipped, and an empty domain gives an empty, modifiable list.
		final List<ComplexTypeRelationshipCDMProfileObject> relationships = new ArrayList<>();
		domainProfileObject.getChildren().stream()
		    .filter(c -> c instanceof ComplexTypeCDMProfileObject)
		    .map(c -> (ComplexTypeCDMProfileObject) c)
		    .filter(t -> t.isSelected())
		    .forEach(t -> 
		    relationships.addAll(
		        t.getRelationshipProfileObjects(ComplexTypeCDMProfileObject.Relationships.FROM_ME)));
		return relationships;
	}
	/**
	 * Return the possible primary key(s) that the foreign key relationship is possible with
	 * 
	 * @param relationshipObject
	 * @return The possible primary key(s), empty if there are none
	 */
	public static List<? extends UniqueIndex> getPossibleForeignKeys(
			ComplexTypeRelationshipCDMProfileObject relationshipObject) {
		// Candidates come from the relationship's foreign type.
		return DataObjectUtils.getPossiblePrimaryKeys(getForeignType(relationshipObject));
	}

	/**
	 * Return the possible primary key(s) that the foreign key relationship is possible on the owner object for the foreign key
	 * 
	 * @param relationshipObject
	 * @return The possible primary key(s), empty if there are none
	 */
	public static List<? extends UniqueIndex> getPossiblePrimaryKeys(
			ComplexTypeRelationshipCDMProfileObject relationshipObject) {
		// Candidates come from the relationship's primary type.
		return DataObjectUtils.getPossiblePrimaryKeys(getPrimaryType(relationshipObject));
	}

	/**
	 * Return whether two data types are compatible
	 * 
	 * @param typeA
	 * @param typeB
	 * @return <code>true</code> if the types are considered compatible
	 */
	public static boolean isCompatibleDataType(Type typeA, Type typeB) {
		// All types are currently considered compatible
		return true;
	}

	/**
	 * Get the default primary key for the relationship
	 * 
	 * @param relationshipObject
	 * @return The key; <code>null</code> if no default key
	 */
	public static UniqueIndex getDefaultPrimaryKey(
			ComplexTypeRelationshipCDMProfileObject relationshipObject) {
		// A reversed relationship takes its primary key default from the foreign type's
		// candidates. Either way there is a default only when exactly one candidate exists; zero
		// or several give null.
		if (!relationshipObject.isReversed()) {
			// TODO:  Provide additional default logic
			return getPossiblePrimaryKeys(relationshipObject).size() == 1
					? getPossiblePrimaryKeys(relationshipObject).get(0)
							: null;
		} else {
			// For reversed relationships, use the default foreign key
			return getDefaultForeignKey(relationshipObject);
		}
	}

	/**
	 * Get the default foreign key for the relationship
	 * 
	 * @param relationshipObject
	 * @return The key; <code>null</code> if no default key
	 */
	private static UniqueIndex getDefaultForeignKey(
			ComplexTypeRelationshipCDMProfileObject relationshipObject) {
		// TODO:  Provide additional default logic
		return getPossibleForeignKeys(relationshipObject).size() == 1
				? getPossibleForeignKeys(relationshipObject).get(0)
						: null;
	}

	/**
	 * Get the default relationship name
	 * 
	 * @param relationshipObject
	 * @return The default name
	 */
	public static String getDefaultRelationshipName(ComplexTypeRelationshipCDMProfileObject relationshipObject) {
		// Name defaults to "<primary type>-><foreign type>"
		return getDefaultRelationshipName(relationshipObject.getPrimaryType(), relationshipObject.getForeignType()); 
	}

	/**
	 * Get the default relationship name for a relationship between two types
	 * 
	 * @param typeA	The first type (on the primary side)
	 * @param typeB	The second type (on the foreign side)
	 * @return The default name
	 */
	public static String getDefaultRelationshipName(ComplexType typeA, ComplexType typeB) {
		// A null type falls back to a placeholder, so Order with a null foreign type gives
		// "Order->foreign".
		return new StringBuilder()
				.append(typeA != null ? typeA.getName() : "primary") //$NON-NLS-1$
				.append("->") //$NON-NLS-1$
				.append(typeB != null ? typeB.getName() : "foreign") //$NON-NLS-1$
				.toString();
	}

	/**
	 * Get the default label for the primary side of a relationships
	 * 
	 * @param relationshipObject
	 * @return The default label; <code>null</code> if no default is available
	 */
	public static String getDefaultPrimarySideLabel(ComplexTypeRelationshipCDMProfileObject relationshipObject) {
		// The relationship's parent base object must be a Type. Anything other than a ComplexType
		// yields null.
		Type	type = (Type) relationshipObject.getParent().getBaseObject();
		return type instanceof ComplexType ? ProfileStringUtils.startWithLowerCase(ProfileStringUtils.toCamelCase(type.getName())) : null;
	}

	/**
	 * Get the default label for the foreign side of a relationships
	 * 
	 * @param relationshipObject
	 * @return The default label; <code>null</code> if no default is available
	 */
	public static String getDefaultForeignSideLabel(ComplexTypeRelationshipCDMProfileObject relationshipObject) {
		// The label comes from the attribute's name. It is null when the base object is not an
		// Attribute.
		return relationshipObject.getBaseObject() instanceof Attribute ? ProfileStringUtils.startWithLowerCase(ProfileStringUtils.toCamelCase(relationshipObject.getBaseObject().getName())) : null;
	}

	/**
	 * Get the relationship cardinality
	 * 
	 * @return The cardinality
	 */
	public static Cardinality getCardinality(ComplexTypeRelationshipCDMProfileObject relationshipObject) {
		// Reversed relationships swap the attribute's bounds. For example, lower 0 and upper 1
		// give Cardinality.get(0, 1), or get(1, 0) when reversed. The base object must be an
		// Attribute or the cast fails.
		return relationshipObject.isReversed() ? Cardinality.get(relationshipObject.getBaseObject().getUpperBound(), relationshipObject.getBaseObject().getLowerBound()) : Cardinality.get(relationshipObject.getBaseObject().getLowerBound(), relationshipObject.getBaseObject().getUpperBound());
	}

	
	/**
	 * FROM_ME builds relationships from this type's complex-typed attributes, and TO_ME from other
	 * types' attributes that refer to it. ALL gives both, but only for a selected type. From-me
	 * entries come first.
	 */
	public static final List<? extends ComplexTypeRelationshipCDMProfileObject> getRelationshipProfileObjects(IRESTProfile profile,
			ComplexTypeCDMProfileObject complexTypeProfileObject, Relationships related, final boolean existingOnly) {
		
		 Predicate<ComplexTypeRelationshipCDMProfileObject> isExistingRelationshipFilter = new Predicate<ComplexTypeRelationshipCDMProfileObject>() {
			@Override
			public boolean test(ComplexTypeRelationshipCDMProfileObject reln) {
				// Each relationship object here was created only for this test. Any object
				// rejected for lacking a stored RELATIONSHIP_NAME is disposed, since it never
				// reaches the result.
				if (existingOnly) {
					boolean exists = CDMProfileObjectPropertyType.
							RELATIONSHIP_NAME.exists(reln);
					if (!exists) {
						reln.dispose();
						return false;
					}
				}
				return true;
			}
		};
		
		List<ComplexTypeRelationshipCDMProfileObject>	relationships = new ArrayList<ComplexTypeRelationshipCDMProfileObject>();

		// With ALL, relationships are only collected for a selected type
		if (related == Relationships.FROM_ME || (related == Relationships.ALL && complexTypeProfileObject.isSelected())) {
			// Get the relationships that are attributes of me
			List<ComplexTypeRelationshipCDMProfileObject> relationshipsFromMe =
					complexTypeProfileObject.getBaseObject().
					getAttributes().stream().
					filter(attr -> attr.getType() instanceof ComplexType).
					map(attr -> new ComplexTypeRelationshipCDMProfileObject(profile, complexTypeProfileObject, attr)).
					filter(isExistingRelationshipFilter).
					collect(Collectors.toList());
			relationships.addAll(relationshipsFromMe);
		}

		if (related == Relationships.TO_ME || (related == Relationships.ALL && complexTypeProfileObject.isSelected())) {
			// Get the relationships that refer to me
			List<ComplexTypeRelationshipCDMProfileObject> relationshipsToMe =
					RelationshipUtils.collectAttributesReferringToMe(complexTypeProfileObject).stream().
					map(a -> new ComplexTypeRelationshipCDMProfileObject(profile, complexTypeProfileObject, a)).
					filter(isExistingRelationshipFilter).
					collect(Collectors.toList());

			relationships.addAll(relationshipsToMe);
		}
		
		return relationships;
	}

	/**
	 * Collect all of the attributes that refer to my complex type
	 * 
	 * @return The attributes; non-<code>null</code>
	 */
	public static List<? extends Attribute> collectAttributesReferringToMe(ComplexTypeCDMProfileObject complexTypeObject) {
		final List<Attribute> attributes = new ArrayList<>();

		// Check all types in the domain looking for references to my type
		assert complexTypeObject != null;
		final IRESTProfile	profile = complexTypeObject.getProfile();
		// Types are matched by identity. The second filter drops an attribute whose type is its
		// own containing type, so a self-reference is never reported as referring to me.
		final ComplexType	matchType = complexTypeObject.getBaseObject();
		// Get all complex types in the domain
		profile.getDomain().getTypes().stream().
		    filter(t -> t instanceof ComplexType).
		    map(t -> (ComplexType) t).forEach(type -> {
			// Check every complex type
			attributes.addAll(type.getAttributes().stream().
					filter(a -> a.getType() == matchType).
					filter(a -> a.getType() != type).
					collect(Collectors.toList() ) );
		});

		// The list is read-only, and an empty domain gives an empty list.
		return Collections.unmodifiableList(attributes);
	}

	/**
	 * Collect all of the attributes (as profile objects) of a complex type (as a profile object) that are themselves complex types of a profile object's type and are selected
	 * 
	 * @param complexTypeObject
	 * @return A list of those attributes paired with their complex type profile objects; non-<code>null</code>
	 */
	public static List<Pair<? extends AttributeCDMProfileObject, ? extends ComplexTypeCDMProfileObject>> collectComplexTypeAttributesProfileObjectsFromMe(ComplexTypeCDMProfileObject complexTypeObject) {
		List<Pair<AttributeCDMProfileObject, ComplexTypeCDMProfileObject>>	pairs = new ArrayList<Pair<AttributeCDMProfileObject, ComplexTypeCDMProfileObject>>();

		assert complexTypeObject != null;
		// The parent must be a DomainCDMProfileObject. An attribute is dropped if its complex type
		// has no profile object in the domain or that object is unselected.
		complexTypeObject.getAttributesProfileObjects().stream().filter(a -> (a.getBaseObject().getType() instanceof ComplexType)).forEach(attr -> {
			final ComplexType	complexType = (ComplexType) attr.getBaseObject().getType();
			final ComplexTypeCDMProfileObject	otherType = ((DomainCDMProfileObject) complexTypeObject.getParent()).getChildren().stream().
					filter(t -> t instanceof ComplexTypeCDMProfileObject).
					map(t -> (ComplexTypeCDMProfileObject) t).
					filter(ct -> ct.getBaseObject() == complexType).findFirst().orElse( null);
			if (otherType != null && otherType.isSelected()) {
				pairs.add(new Pair<AttributeCDMProfileObject, ComplexTypeCDMProfileObject>(attr, otherType));
			}
		});

		return Collections.unmodifiableList(pairs);
	}

	/**
	 * Collect all of the attribute profile objects in the domain whose type is my complex type
	 * 
	 * 
	 * @param complexTypeObject
	 * @return The profile objects; non-<code>null</code>
	 */
	public static List<? extends AttributeCDMProfileObject> collectAttributeProfileObjectsReferringToMe(ComplexTypeCDMProfileObject complexTypeObject) {
		// Unlike collectAttributesReferringToMe, this keeps self-references. Every child of each
		// complex type profile object must be an AttributeCDMProfileObject, or the cast fails.
		final List<AttributeCDMProfileObject> attributes = new ArrayList<>();

		assert complexTypeObject != null;
		// Check all complex type profile objects in the domain looking for references to my type
		final ComplexType	matchType = complexTypeObject.getBaseObject();
		((DomainCDMProfileObject) complexTypeObject.getParent()).getChildren().stream().filter(t -> t instanceof ComplexTypeCDMProfileObject).map(t -> (ComplexTypeCDMProfileObject) t).forEach(type -> {
			// Check every complex type profile object
			attributes.addAll(type.getChildren().stream().
					map(a -> (AttributeCDMProfileObject) a).
					filter(a -> a.getBaseObject().getType() == matchType).
					collect(Collectors.toList()));
		});

		return Collections.unmodifiableList(attributes);
	}

	/**
	 * Get the primary type of the relationship
	 * 
	 * @param relationshipProfileObject
	 * @return The type; non-<code>null</code>
	 */
	public static ComplexType getPrimaryType(ComplexTypeRelationshipCDMProfileObject relationshipProfileObject) {
		// If the parent type owns the attribute, the parent's type is primary. Otherwise the
		// primary type is the complex type that contains the attribute. getForeignType below
		// mirrors this choice.
		return RelationshipUtils.isRelationshipOwnedByMe(relationshipProfileObject, (ComplexTypeCDMProfileObject) relationshipProfileObject.getParent()) ? ((ComplexTypeCDMProfileObject) relationshipProfileObject.getParent()).getBaseObject() : (ComplexType) relationshipProfileObject.getBaseObject().eContainer();
	}

	/**
	 * Get the foreign type of the relationship
	 * 
	 * @param relationshipProfileObject
	 * @return The type; non-<code>null</code>
	 */
	public static ComplexType getForeignType(ComplexTypeRelationshipCDMProfileObject relationshipProfileObject) {
		// This is the opposite of getPrimaryType. Owned gives the attribute's type; not owned
		// gives the parent's type.
		return RelationshipUtils.isRelationshipOwnedByMe(relationshipProfileObject, (ComplexTypeCDMProfileObject) relationshipProfileObject.getParent()) ? (ComplexType) relationshipProfileObject.getBaseObject().getType() : ((ComplexTypeCDMProfileObject) relationshipProfileObject.getParent()).getBaseObject();
	}

	/**
	 * Return whether the relationship is owned by the parent complex type (ie: non-reversed) or not (reversed)
	 * 
	 * @param relationshipProfileObject
	 * @param parent The parent complex type
	 * @return <code>true</code> if the relationship is not reversed
	 */
	public static boolean isRelationshipOwnedByMe(ComplexTypeRelationshipCDMProfileObject relationshipProfileObject, ComplexTypeCDMProfileObject parent) {
		return isRelationshipOwnedByMe(parent, relationshipProfileObject.getBaseObject());
	}

	/**
	 * Return whether the relationship is owned by the parent complex type (ie: non-reversed) or not (reversed)
	 *
	 * @param parent
	 * @param attribute
	 * @return <code>true</code> if the relationship is not reversed
	 */
	public static boolean isRelationshipOwnedByMe(
			ComplexTypeCDMProfileObject parent, Attribute attribute) {
		// Ownership depends only on whether the attribute's container equals the parent's base
		// object. The attribute must therefore have a non-null container.
		return attribute.eContainer().equals((parent.getBaseObject()));
	}

	/**
	 * Get the multiple-valued attributes of a complex type
	 * 
	 * @param myType 
	 * @return The attributes; non-<code>null</code>
	 */
	public static Set<? extends AttributeCDMProfileObject> getMultipleValuedAttributesOfComplexType(ComplexTypeCDMProfileObject myType) {
		// These are the multiple-valued attributes anywhere in the domain that refer to myType,
		// not attributes declared by myType. As a Set, duplicates collapse by equality.
		return 
				RelationshipUtils.collectAttributeProfileObjectsReferringToMe(myType).stream().filter(a -> a.getBaseObject().isMultiple()).collect(Collectors.toSet());
	}

	/**
	 * Return the set of types related to the given type by many-to-many relationships
	 * 
	 * @param type
	 * @return The types; currently always empty
	 */
	public static Set<? extends ComplexTypeCDMProfileObject> getManyToManyRelationships(ComplexTypeCDMProfileObject type) {
		List<? extends Attribute> attributesReferringToMe = collectAttributesReferringToMe(type);
		attributesReferringToMe.size();
		return Collections.emptySet();
	}
	
	/**
	 * Return whether two complex types are identified as having a many-to-many relationship, based on the
	 * multi-valued attributes referring to each of them
	 * 
	 * @param type1    First complex type to be checked for a relationship with the second complex type
	 * @param type2    Second complex type to be checked for a relationships with the first complex type
	 * @return <code>true</code> if a many-to-many relationship is identified
	 */
	public static boolean hasManyToManyRelationship(ComplexTypeCDMProfileObject type1,
			ComplexTypeCDMProfileObject type2) {
		// Get the multi-valued attributes referring to each type
		Set<? extends AttributeCDMProfileObject> type1Attrs = getMultipleValuedAttributesOfComplexType(type1);
		Set<? extends AttributeCDMProfileObject> type2Attrs = getMultipleValuedAttributesOfComplexType(type2);
		
		// If either of the types has no such attributes, there is no Many-to-Many relationship		
		if(type1Attrs.size() == 0 || type2Attrs.size() == 0) {
			return false;
		}
		
		// Look for a type referenced by the attributes of both sides
		final ComplexType[] ct2 = new ComplexType[1];
		type1Attrs.stream().
		  map(a -> (ComplexType) a.getBaseObject().getType()).
		  forEach(t -> {
			ct2[0] = type2Attrs.stream().
		    map(a2 -> (ComplexType) a2.getBaseObject().getType()).
		    filter(t2 -> t2 == t).findFirst().orElse( null);
		});
		if(ct2[0] != null) {
			return true;
		}
		
		return false;
	}

	/**
	 * Get the role name of the complex type's relationship (which, properly, is a property, but commonly known as its role)
	 * 
	 * @param reln
	 * @param me
	 * @return The role name
	 */
	public static String getRelationshipRoleName(ComplexTypeRelationshipCDMProfileObject reln, ComplexTypeCDMProfileObject me) {
		    // Get to and from types
		    boolean owned = isRelationshipOwnedByMe(reln, me);
		    // The foreign label is used when exactly one of owned and reversed holds. Owned and
		    // reversed together, or neither, give the primary label.
		    boolean reversed = reln.isReversed();
		    
		    // Obtain the role name
		    return owned && !reversed || (!owned && reversed) ? reln.getForeignLabel() : reln.getPrimaryLabel();
	}

	/**
	 * Return whether the given complex type is selected in the relationship's domain
	 * 
	 * @param reln
	 * @param complexType
	 * @return <code>true</code> if the profile object of the given complex type is selected
	 */
	public static boolean isSelectedType(ComplexTypeRelationshipCDMProfileObject reln, ComplexType complexType) {
		// The relationship's grandparent must be the domain. A type with no profile object there
		// counts as unselected.
		DomainCDMProfileObject domain = (DomainCDMProfileObject) reln.getParent().getParent();
		return domain.getChildren().stream().filter(o -> o instanceof ComplexTypeCDMProfileObject).map(o -> (ComplexTypeCDMProfileObject) o).filter(o -> o.getBaseObject() == complexType).map(o -> o.isSelected()).findFirst().orElse(false);
	}

	/**
	 * Return the default attribute that is used as the parent payload attribute.
	 * 
	 * @param reln
	 * @return The attribute; <code>null</code> if there is no default payload
	 * 
	 */
	public static Attribute getDefaultParentPayloadAttribute(ComplexTypeRelationshipCDMProfileObject reln) {
		// A default exists only when exactly one primary-type attribute points at the foreign
		// type.
		List<Attribute> payloadAttributes = getPossibleParentPayloadAttributes(reln);
		// We choose the attribute if there is a single choice
		return !payloadAttributes.isEmpty() && payloadAttributes.size() == 1 ? payloadAttributes.get(0) : null;
	}

	/**
	 * Return the possible list of attributes that are used as the parent payload attributes
	 * 
	 * @param reln		
	 * @return The possible attributes; non-<code>null</code>
	 */
	public static List<Attribute> getPossibleParentPayloadAttributes(ComplexTypeRelationshipCDMProfileObject reln) {
		// A null relationship or a missing primary or foreign type gives an empty list. Callers
		// should not modify either list that comes back.
		if(reln != null) {
			final ComplexType primaryType = reln.getPrimaryType();
			final ComplexType foreignType = reln.getForeignType();
			if(primaryType != null && foreignType != null) {
				return primaryType.getAttributes().stream().filter(a -> a.getType() instanceof ComplexType && a.getType() == foreignType).collect(Collectors.toList());
			}
		}
		return Collections.<Attribute> emptyList();
	}
	
}
