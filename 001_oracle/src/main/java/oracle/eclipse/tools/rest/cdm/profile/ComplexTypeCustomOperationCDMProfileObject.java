/*
 * Represents one user-defined operation of a complex type, stored as detail entries of the type's
 * profile annotation. Entries whose keys match custom_op<number>_key mark the operations.
 * getCustomOperations builds one object per such entry, and create picks the lowest free number
 * for a new one. Each object holds only its id, such as custom_op1, and reads or writes its name,
 * request and local-delete flag through CDMProfileObjectPropertyType constants; delete clears the
 * name and request.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CUSTOM_OPERATION_LOCAL_DELETE;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CUSTOM_OPERATION_NAME;
import static oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType.CUSTOM_OPERATION_RESOURCE;
import static oracle.eclipse.tools.rest.cdm.profile.VariableValueProvidersUtil.createVariableValueProviders;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import oracle.eclipse.tools.rest.api.HTTPMethod;
import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.type.ComplexType;

public final class ComplexTypeCustomOperationCDMProfileObject extends BaseCDMProfileObject<ComplexType> {

  public static final String NAME_NOT_SET = "<not set>";

  // Constants
  static final String CUSTOM_OP_PREFIX = "custom_op";
  static final String CUSTOM_OP_KEY = "_key";
  /**
   * Matches keys such as custom_op12_key; the digits between prefix and suffix are the operation
   * number.
   */
  static final Pattern CUSTOM_OP_KEY_PATTERN = Pattern.compile(CUSTOM_OP_PREFIX + "(\\d+)" + CUSTOM_OP_KEY);
  static final String CUSTOM_OP_RESOURCE = "_resource";

  // ////////////////////////////////////////////////////////////////////
  // Static Factory Methods
  // ////////////////////////////////////////////////////////////////////

  public static List<? extends ComplexTypeCustomOperationCDMProfileObject> getCustomOperations(
      final ComplexTypeCDMProfileObject complexTypeCDMProfileObject) {
    // Without a profile annotation there are no detail entries to scan, so the list is empty.
    // Otherwise there is one object per matching entry, in the order of the details.
    if (complexTypeCDMProfileObject.hasProfileAnnotation())
      return getCustomOpEntries(complexTypeCDMProfileObject).stream()
          .map(k -> createCustomOperationProfileObject(complexTypeCDMProfileObject, k)).collect(Collectors.toList());
    return Collections.emptyList();
  }

  private static String getNewEntryId(final ComplexTypeCDMProfileObject complexTypeCDMProfileObject) {
    int id = 0;
    if (complexTypeCDMProfileObject.hasProfileAnnotation()) {
      final List<String> list = getCustomOpEntries(complexTypeCDMProfileObject).stream()
          .map(k -> getIdFromKey(k.getKey())).collect(Collectors.toList());
      // Finds the lowest unused number. With keys custom_op0_key and custom_op2_key the ids are
      // custom_op0 and custom_op2, so 0 is taken and 1 gives custom_op1. Without an annotation the
      // result is custom_op0.
      while (list.contains(getKey(id))) {
        id++;
      }
    }
    return getKey(id);
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  private static List<Map.Entry<String, String>> getCustomOpEntries(
      final ComplexTypeCDMProfileObject complexTypeCDMProfileObject) {
    // asPredicate tests with find, so a key passes if the pattern occurs anywhere in it. The raw
    // cast types the filtered details as string entries.
    return (List) complexTypeCDMProfileObject.getProfileAnotation().getDetails().stream()
        .filter(k -> CUSTOM_OP_KEY_PATTERN.asPredicate().test(k.getKey())).collect(Collectors.toList());
  }

  private static ComplexTypeCustomOperationCDMProfileObject createCustomOperationProfileObject(
      final ComplexTypeCDMProfileObject complexTypeProfileObject, final Map.Entry<String, String> detail) {
    return new ComplexTypeCustomOperationCDMProfileObject(complexTypeProfileObject.getProfile(),
        complexTypeProfileObject, complexTypeProfileObject.getBaseObject(),
        getIdFromKey(detail.getKey()));
  }

  private static String getIdFromKey(final String key) {
    // Cuts the key at the first _key, e.g. custom_op3_key gives custom_op3.
    return key.substring(0, key.indexOf(CUSTOM_OP_KEY));
  }

  private static String getKey(final int id) {
    return new StringBuilder(CUSTOM_OP_PREFIX).append(String.valueOf(id)).toString();
  }

  public static ComplexTypeCustomOperationCDMProfileObject create(
      final ComplexTypeCDMProfileObject complexTypeProfileObject) {
    final ComplexTypeCustomOperationCDMProfileObject object = new ComplexTypeCustomOperationCDMProfileObject(
        complexTypeProfileObject.getProfile(), complexTypeProfileObject,
        complexTypeProfileObject.getBaseObject(), getNewEntryId(complexTypeProfileObject));
    // Stored through CUSTOM_OPERATION_NAME under the new id, so the operation starts with the
    // NAME_NOT_SET placeholder as its name.
    object.setName(NAME_NOT_SET);
    return object;
  }

  public static boolean delete(final ComplexTypeCustomOperationCDMProfileObject customOpObject) {
    if (customOpObject != null) {
      // Returns false for a null object or a null id. Otherwise it clears the request and then the
      // name and returns true, without checking whether any values existed.
      final String id = customOpObject.getId();
      if (id != null) {
        customOpObject.setRequest(null);
        customOpObject.setName(null);
        return true;
      }
    }
    return false;
  }

  // ////////////////////////////////////////////////////////////////////
  // Construction
  // ////////////////////////////////////////////////////////////////////

  private ComplexTypeCustomOperationCDMProfileObject(final IRESTProfile profile, final ProfileObject parent,
      final ComplexType baseObject, final String id) {
    super(profile, parent, baseObject);
    this.id = id;
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return CUSTOM_OPERATION_NAME.getValue(this);
  }

  public void setName(final String name) {
    CUSTOM_OPERATION_NAME.setValue(this, name);
  }

  public Request getRequest() {
    return CUSTOM_OPERATION_RESOURCE.getValue(this);
  }

  public void setRequest(final Request request) {
    CUSTOM_OPERATION_RESOURCE.setValue(this, request);
  }

  public boolean isDeleteLocalRows() {
    final Request request = getRequest();
    // The stored flag counts only for GET requests. With no request or another method the result
    // is false, whatever setDeleteLocalRows stored.
    return request != null && request.getMethod() == HTTPMethod.GET ? CUSTOM_OPERATION_LOCAL_DELETE.getValue(this)
        : false;
  }

  public void setDeleteLocalRows(final boolean delete) {
    // Stores the flag regardless of the current request method.
    CUSTOM_OPERATION_LOCAL_DELETE.setValue(this, delete);
  }

  public VariableValueProviders<?, ComplexType> getCustomOperationVariableValueProviders(final Request request) {
    return createVariableValueProviders(this, CUSTOM_OPERATION_RESOURCE, ComplexType.class, request);
  }

  // ////////////////////////////////////////////////////////////////////
  // ProfileObject Implementation
  // ////////////////////////////////////////////////////////////////////

  @Override
  public List<? extends ProfileChildObject> getChildren() {
    return Collections.emptyList();
  }

  String getKey(final String propertyKey) {
    // Prefixes a property suffix with the id, e.g. custom_op1 and _resource give
    // custom_op1_resource.
    return new StringBuilder(String.valueOf(getId())).append(propertyKey).toString();
  }

  // ////////////////////////////////////////////////////////////////////
  // Data Members
  // ////////////////////////////////////////////////////////////////////

  private String id;
}
