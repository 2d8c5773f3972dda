/*
 * Splits a complex type's CRUD settings into separate operation objects, each tagged with the
 * PropertyType values it serves. Both constructors are private, so createOperationObjects is the
 * only way to build them. It returns an unmodifiable list of seven objects in a fixed order: three
 * tagged with a pair of types and four with one. Every object shares the owner's profile, parent
 * and complex type, and keeps a reference to the owner itself, which getObject returns. The owner
 * later finds an operation by checking getTypes against the type it wants.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_CANONICAL_RESOURCE;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_CANONICAL_TRIGGER_ATTRIBUTE;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_CREATE_RESOURCE;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_DELETE_RESOURCE;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_FIND_ALL_REQUEST;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_FIND_ALL_REQUEST_LOCAL_DELETE;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_MERGE_RESOURCE;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_QUICK_SEARCH;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_QUICK_SEARCH_LOCAL_DELETE;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CRUD_UPDATE_RESOURCE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.type.ComplexType;

public class ComplexTypeCrudOperationCDMProfileObject extends BaseCDMProfileObject<ComplexType> {

  // ////////////////////////////////////////////////////////////////////
  // Inner Types
  // ////////////////////////////////////////////////////////////////////

  public static enum PropertyType {
    /**
     * Each constant carries the CDMProfileObjectPropertyType constant that the owner's accessor
     * for that type also uses, e.g. FIND_ALL pairs with CRUD_FIND_ALL_REQUEST.
     */
    FIND_ALL(CRUD_FIND_ALL_REQUEST),
    QUICK_SEARCH(CRUD_QUICK_SEARCH),
    CANONICAL_RESOURCE(CRUD_CANONICAL_RESOURCE),
    CANONICAL_TRIGGER_ATTRIBUTE(CRUD_CANONICAL_TRIGGER_ATTRIBUTE),
    CREATE(CRUD_CREATE_RESOURCE),
    UPDATE(CRUD_UPDATE_RESOURCE),
    MERGE(CRUD_MERGE_RESOURCE),
    DELETE(CRUD_DELETE_RESOURCE),
    FIND_ALL_DELETE_LOCAL(CRUD_FIND_ALL_REQUEST_LOCAL_DELETE),
    QUICK_SEARCH_DELETE_LOCAL(CRUD_QUICK_SEARCH_LOCAL_DELETE);

    private CDMProfileObjectPropertyType<?, ?> propertyType;

    private PropertyType(final CDMProfileObjectPropertyType<?, ?> propertyType) {
      this.propertyType = propertyType;
    }

    public CDMProfileObjectPropertyType<?, ?> getPropertyType() {
      return this.propertyType;
    }
  }

  // ////////////////////////////////////////////////////////////////////
  // Construction
  // ////////////////////////////////////////////////////////////////////

  public static List<? extends ComplexTypeCrudOperationCDMProfileObject> createOperationObjects(
      final BaseCDMProfileObject<ComplexType> crudProfileObject, final IRESTProfile profile, final ProfileObject parent,
      final ComplexType baseObject) {
    // Capacity seven matches the seven objects added below. The order decides which operation a
    // type lookup finds first, though each type appears in just one tag list.
    final List<ComplexTypeCrudOperationCDMProfileObject> objects = new ArrayList<>(7);
    // Find-all and its local-delete flag share one object, as do quick search with its flag and
    // the canonical resource with its trigger attribute.
    objects.add(new ComplexTypeCrudOperationCDMProfileObject(crudProfileObject, profile, parent, baseObject,
        Arrays.asList(PropertyType.FIND_ALL, PropertyType.FIND_ALL_DELETE_LOCAL)));
    objects.add(new ComplexTypeCrudOperationCDMProfileObject(crudProfileObject, profile, parent, baseObject,
        Arrays.asList(PropertyType.QUICK_SEARCH, PropertyType.QUICK_SEARCH_DELETE_LOCAL)));
    objects.add(new ComplexTypeCrudOperationCDMProfileObject(crudProfileObject, profile, parent, baseObject,
        Arrays.asList(PropertyType.CANONICAL_RESOURCE, PropertyType.CANONICAL_TRIGGER_ATTRIBUTE)));
    objects.add(new ComplexTypeCrudOperationCDMProfileObject(crudProfileObject, profile, parent, baseObject,
        PropertyType.CREATE));
    objects.add(new ComplexTypeCrudOperationCDMProfileObject(crudProfileObject, profile, parent, baseObject,
        PropertyType.UPDATE));
    objects.add(new ComplexTypeCrudOperationCDMProfileObject(crudProfileObject, profile, parent, baseObject,
        PropertyType.MERGE));
    objects.add(new ComplexTypeCrudOperationCDMProfileObject(crudProfileObject, profile, parent, baseObject,
        PropertyType.DELETE));
    // The wrapper rejects add and remove, so callers cannot change the set of operations.
    return Collections.unmodifiableList(objects);
  }

  private ComplexTypeCrudOperationCDMProfileObject(final BaseCDMProfileObject<ComplexType> crudProfileObject,
      final IRESTProfile profile, final ProfileObject parent, final ComplexType baseObject, final PropertyType type) {
    super(profile, parent, baseObject);
    // Wraps the single type in an immutable one-element list, so getTypes returns a list for both
    // constructors.
    initProperties(crudProfileObject, Collections.singletonList(type));
  }

  private ComplexTypeCrudOperationCDMProfileObject(final BaseCDMProfileObject<ComplexType> crudProfileObject,
      final IRESTProfile profile, final ProfileObject parent, final ComplexType baseObject,
      final List<PropertyType> types) {
    super(profile, parent, baseObject);
    initProperties(crudProfileObject, types);
  }

  // ////////////////////////////////////////////////////////////////////
  // ProfileObject Implementation
  // ////////////////////////////////////////////////////////////////////

  protected void doDispose() {
    // After this, getTypes returns null, so the owner's lookup by type must not run on a disposed
    // operation.
    this.crudProfileObject = null;
    this.types = null;
  }

  public BaseCDMProfileObject<ComplexType> getObject() {
    return this.crudProfileObject;
  }

  /**
   * Returns the stored list itself: fixed-size from Arrays.asList or immutable from singletonList,
   * so callers cannot add or remove tags.
   */
  public List<PropertyType> getTypes() {
    return this.types;
  }

  private void initProperties(final BaseCDMProfileObject<ComplexType> crudProfileObject, final List<PropertyType> types) {
    this.crudProfileObject = crudProfileObject;
    this.types = types;
  }

  @Override
  public List<? extends ProfileChildObject> getChildren() {
    return Collections.emptyList();
  }

  // ////////////////////////////////////////////////////////////////////
  // Data Members
  // ////////////////////////////////////////////////////////////////////

  private List<PropertyType> types;

  /**
   * The owner passed to createOperationObjects, kept apart from the parent given to the base
   * constructor.
   */
  private BaseCDMProfileObject<ComplexType> crudProfileObject;
}
