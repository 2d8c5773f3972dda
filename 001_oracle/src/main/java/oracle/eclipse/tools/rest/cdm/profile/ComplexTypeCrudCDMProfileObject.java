/*
 * Exposes the CRUD settings of one complex type as typed getters and setters. The constructor asks
 * ComplexTypeCrudOperationCDMProfileObject for its fixed list of operation objects, each tagged
 * with one or two PropertyType values. Every accessor looks up the operation tagged with its type
 * and hands it to the matching CDMProfileObjectPropertyType constant, which reads or writes the
 * value. The same lookup feeds createVariableValueProviders for the request-valued settings. The
 * object reports no children, so the operations are reached only through these accessors.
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
import static oracle.eclipse.tools.rest.cdm.profile.VariableValueProvidersUtil.createVariableValueProviders;

import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeCrudOperationCDMProfileObject.PropertyType;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.ComplexType;

public final class ComplexTypeCrudCDMProfileObject extends BaseCDMProfileObject<ComplexType> {

  /**
   * Seven operation objects built once in the constructor. Together their tags cover every
   * PropertyType constant, so a lookup by a non-null type finds a match until doDispose clears the
   * field.
   */
  private List<? extends ComplexTypeCrudOperationCDMProfileObject> crudOps;

  public ComplexTypeCrudCDMProfileObject(IRESTProfile profile, ProfileObject parent, ComplexType baseObject) {
    super(profile, parent, baseObject);
    // Passes this object as the owner each operation keeps, while profile, parent and baseObject
    // are the same ones given to the base constructor.
    this.crudOps = ComplexTypeCrudOperationCDMProfileObject.createOperationObjects(this, profile, parent, baseObject);
  }

  protected void doDispose() {
    // the operation list is unmodifiable, so only the reference is dropped
    if (this.crudOps != null) {
      this.crudOps = null;
    }
  }

  @Override
  public List<? extends ProfileChildObject> getChildren() {
    // Empty because the operation objects are held in crudOps rather than exposed as tree
    // children.
    return Collections.emptyList();
  }

  /**
   * Returns the first operation whose tag list holds the type, or null when none does, e.g. for a
   * null type. Types that share an operation resolve to the same object: FIND_ALL and
   * FIND_ALL_DELETE_LOCAL both return the first list entry, whose tags are [FIND_ALL,
   * FIND_ALL_DELETE_LOCAL]. Must not run after doDispose, which sets crudOps to null.
   */
  public ComplexTypeCrudOperationCDMProfileObject getCrudOperation(PropertyType type) {
    return this.crudOps.stream().filter(op -> op.getTypes().contains(type)).findFirst().orElse(null);
  }

  public Request getFindAllProfileObject() {
    // Each getter and setter pair uses the same PropertyType and property constant, so the setter
    // writes to, and the getter reads from, the same operation object.
    return CRUD_FIND_ALL_REQUEST.getValue(getCrudOperation(PropertyType.FIND_ALL));
  }

  public void setFindAllProfileObject(final Request request) {
    CRUD_FIND_ALL_REQUEST.setValue(getCrudOperation(PropertyType.FIND_ALL), request);
  }

  public Request getQuickSearchProfileObject() {
    return CRUD_QUICK_SEARCH.getValue(getCrudOperation(PropertyType.QUICK_SEARCH));
  }

  public void setQuickSearchProfileObject(final Request request) {
    CRUD_QUICK_SEARCH.setValue(getCrudOperation(PropertyType.QUICK_SEARCH), request);
  }

  public boolean isQuickSearchDeleteLocalRows() {
    // Shares its operation object with the quick-search request, since both types are tagged on
    // the second list entry.
    return CRUD_QUICK_SEARCH_LOCAL_DELETE.getValue(getCrudOperation(PropertyType.QUICK_SEARCH_DELETE_LOCAL));
  }

  public void setQuickSearchDeleteLocalRows(final boolean delete) {
    CRUD_QUICK_SEARCH_LOCAL_DELETE.setValue(getCrudOperation(PropertyType.QUICK_SEARCH_DELETE_LOCAL), delete);
  }

  public Attribute getCanonicalTriggerAttributeProfileObject() {
    // The trigger attribute and the canonical resource are stored against the same operation, the
    // third list entry.
    return CRUD_CANONICAL_TRIGGER_ATTRIBUTE.getValue(getCrudOperation(PropertyType.CANONICAL_TRIGGER_ATTRIBUTE));
  }

  public void setCanonicalTriggerAttributeProfileObject(final Attribute attribute) {
    CRUD_CANONICAL_TRIGGER_ATTRIBUTE.setValue(getCrudOperation(PropertyType.CANONICAL_TRIGGER_ATTRIBUTE), attribute);
  }

  public Request getCanonicalResourceProfileObject() {
    return CRUD_CANONICAL_RESOURCE.getValue(getCrudOperation(PropertyType.CANONICAL_RESOURCE));
  }

  public void setCanonicalResourceProfileObject(final Request request) {
    CRUD_CANONICAL_RESOURCE.setValue(getCrudOperation(PropertyType.CANONICAL_RESOURCE), request);
  }

  public Request getCreateResourceProfileObject() {
    // CREATE, UPDATE, MERGE and DELETE each have an operation of their own, tagged with a single
    // type.
    return CRUD_CREATE_RESOURCE.getValue(getCrudOperation(PropertyType.CREATE));
  }

  public void setCreateResourceProfileObject(final Request request) {
    CRUD_CREATE_RESOURCE.setValue(getCrudOperation(PropertyType.CREATE), request);
  }

  public Request getMergeResourceProfileObject() {
    return CRUD_MERGE_RESOURCE.getValue(getCrudOperation(PropertyType.MERGE));
  }

  public void setMergeResourceProfileObject(final Request request) {
    CRUD_MERGE_RESOURCE.setValue(getCrudOperation(PropertyType.MERGE), request);
  }

  public Request getUpdateResourceProfileObject() {
    return CRUD_UPDATE_RESOURCE.getValue(getCrudOperation(PropertyType.UPDATE));
  }

  public void setUpdateResourceProfileObject(final Request request) {
    CRUD_UPDATE_RESOURCE.setValue(getCrudOperation(PropertyType.UPDATE), request);
  }

  public Request getDeleteResourceProfileObject() {
    return CRUD_DELETE_RESOURCE.getValue(getCrudOperation(PropertyType.DELETE));
  }

  public void setDeleteResourceProfileObject(final Request request) {
    CRUD_DELETE_RESOURCE.setValue(getCrudOperation(PropertyType.DELETE), request);
  }

  public VariableValueProviders<?, ComplexType> getCanonicalResourceProfileObjectVariableValueProviders(
      final Request request) {
    // Builds providers for the canonical-resource request from the operation tagged
    // CANONICAL_RESOURCE and the CRUD_CANONICAL_RESOURCE constant. The other provider methods
    // below follow the same pattern with their own type and constant.
    return createVariableValueProviders(getCrudOperation(PropertyType.CANONICAL_RESOURCE), CRUD_CANONICAL_RESOURCE,
        ComplexType.class, request);
  }

  public VariableValueProviders<?, ComplexType> getFindAllResourceProfileObjectVariableValueProviders(
      final Request request) {
    return createVariableValueProviders(getCrudOperation(PropertyType.FIND_ALL), CRUD_FIND_ALL_REQUEST,
        ComplexType.class, request);
  }

  public boolean isFindAllDeleteLocalRows() {
    // Resolves to the same operation as getFindAllProfileObject, the first list entry.
    return CRUD_FIND_ALL_REQUEST_LOCAL_DELETE.getValue(getCrudOperation(PropertyType.FIND_ALL_DELETE_LOCAL));
  }

  public void setFindAllDeleteLocalRows(final boolean delete) {
    CRUD_FIND_ALL_REQUEST_LOCAL_DELETE.setValue(getCrudOperation(PropertyType.FIND_ALL_DELETE_LOCAL), delete);
  }

  public VariableValueProviders<?, ComplexType> getCreateResourceProfileObjectVariableValueProviders(
      final Request request) {
    return createVariableValueProviders(getCrudOperation(PropertyType.CREATE), CRUD_CREATE_RESOURCE,
        ComplexType.class, request);
  }

  public VariableValueProviders<?, ComplexType> getDeleteResourceProfileObjectVariableValueProviders(
      final Request request) {
    return createVariableValueProviders(getCrudOperation(PropertyType.DELETE), CRUD_DELETE_RESOURCE,
        ComplexType.class, request);
  }

  public VariableValueProviders<?, ComplexType> getMergeResourceProfileObjectVariableValueProviders(
      final Request request) {
    return createVariableValueProviders(getCrudOperation(PropertyType.MERGE), CRUD_MERGE_RESOURCE,
        ComplexType.class, request);
  }

  public VariableValueProviders<?, ComplexType> getUpdateResourceProfileObjectVariableValueProviders(
      final Request request) {
    return createVariableValueProviders(getCrudOperation(PropertyType.UPDATE), CRUD_UPDATE_RESOURCE,
        ComplexType.class, request);
  }

  public VariableValueProviders<?, ComplexType> getQuickSearchResourceProfileObjectVariableValueProviders(
      final Request request) {
    return createVariableValueProviders(getCrudOperation(PropertyType.QUICK_SEARCH), CRUD_QUICK_SEARCH,
        ComplexType.class, request);
  }
}
