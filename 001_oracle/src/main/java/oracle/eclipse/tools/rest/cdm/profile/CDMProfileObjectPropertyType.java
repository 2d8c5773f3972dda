/*
 * Defines a fixed set of typed property descriptors for CDM profile objects. Each descriptor binds
 * a private ordinal, the profile object class it applies to, a storage key, a value class, a
 * default, and flags for multiplicity and requiredness. Callers read and write a property on a
 * BaseCDMProfileObject through getValue/setValue, or getValues/setValues for multi-valued ones,
 * which branch on the value class: String, Boolean and DomainCDMProfileObject.Project values go
 * into the profile annotation's string details, and everything else into its reference map.
 * Defaults are either the constant given at construction or, for selected ordinals, computed per
 * object from the wrapped model object through DataObjectUtils, RelationshipUtils, ProfileJavaUtil
 * or TypeUtil. needsAnnotationPropertyEntry compares a value with that default so only differing
 * values need an entry, and a package-private setValues writes variable value provider pairs
 * straight into the annotation.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.common.Annotation;
import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.rest.cdm.profile.util.DataObjectUtils;
import oracle.eclipse.tools.rest.cdm.profile.util.RelationshipUtils;
import oracle.eclipse.tools.rest.profile.IAnnotationProperty;
import oracle.eclipse.tools.rest.profile.IProfileObjectValidationScopeMap;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.SimpleType;
import oracle.eclipse.tools.type.Type;
import oracle.eclipse.tools.type.UniqueIndex;
import oracle.eclipse.tools.util.rest.profile.ProfileJavaUtil;
import oracle.eclipse.tools.util.type.TypeUtil;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Instances are created only by the private constructors below, so the public static constants are
 * the complete set, and identity checks such as this == TYPE_JAVA_IDENTIFIER rely on that. O is
 * the profile object class the property belongs to and V the Java class of its value.
 */
public final class CDMProfileObjectPropertyType<O extends BaseCDMProfileObject<?>, V extends Object>
implements IAnnotationProperty<O, V> {

    /**
     * Scans VALUES in list order and returns the first descriptor whose object class accepts the
     * given object, or null for a null object or when none matches. Because several constants
     * share one object class, only the first of them is ever returned: a DomainCDMProfileObject
     * yields DOMAIN_GEN_TARGET_PROJECT, the head of the list, so reordering VALUES changes what
     * this lookup returns.
     */
    public static <O> CDMProfileObjectPropertyType<?, ?> getProfileObjectPropertyType(final O object) {
        if (object != null) {
            for (final CDMProfileObjectPropertyType<?, ?> value : VALUES) {
                if (value.getObjectType().isInstance(object)) {
                    return value;
                }
            }
        }

        return null;
    }

    /**
     * Category of check each descriptor is tagged with; every constructor takes one as its third
     * argument.
     */
    public static enum ValidationType {
        JAVA_TYPE,
        JAVA_TYPE_NAME,
        JAVA_PACKAGE_NAME,
        JAVA_SOURCE_FOLDER,
        REST_RESOURCE,
        BOOLEAN,
        DB_TYPE,
        OTHER;
    }

    /**
     * Ordinals are compile-time constants so they can serve as case labels in
     * getPropertyDefaultValue. They are grouped by owning class in ranges with gaps (0 to 7
     * domain, 9 to 14 complex type, 20 to 26 attribute, 50 and above for operations, relationships
     * and runtime options), so an ordinal is not a position in VALUES.
     */
    private static final int DOMAIN_GEN_TARGET_PROJECT_NAME_ORDINAL = 0;
    /**
     * Value is a DomainCDMProfileObject.Project, kept in the annotation details as its persisted
     * string; the default comes from Project.getDefault() and is converted the same way on every
     * read and write.
     */
    public static final CDMProfileObjectPropertyType<DomainCDMProfileObject, DomainCDMProfileObject.Project>
        DOMAIN_GEN_TARGET_PROJECT =
            new CDMProfileObjectPropertyType<DomainCDMProfileObject, DomainCDMProfileObject.Project>
            (DOMAIN_GEN_TARGET_PROJECT_NAME_ORDINAL, DomainCDMProfileObject.class, ValidationType.OTHER, "generationTargetProject", DomainCDMProfileObject.Project.class,
             DomainCDMProfileObject.Project.getDefault());

    private static final int DOMAIN_DATA_OBJECT_PACKAGE_NAME_ORDINAL = 1;
    /**
     * Fixed default package; needsAnnotationPropertyEntry reports false for "mobile.dataobjects"
     * itself, so only a different package name needs an annotation entry.
     */
    public static final CDMProfileObjectPropertyType<DomainCDMProfileObject, String>
        DOMAIN_DATA_OBJECT_PACKAGE_NAME =
            new CDMProfileObjectPropertyType<DomainCDMProfileObject, String>
            (DOMAIN_DATA_OBJECT_PACKAGE_NAME_ORDINAL, DomainCDMProfileObject.class, ValidationType.JAVA_PACKAGE_NAME, "dataObjectPackageName", String.class, "mobile.dataobjects");

    private static final int DOMAIN_SERVICE_OBJECT_PACKAGE_NAME_ORDINAL = 2;
    /**
     * Same scheme as the data object package, with "mobile.serviceobjects" as the value that needs
     * no entry.
     */
    public static final CDMProfileObjectPropertyType<DomainCDMProfileObject, String>
        DOMAIN_SERVICE_OBJECT_PACKAGE_NAME =
            new CDMProfileObjectPropertyType<DomainCDMProfileObject, String>
            (DOMAIN_SERVICE_OBJECT_PACKAGE_NAME_ORDINAL, DomainCDMProfileObject.class, ValidationType.JAVA_PACKAGE_NAME, "serviceObjectPackageName", String.class, "mobile.serviceobjects");

    private static final int DOMAIN_OVERWRITE_DATA_OBJECTS_ORDINAL = 3;
    /**
     * Boolean properties are stored as the strings "true" and "false"; with the default TRUE, only
     * FALSE differs from the default and needs storing.
     */
    public static final CDMProfileObjectPropertyType<DomainCDMProfileObject, Boolean>
        DOMAIN_OVERWRITE_DATA_OBJECTS =
            new CDMProfileObjectPropertyType<DomainCDMProfileObject, Boolean>
            (DOMAIN_OVERWRITE_DATA_OBJECTS_ORDINAL, DomainCDMProfileObject.class, ValidationType.BOOLEAN, "overwriteDataObjects", Boolean.class, Boolean.TRUE);

    private static final int DOMAIN_OVERWRITE_SERVICE_ORDINAL = 4;
    public static final CDMProfileObjectPropertyType<DomainCDMProfileObject, Boolean>
        DOMAIN_OVERWRITE_SERVICE_OBJECTS =
            new CDMProfileObjectPropertyType<DomainCDMProfileObject, Boolean>
            (DOMAIN_OVERWRITE_SERVICE_ORDINAL, DomainCDMProfileObject.class, ValidationType.BOOLEAN, "overwriteServiceObjects", Boolean.class, Boolean.TRUE);

    private static final int DOMAIN_GEN_TARGET_SOURCE_NAME_ORDINAL = 6;
    /**
     * Default source folder name "src", returned through the default branch of
     * getPropertyDefaultValue because ordinal 6 has no computed case.
     */
    public static final CDMProfileObjectPropertyType<DomainCDMProfileObject, String>
        DOMAIN_GEN_TARGET_SOURCE_NAME =
            new CDMProfileObjectPropertyType<DomainCDMProfileObject, String>
            (DOMAIN_GEN_TARGET_SOURCE_NAME_ORDINAL, DomainCDMProfileObject.class, ValidationType.JAVA_SOURCE_FOLDER, "generationTargetSourceFolder", String.class, "src");

    private static final int DOMAIN_CONFIGURE_MAF_APP_ORDINAL = 7;
    /**
     * Ordinal 7 has no case in getPropertyDefaultValue, so the default stays the fixed FALSE given
     * here.
     */
    public static final CDMProfileObjectPropertyType<DomainCDMProfileObject, Boolean>
        DOMAIN_CONFIGURE_MAF_APP =
            new CDMProfileObjectPropertyType<DomainCDMProfileObject, Boolean>
            (DOMAIN_CONFIGURE_MAF_APP_ORDINAL, DomainCDMProfileObject.class, ValidationType.BOOLEAN, "configureMAFApp", Boolean.class, Boolean.FALSE);

    private static final int TYPE_IS_SELECTED_ORDINAL = 9;
    public static final CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, Boolean>
        TYPE_IS_SELECTED =
            new CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, Boolean>
            (TYPE_IS_SELECTED_ORDINAL, ComplexTypeCDMProfileObject.class, ValidationType.BOOLEAN, "selected", Boolean.class, Boolean.TRUE);

    private static final int TYPE_IS_PERSISTED_ORDINAL = 10;
    /**
     * Fixed default FALSE; unlike ATTRIBUTE_IS_PERSISTED, this ordinal has no computed default.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, Boolean>
        TYPE_IS_PERSISTED =
            new CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, Boolean>
            (TYPE_IS_PERSISTED_ORDINAL, ComplexTypeCDMProfileObject.class, ValidationType.BOOLEAN, "persisted", Boolean.class, Boolean.FALSE);

    private static final int TYPE_JAVA_IDENTIFIER_ORDINAL = 11;
    /**
     * The null passed here is never returned as the default: ordinal 11 is routed to
     * computeJavaIdentifierDefault, which derives a class name from the wrapped ComplexType's
     * name.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, String>
        TYPE_JAVA_IDENTIFIER =
            new CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, String>
            (TYPE_JAVA_IDENTIFIER_ORDINAL, ComplexTypeCDMProfileObject.class, ValidationType.JAVA_TYPE_NAME, "javaClassName", String.class, null);

    private static final int TYPE_DATABASE_IDENTIFIER_ORDINAL = 12;
    /**
     * Null constructor default replaced at read time by
     * DataObjectUtils.getDefaultDatabaseTableName for the given object.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, String>
        TYPE_DATABASE_IDENTIFIER =
            new CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, String>
            (TYPE_DATABASE_IDENTIFIER_ORDINAL, ComplexTypeCDMProfileObject.class, ValidationType.OTHER, "databaseTableName", String.class, null);

    private static final int TYPE_PRIMARY_KEY_ORDINAL = 13;
    /**
     * UniqueIndex values go to the annotation's reference map; the default comes per object from
     * DataObjectUtils.getDefaultPrimaryKey.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, UniqueIndex>
        TYPE_PRIMARY_KEY =
            new CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, UniqueIndex>
            (TYPE_PRIMARY_KEY_ORDINAL, ComplexTypeCDMProfileObject.class, ValidationType.OTHER, "primaryKey", UniqueIndex.class, null);

    private static final int TYPE_JAVA_SERVICE_IDENTIFIER_ORDINAL = 14;
    /**
     * Default computed as the type's derived Java class name with "Service" appended, through
     * computeJavaServiceIdentifierDefault.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, String>
        TYPE_JAVA_SERVICE_IDENTIFIER =
            new CDMProfileObjectPropertyType<ComplexTypeCDMProfileObject, String>
            (TYPE_JAVA_SERVICE_IDENTIFIER_ORDINAL, ComplexTypeCDMProfileObject.class, ValidationType.JAVA_TYPE_NAME, "serviceClassName", String.class, null);

    private static final int ATTRIBUTE_IS_PERSISTED_ORDINAL = 20;
    /**
     * The false given here is shadowed: ordinal 20 has a case that returns true whenever the
     * attribute's model type is a SimpleType.
     */
    public static final CDMProfileObjectPropertyType<AttributeCDMProfileObject, Boolean>
        ATTRIBUTE_IS_PERSISTED =
            new CDMProfileObjectPropertyType<AttributeCDMProfileObject, Boolean>
            (ATTRIBUTE_IS_PERSISTED_ORDINAL, AttributeCDMProfileObject.class, ValidationType.BOOLEAN, "persisted", Boolean.class, false);

    private static final int ATTRIBUTE_IS_REQUIRED_ORDINAL = 21;
    /**
     * Fixed default false; ordinal 21 has no computed default, and this descriptor's own required
     * flag stays false.
     */
    public static final CDMProfileObjectPropertyType<AttributeCDMProfileObject, Boolean>
        ATTRIBUTE_IS_REQUIRED =
            new CDMProfileObjectPropertyType<AttributeCDMProfileObject, Boolean>
            (ATTRIBUTE_IS_REQUIRED_ORDINAL, AttributeCDMProfileObject.class, ValidationType.BOOLEAN, "required", Boolean.class, false);

    private static final int ATTRIBUTE_IS_KEY_ORDINAL = 22;
    /**
     * Fixed default false from the default branch; ATTRIBUTE_IS_KEY has no computed default
     * either.
     */
    public static final CDMProfileObjectPropertyType<AttributeCDMProfileObject, Boolean>
        ATTRIBUTE_IS_KEY =
            new CDMProfileObjectPropertyType<AttributeCDMProfileObject, Boolean>
            (ATTRIBUTE_IS_KEY_ORDINAL, AttributeCDMProfileObject.class, ValidationType.BOOLEAN, "key", Boolean.class, false);

    private static final int ATTRIBUTE_JAVA_IDENTIFIER_ORDINAL = 23;
    /**
     * Default derived from the attribute's name by ProfileJavaUtil.makeAttrName inside
     * computeJavaIdentifierDefault.
     */
    public static final CDMProfileObjectPropertyType<AttributeCDMProfileObject, String>
        ATTRIBUTE_JAVA_IDENTIFIER =
            new CDMProfileObjectPropertyType<AttributeCDMProfileObject, String>
            (ATTRIBUTE_JAVA_IDENTIFIER_ORDINAL, AttributeCDMProfileObject.class, ValidationType.JAVA_TYPE_NAME, "className", String.class, null);

    private static final int ATTRIBUTE_JAVA_TYPE_ORDINAL = 24;
    /**
     * Default computed by getDefaultJavaType from the attribute's model type, falling back to
     * java.lang.String.
     */
    public static final CDMProfileObjectPropertyType<AttributeCDMProfileObject, String>
        ATTRIBUTE_JAVA_TYPE =
            new CDMProfileObjectPropertyType<AttributeCDMProfileObject, String>
            (ATTRIBUTE_JAVA_TYPE_ORDINAL, AttributeCDMProfileObject.class, ValidationType.JAVA_TYPE, "javaType", String.class, null);

    private static final int ATTRIBUTE_DATABASE_IDENTIFIER_ORDINAL = 25;
    /**
     * Default column name computed per attribute by DataObjectUtils.getDefaultDatabaseColumnName.
     */
    public static final CDMProfileObjectPropertyType<AttributeCDMProfileObject, String>
        ATTRIBUTE_DATABASE_IDENTIFIER =
            new CDMProfileObjectPropertyType<AttributeCDMProfileObject, String>
            (ATTRIBUTE_DATABASE_IDENTIFIER_ORDINAL, AttributeCDMProfileObject.class, ValidationType.OTHER, "databaseColumnName", String.class, null);

    private static final int ATTRIBUTE_DATABASE_TYPE_ORDINAL = 26;
    /**
     * Default column datatype computed per attribute by DataObjectUtils.getDefaultColumnDatatype.
     */
    public static final CDMProfileObjectPropertyType<AttributeCDMProfileObject, String>
        ATTRIBUTE_DATABASE_TYPE =
            new CDMProfileObjectPropertyType<AttributeCDMProfileObject, String>
            (ATTRIBUTE_DATABASE_TYPE_ORDINAL, AttributeCDMProfileObject.class, ValidationType.DB_TYPE, "databaseType", String.class, null);

    private static final int CRUD_FIND_ALL_REQUEST_ORDINAL = 50;
    /**
     * Request values are references kept in the annotation's reference map; with a null default,
     * any non-null request counts as differing and needs an entry.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
        CRUD_FIND_ALL_REQUEST =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
            (CRUD_FIND_ALL_REQUEST_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.REST_RESOURCE, "findAll", Request.class, null);

    private static final int CRUD_QUICK_SEARCH_ORDINAL = 51;
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
        CRUD_QUICK_SEARCH =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
            (CRUD_QUICK_SEARCH_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.REST_RESOURCE, "quickSearch", Request.class, null);

    private static final int CRUD_CANONICAL_RESOURCE_ORDINAL = 52;
    /**
     * REST resource reference with a null default, stored in the reference map under
     * "canonicalResource".
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
        CRUD_CANONICAL_RESOURCE =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
            (CRUD_CANONICAL_RESOURCE_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.REST_RESOURCE, "canonicalResource", Request.class, null);

    private static final int CRUD_CANONICAL_TRIGGER_ATTRIBUTE_ORDINAL = 53;
    /**
     * Single Attribute reference, not a list, compared with EcoreUtil.equals when deciding whether
     * it must be stored.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Attribute>
        CRUD_CANONICAL_TRIGGER_ATTRIBUTE =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Attribute>
            (CRUD_CANONICAL_TRIGGER_ATTRIBUTE_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.OTHER, "canonicalTriggerAttribute", Attribute.class, null);

    private static final int CRUD_CREATE_RESOURCE_ORDINAL = 54;
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
        CRUD_CREATE_RESOURCE =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
            (CRUD_CREATE_RESOURCE_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.REST_RESOURCE, "createResource", Request.class, null);

    private static final int CRUD_UPDATE_RESOURCE_ORDINAL = 55;
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
        CRUD_UPDATE_RESOURCE =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
            (CRUD_UPDATE_RESOURCE_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.REST_RESOURCE, "updateResource", Request.class, null);

    private static final int CRUD_MERGE_RESOURCE_ORDINAL = 56;
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
        CRUD_MERGE_RESOURCE =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
            (CRUD_MERGE_RESOURCE_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.REST_RESOURCE, "mergeResource", Request.class, null);

    private static final int CRUD_DELETE_RESOURCE_ORDINAL = 57;
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
        CRUD_DELETE_RESOURCE =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Request>
            (CRUD_DELETE_RESOURCE_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.REST_RESOURCE, "deleteResource", Request.class, null);

    private static final int CRUD_FIND_ALL_REQUEST_LOCAL_DELETE_ORDINAL = 60;
    /**
     * Boolean.valueOf(false) returns the cached Boolean.FALSE, so this default behaves exactly
     * like the other false defaults.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Boolean>
        CRUD_FIND_ALL_REQUEST_LOCAL_DELETE =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Boolean>
            (CRUD_FIND_ALL_REQUEST_LOCAL_DELETE_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.BOOLEAN, "findAllLocalDelete", Boolean.class, Boolean.valueOf(false));       

    private static final int CRUD_QUICK_SEARCH_LOCAL_DELETE_ORDINAL = 61;
    public static final CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Boolean>
        CRUD_QUICK_SEARCH_LOCAL_DELETE =
            new CDMProfileObjectPropertyType<ComplexTypeCrudOperationCDMProfileObject, Boolean>
            (CRUD_QUICK_SEARCH_LOCAL_DELETE_ORDINAL, ComplexTypeCrudOperationCDMProfileObject.class, ValidationType.BOOLEAN, "quickSearchLocalDelete", Boolean.class, Boolean.valueOf(false));       

    private static final int RELATIONSHIP_CHILD_REQUEST_LOCAL_DELETE_ORDINAL = 62;
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Boolean>
        RELATIONSHIP_CHILD_REQUEST_LOCAL_DELETE =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Boolean>
            (RELATIONSHIP_CHILD_REQUEST_LOCAL_DELETE_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.BOOLEAN, "childRequestLocalDelete", Boolean.class, Boolean.valueOf(false));       

    private static final int RELATIONSHIP_PARENT_REQUEST_LOCAL_DELETE_ORDINAL = 63;
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Boolean>
        RELATIONSHIP_PARENT_REQUEST_LOCAL_DELETE =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Boolean>
            (RELATIONSHIP_PARENT_REQUEST_LOCAL_DELETE_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.BOOLEAN, "parentRequestLocalDelete", Boolean.class, Boolean.valueOf(false));  

    private static final int RELATIONSHIP_CHILD_REQUEST_PAYLOAD_ATTR_ORDINAL = 64;
    /**
     * Key string is used as given; the default comes from
     * RelationshipUtils.getDefaultParentPayloadAttribute for the relationship.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Attribute>
        RELATIONSHIP_CHILD_REQUEST_PAYLOAD_ATTR =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Attribute>
            (RELATIONSHIP_CHILD_REQUEST_PAYLOAD_ATTR_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.OTHER, "parentPayloadAttribute", Attribute.class, null);

    private static final int RELATIONSHIP_NAME_ORDINAL = 70;
    /**
     * Passes true as the required flag; since ordinal 70 always yields a null default, isRequired
     * reports true for every relationship object.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, String>
        RELATIONSHIP_NAME =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, String>
            (RELATIONSHIP_NAME_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.OTHER, "relnName", String.class, null, true);

    private static final int RELATIONSHIP_DESCRIPTION_ORDINAL = 71;
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, String>
        RELATIONSHIP_DESCRIPTION =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, String>
            (RELATIONSHIP_DESCRIPTION_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.OTHER, "relnDescription", String.class, null);

    private static final int RELATIONSHIP_PKEY_ORDINAL = 72;
    /**
     * Required only while RelationshipUtils.getDefaultPrimaryKey finds no default for the
     * relationship, because isRequired also checks the computed default.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, UniqueIndex>
        RELATIONSHIP_PKEY =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, UniqueIndex>
            (RELATIONSHIP_PKEY_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.OTHER, "relnPkey", UniqueIndex.class, null, true);

    private static final int RELATIONSHIP_LABELP_ORDINAL = 73;
    /**
     * Required flag set, but when RelationshipUtils.getDefaultPrimarySideLabel supplies a label,
     * isRequired returns false.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, String>
        RELATIONSHIP_PRIMARY_SIDE_LABEL =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, String>
            (RELATIONSHIP_LABELP_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.OTHER, "relnLabelP", String.class, null, true);

    private static final int RELATIONSHIP_FKEY_ORDINAL = 74;
    /**
     * Uses the eight-argument constructor with isMultiple true, so it must be accessed with
     * getValues/setValues and holds a list of Attribute references. Ordinal 74 has no default
     * case, so the default is null and isRequired is always true for it.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Attribute>
        RELATIONSHIP_FKEY =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Attribute>
            (RELATIONSHIP_FKEY_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.OTHER, "relnFkey", true, Attribute.class, null, true);

    private static final int RELATIONSHIP_LABELF_ORDINAL = 75;
    /**
     * Same rule as the primary side label, with the default from
     * RelationshipUtils.getDefaultForeignSideLabel.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, String>
        RELATIONSHIP_FOREIGN_SIDE_LABEL =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, String>
            (RELATIONSHIP_LABELF_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.OTHER, "relnLabelF", String.class, null, true);

    private static final int RELATIONSHIP_REVERSED_ORDINAL = 76;
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Boolean>
        RELATIONSHIP_REVERSED =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Boolean>
            (RELATIONSHIP_REVERSED_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.BOOLEAN, "relnReversed", Boolean.class, Boolean.FALSE);

    private static final int RELATIONSHIP_PARENT_REQUEST_ORDINAL = 77;
    /**
     * An explicit false for required gives the same result as the six-argument constructor used by
     * RELATIONSHIP_CHILD_REQUEST.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Request>
        RELATIONSHIP_PARENT_REQUEST =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Request>
            (RELATIONSHIP_PARENT_REQUEST_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.REST_RESOURCE, "requestTypeA", Request.class, null, false);

    private static final int RELATIONSHIP_CHILD_REQUEST_ORDINAL = 78;
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Request>
        RELATIONSHIP_CHILD_REQUEST =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Request>
            (RELATIONSHIP_CHILD_REQUEST_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.REST_RESOURCE, "requestTypeB", Request.class, null);

    private static final int RELATIONSHIP_IN_PARENT_PAYLOAD_ORDINAL = 79;
    public static final CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Boolean>
        RELATIONSHIP_IN_PARENT_PAYLOAD =
            new CDMProfileObjectPropertyType<ComplexTypeRelationshipCDMProfileObject, Boolean>
            (RELATIONSHIP_IN_PARENT_PAYLOAD_ORDINAL, ComplexTypeRelationshipCDMProfileObject.class, ValidationType.BOOLEAN, "inParentPayload", Boolean.class, Boolean.valueOf(false));

    private static final int TYPE_RUNTIME_READ_IN_BACKGROUND_ORDINAL = 80;
    /**
     * Runtime option booleans mostly default to TRUE, and these fixed defaults are returned
     * directly by getPropertyDefaultValue.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
        TYPE_RUNTIME_READ_IN_BACKGROUND =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
            (TYPE_RUNTIME_READ_IN_BACKGROUND_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.BOOLEAN, "readInBackground", Boolean.class, Boolean.TRUE);

    private static final int TYPE_RUNTIME_WRITE_IN_BACKGROUND_ORDINAL = 81;
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
        TYPE_RUNTIME_WRITE_IN_BACKGROUND =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
            (TYPE_RUNTIME_WRITE_IN_BACKGROUND_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.BOOLEAN, "writeInBackground", Boolean.class, Boolean.TRUE);

    private static final int TYPE_RUNTIME_AUTO_QUERY_ORDINAL = 82;
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
        TYPE_RUNTIME_AUTO_QUERY =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
            (TYPE_RUNTIME_AUTO_QUERY_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.BOOLEAN, "autoQuery", Boolean.class, Boolean.TRUE);

    private static final int TYPE_RUNTIME_GEN_PRIMARY_KEY_ORDINAL = 83;
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
        TYPE_RUNTIME_GEN_PRIMARY_KEY =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
            (TYPE_RUNTIME_GEN_PRIMARY_KEY_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.BOOLEAN, "generatePrimaryKey", Boolean.class, Boolean.TRUE);

    private static final int TYPE_RUNTIME_ENABLE_OFFLINE_TRANSACTIONS_ORDINAL = 84;
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
        TYPE_RUNTIME_ENABLE_OFFLINE_TRANSACTIONS =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
            (TYPE_RUNTIME_ENABLE_OFFLINE_TRANSACTIONS_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.BOOLEAN, "enableOffline", Boolean.class, Boolean.TRUE);

    private static final int TYPE_RUNTIME_SHOW_WEB_SERVICE_ERRORS_ORDINAL = 85;
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
        TYPE_RUNTIME_SHOW_WEBSERVICE_ERRORS =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
            (TYPE_RUNTIME_SHOW_WEB_SERVICE_ERRORS_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.BOOLEAN, "showWebServiceErrors", Boolean.class, Boolean.TRUE);

    private static final int TYPE_RUNTIME_REMOTE_PERSISTENCE_MANAGER_ORDINAL = 86;
    /**
     * String tagged JAVA_TYPE whose default is a fully qualified class name; only a different
     * class name needs an annotation entry.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, String>
        TYPE_RUNTIME_REMOTE_PERSISTENCE_MANAGER =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, String>
            (TYPE_RUNTIME_REMOTE_PERSISTENCE_MANAGER_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.JAVA_TYPE, "remotePersistenceManager", String.class, "oracle.maf.api.cdm.persistence.manager.RestJSONPersistenceManager");

    private static final int TYPE_RUNTIME_LOCAL_PERSISTENCE_MANAGER_ORDINAL = 87;
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, String>
        TYPE_RUNTIME_LOCAL_PERSISTENCE_MANAGER =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, String>
            (TYPE_RUNTIME_LOCAL_PERSISTENCE_MANAGER_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.JAVA_TYPE, "localPersistenceManager", String.class, "oracle.maf.api.cdm.persistence.manager.DBPersistenceManager");

    private static final int TYPE_IS_MCS_PERSISTENCE_MANAGER_ORDINAL = 88;
    /**
     * Fixed FALSE default, unlike most other runtime booleans here.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
        TYPE_RUNTIME_IS_MCS_PERSISTENCE_MANAGER =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Boolean>
            (TYPE_IS_MCS_PERSISTENCE_MANAGER_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.BOOLEAN, "isMCSPersistenceManager", Boolean.class, Boolean.FALSE);

    private static final int TYPE_RUNTIME_SORT_ORDER_ORDINAL = 90;
    /**
     * Multi-valued Attribute list without the required flag, so isRequired is false for it.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Attribute>
        TYPE_RUNTIME_SORT_ORDER =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, Attribute>
            (TYPE_RUNTIME_SORT_ORDER_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.OTHER, "sortOrder", true, Attribute.class, null, false);

    private static final int TYPE_RUNTIME_PAYLOAD_DATE_FORMAT_ORDINAL = 91;
    /**
     * Null default with no computed case, so any non-blank format string needs an annotation
     * entry.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, String>
        TYPE_RUNTIME_PAYLOAD_DATE_FORMAT =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, String>
            (TYPE_RUNTIME_PAYLOAD_DATE_FORMAT_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.OTHER, "payloadDateFormat", String.class, null);

    private static final int TYPE_RUNTIME_PAYLOAD_TIME_FORMAT_ORDINAL = 92;
    public static final CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, String>
        TYPE_RUNTIME_PAYLOAD_TIME_FORMAT =
            new CDMProfileObjectPropertyType<ComplexTypeRuntimeOptionsCDMProfileObject, String>
            (TYPE_RUNTIME_PAYLOAD_TIME_FORMAT_ORDINAL, ComplexTypeRuntimeOptionsCDMProfileObject.class, ValidationType.OTHER, "payloadTimeFormat", String.class, null);

    private static final int CUSTOM_OPERATION_NAME_ORDINAL = 101;
    /**
     * For custom operation objects the stored key is not "_key" itself but whatever the
     * operation's getKey returns for it, as computed in getPropertyKey.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCustomOperationCDMProfileObject, String>
        CUSTOM_OPERATION_NAME =
            new CDMProfileObjectPropertyType<ComplexTypeCustomOperationCDMProfileObject, String>
            (CUSTOM_OPERATION_NAME_ORDINAL, ComplexTypeCustomOperationCDMProfileObject.class, ValidationType.OTHER, "_key", String.class, null);

    private static final int CUSTOM_OPERATION_RESOURCE_ORDINAL = 101;
    /**
     * Resource reference kept in the reference map under the key that the operation's getKey
     * builds from "_resource".
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCustomOperationCDMProfileObject, Request>
        CUSTOM_OPERATION_RESOURCE =
            new CDMProfileObjectPropertyType<ComplexTypeCustomOperationCDMProfileObject, Request>
            (CUSTOM_OPERATION_RESOURCE_ORDINAL, ComplexTypeCustomOperationCDMProfileObject.class, ValidationType.REST_RESOURCE, "_resource", Request.class, null);

    private static final int CUSTOM_OPERATION_LOCAL_DELETE_ORDINAL = 102;
    /**
     * Key "deleteLocalRows" is also passed through the operation's getKey, like the other custom
     * operation descriptors.
     */
    public static final CDMProfileObjectPropertyType<ComplexTypeCustomOperationCDMProfileObject, Boolean>
        CUSTOM_OPERATION_LOCAL_DELETE =
            new CDMProfileObjectPropertyType<ComplexTypeCustomOperationCDMProfileObject, Boolean>
            (CUSTOM_OPERATION_LOCAL_DELETE_ORDINAL, ComplexTypeCustomOperationCDMProfileObject.class, ValidationType.BOOLEAN, "deleteLocalRows", Boolean.class, Boolean.valueOf(false));       

    /**
     * Descriptor list scanned by getProfileObjectPropertyType; it is unmodifiable, and its order
     * decides which descriptor a lookup returns. It must stay declared after the constants: static
     * fields initialize in textual order, so placing it earlier would fill it with nulls.
     */
    static final List<CDMProfileObjectPropertyType<?, ?>> VALUES =
        Collections.unmodifiableList(Arrays.asList(
                                         DOMAIN_GEN_TARGET_PROJECT,
                                         DOMAIN_DATA_OBJECT_PACKAGE_NAME,
                                         DOMAIN_SERVICE_OBJECT_PACKAGE_NAME,
                                         DOMAIN_OVERWRITE_DATA_OBJECTS,
                                         DOMAIN_OVERWRITE_SERVICE_OBJECTS,
                                         DOMAIN_GEN_TARGET_SOURCE_NAME,
                                         TYPE_IS_SELECTED,
                                         TYPE_IS_PERSISTED,
                                         TYPE_PRIMARY_KEY,
                                         TYPE_JAVA_IDENTIFIER,
                                         TYPE_JAVA_SERVICE_IDENTIFIER,
                                         TYPE_DATABASE_IDENTIFIER,
                                         ATTRIBUTE_IS_PERSISTED,
                                         ATTRIBUTE_IS_REQUIRED,
                                         ATTRIBUTE_IS_KEY,
                                         ATTRIBUTE_JAVA_IDENTIFIER,
                                         ATTRIBUTE_JAVA_TYPE,
                                         ATTRIBUTE_DATABASE_IDENTIFIER,
                                         ATTRIBUTE_DATABASE_TYPE,
                                         CRUD_FIND_ALL_REQUEST,
                                         CRUD_QUICK_SEARCH,
                                         CRUD_CANONICAL_RESOURCE,
                                         CRUD_CANONICAL_TRIGGER_ATTRIBUTE,
                                         CRUD_CREATE_RESOURCE,
                                         CRUD_UPDATE_RESOURCE,
                                         CRUD_MERGE_RESOURCE,
                                         CRUD_DELETE_RESOURCE, 
                                         CRUD_FIND_ALL_REQUEST_LOCAL_DELETE,
                                         CRUD_QUICK_SEARCH_LOCAL_DELETE,
                                         RELATIONSHIP_CHILD_REQUEST_LOCAL_DELETE,
                                         RELATIONSHIP_NAME,
                                         RELATIONSHIP_DESCRIPTION,
                                         RELATIONSHIP_PKEY,
                                         RELATIONSHIP_PRIMARY_SIDE_LABEL,
                                         RELATIONSHIP_FKEY,
                                         RELATIONSHIP_FOREIGN_SIDE_LABEL,
                                         RELATIONSHIP_PARENT_REQUEST,
                                         RELATIONSHIP_CHILD_REQUEST,
                                         RELATIONSHIP_IN_PARENT_PAYLOAD,
                                         RELATIONSHIP_CHILD_REQUEST_PAYLOAD_ATTR,
                                         TYPE_RUNTIME_READ_IN_BACKGROUND,
                                         TYPE_RUNTIME_WRITE_IN_BACKGROUND,
                                         TYPE_RUNTIME_AUTO_QUERY,
                                         TYPE_RUNTIME_GEN_PRIMARY_KEY,
                                         TYPE_RUNTIME_ENABLE_OFFLINE_TRANSACTIONS,
                                         TYPE_RUNTIME_SHOW_WEBSERVICE_ERRORS,
                                         TYPE_RUNTIME_REMOTE_PERSISTENCE_MANAGER,
                                         TYPE_RUNTIME_LOCAL_PERSISTENCE_MANAGER,
                                         TYPE_RUNTIME_SORT_ORDER,
                                         TYPE_RUNTIME_PAYLOAD_DATE_FORMAT,
                                         TYPE_RUNTIME_PAYLOAD_TIME_FORMAT,
                                         CUSTOM_OPERATION_NAME,
                                         CUSTOM_OPERATION_RESOURCE,
                                         CUSTOM_OPERATION_LOCAL_DELETE
                                     ));

    public static boolean isJavaValidationType(final IAnnotationProperty<?, ?> property) {
        return false;
    }

    /**
     * Selects the computed-default branch in getPropertyDefaultValue; it is not the index in
     * VALUES.
     */
    private final int ordinal;
    /**
     * Class whose instances the property applies to; tested with isInstance during lookup and
     * compared by identity in getPropertyKey.
     */
    private final Class<O> objectType;
    /**
     * Raw key. getPropertyKey may transform it for custom operations, while getValues uses it
     * unchanged.
     */
    private final String propertyKey;
    /**
     * Drives every dispatch in the getters, setters and entry checks. It is compared by class
     * identity, so a subclass of a listed value class would match no branch.
     */
    private final Class<V> propertyValueType;
    /**
     * Fixed default, returned when the ordinal has no computed case.
     */
    private final V propertyDefaultValue;
    /**
     * True selects the list-based getValues/setValues; the single-value accessors throw for such
     * descriptors, and the list accessors throw otherwise.
     */
    private final boolean isMultiple;
    /**
     * Flag only; isRequired also needs a null default before it reports true.
     */
    private final boolean isRequired;

    /**
     * Shorthand for single-valued, not required descriptors, the form most constants use.
     */
    private CDMProfileObjectPropertyType(final int ordinal, final Class<O> objectType, final ValidationType validationType,
                                         final String propertyKey,
                                         final Class<V> propertyValueType, final V propertyDefaultValue) {
        this(ordinal, objectType, validationType, propertyKey, false, propertyValueType, propertyDefaultValue, false);
    }

    /**
     * Single-valued with an explicit required flag, used by the relationship descriptors.
     */
    private CDMProfileObjectPropertyType(final int ordinal, final Class<O> objectType, final ValidationType validationType,
                                         final String propertyKey,
                                         final Class<V> propertyValueType, final V propertyDefaultValue,
                                         final boolean isRequired) {
        this(ordinal, objectType, validationType, propertyKey, false, propertyValueType, propertyDefaultValue,
             isRequired);
    }

    /**
     * Only form that can set isMultiple, used by RELATIONSHIP_FKEY and TYPE_RUNTIME_SORT_ORDER;
     * the other two constructors delegate here with isMultiple false.
     */
    private CDMProfileObjectPropertyType(final int ordinal, final Class<O> objectType, final ValidationType validationType,
                                         final String propertyKey, final boolean isMultiple,
                                         final Class<V> propertyValueType, final V propertyDefaultValue,
                                         final boolean isRequired) {
        this.ordinal = ordinal;
        this.objectType = objectType;
        this.propertyKey = propertyKey;
        this.propertyValueType = propertyValueType;
        this.propertyDefaultValue = propertyDefaultValue;
        this.isMultiple = isMultiple;
        this.isRequired = isRequired;
    }

    /**
     * Package-private access to the ordinal for code in this package.
     */
    int ordinal() {
        return ordinal;
    }

    public Class<O> getObjectType() {
        return objectType;
    }

    // Custom operation properties are keyed per operation instance.
    @Override
    public String getPropertyKey(final O object) {
        // The check is by exact class identity, so the cast is reached only for custom operation
        // descriptors; every other descriptor returns propertyKey unchanged.
        return getObjectType() == ComplexTypeCustomOperationCDMProfileObject.class ?
               ((ComplexTypeCustomOperationCDMProfileObject) object).getKey(propertyKey) : propertyKey;
    }

    public boolean isMultiple() {
        return isMultiple;
    }

    public Class<V> getPropertyValueType() {
        return propertyValueType;
    }

    /**
     * Only multi-valued Attribute descriptors read anything, passing an empty BasicEList as the
     * default to getReferenceListValue under the raw propertyKey; other multi-valued value classes
     * produce null.
     */
    @Override
    public List<V> getValues(final O object) {
        if (!isMultiple) {
            throw new IllegalArgumentException("Single value object property should call getValue()");
        }

        if (propertyValueType == Attribute.class) {
            return object.getReferenceListValue(propertyKey, new BasicEList<V>());
        }
        return null;
    }

    /**
     * Converts a value to the form kept in annotation details. It returns null for reference-map
     * types, the value itself for strings, and Boolean.toString for booleans, so TRUE gives
     * "true". A Project also yields null, because its value class matches neither cast branch.
     */
    public String getStringValue(final V value) {
        return !usesAnnotationDetail() ? null :
               value instanceof String || propertyValueType == String.class ? (String) value :
               propertyValueType == Boolean.class ? ((Boolean) value).toString() : null;
    }

    /**
     * Wraps a value for reference-map storage. It returns null for detail-stored types and an
     * existing EList as the same instance. A single value is put into a one-element list, and
     * other multi-valued lists are copied into a new BasicEList; the unchecked casts assume
     * EObject elements.
     */
    public EList<EObject> getListEObjectsValue(final V value) {
        return !usesAnnotationReferenceMap() ? null :
               value instanceof EList<?> ? (EList<EObject>) value :
               !isMultiple ? new BasicEList<EObject>(Collections.singletonList((EObject) value)) :
               new BasicEList<EObject>((List<EObject>) (Object) value);
    }


    /**
     * Branches on the exact value class and passes this object's computed default, so the profile
     * object can fall back to it when nothing is stored; the key comes from getPropertyKey. Value
     * classes with no branch yield null.
     */
    @Override
    public V getValue(final O object) {
        if (isMultiple) {
            throw new IllegalArgumentException("Multi-reference object property should call getValues()");
        }

        if (propertyValueType == String.class) {
            return (V) object.getStringValue(getPropertyKey(object),
                                             (String) getPropertyDefaultValue(object));
        } else if (propertyValueType == Boolean.class) {
            return (V) object.getBooleanValue(getPropertyKey(object),
                                              (Boolean) getPropertyDefaultValue(object));
        } else if (propertyValueType == Request.class) {
            return (V) object.getReferenceValue(getPropertyKey(object),
                                                (Request) getPropertyDefaultValue(object));
        } else if (propertyValueType == ComplexType.class) {
            return (V) object.getReferenceValue(getPropertyKey(object),
                                                (ComplexType) getPropertyDefaultValue(object));
        } else if (propertyValueType == Attribute.class) {
            return (V) object.getReferenceValue(getPropertyKey(object),
                                                (Attribute) getPropertyDefaultValue(object));
        } else if (propertyValueType == UniqueIndex.class) {
            return (V) object.getReferenceValue(getPropertyKey(object),
                                                (UniqueIndex) getPropertyDefaultValue(object));


        } else if (propertyValueType == DomainCDMProfileObject.Project.class) {
            // Project values round-trip through their persisted string: the stored string, or the
            // default's persisted string when absent, is mapped back by Project.get.
            return (V) DomainCDMProfileObject.Project.get(object.getStringValue(getPropertyKey(object),
                ((DomainCDMProfileObject.Project) getPropertyDefaultValue(object)).getPersistedString()));

        } else if (propertyValueType == EObject.class) {
            return (V) object.getReferenceValue(getPropertyKey(object),
                                                (EObject) getPropertyDefaultValue(object));
        }

        return null;
    }

    /**
     * Only multi-valued Attribute descriptors write: the list is copied into a new BasicEList and
     * stored with an empty list as the default, while other value classes are ignored.
     */
    @Override
    public void setValues(final O object, final List<V> values) {
        if (!isMultiple) {
            throw new IllegalArgumentException("Single value object property should call setValue()");
        }

        if (propertyValueType == Attribute.class) {
            object.setReferenceMapValue((IAnnotationProperty<O, Attribute>) this, new BasicEList<Attribute>((List<Attribute>) (Object) values),
                                        new BasicEList<Attribute>());
        }
    }

    /**
     * Mirror of getValue, but it passes the descriptor itself rather than a key, together with the
     * computed default, so the profile object receives both the key source and the default.
     */
    @Override
    public void setValue(final O object, final V value) {
        if (isMultiple) {
            throw new IllegalArgumentException("Multi-reference object property should call setValues()");
        }

        if (propertyValueType == String.class) {
            object.setStringValue(this, (String) value,
                                  (String) getPropertyDefaultValue(object));
        } else if (propertyValueType == Boolean.class) {
            // Booleans are written as text; e.g. TRUE becomes "true", set against "false" for a
            // descriptor whose default is FALSE.
            object.setStringValue(this, String.valueOf((Boolean) (Object) value),
                                  String.valueOf((Boolean) getPropertyDefaultValue(object)));
        } else if (propertyValueType == Request.class) {
            object.setReferenceMapValue((IAnnotationProperty<O, Request>) this, (Request) (Object) value,
                                        (Request) getPropertyDefaultValue(object));
        } else if (propertyValueType == ComplexType.class) {
            object.setReferenceMapValue((IAnnotationProperty<O, ComplexType>) this, (ComplexType) (Object) value,
                                        (ComplexType) getPropertyDefaultValue(object));
        } else if (propertyValueType == Attribute.class) {
            object.setReferenceMapValue((IAnnotationProperty<O, Attribute>) this, (Attribute) (Object) value,
                                        (Attribute) getPropertyDefaultValue(object));
        } else if (propertyValueType == UniqueIndex.class) {
            object.setReferenceMapValue((IAnnotationProperty<O, UniqueIndex>) this, (UniqueIndex) (Object) value,
                (UniqueIndex) getPropertyDefaultValue(object));


        } else if (propertyValueType == DomainCDMProfileObject.Project.class) {
            // A Project is written as its persisted string, with the default Project's persisted
            // string given as the default.
            object.setStringValue(this, ((DomainCDMProfileObject.Project)
                                          (Object) value).getPersistedString(),
                                  ((DomainCDMProfileObject.Project) getPropertyDefaultValue(object)).getPersistedString());
        } else if (propertyValueType == EObject.class) {
            object.setReferenceMapValue((IAnnotationProperty<O, EObject>) this, (EObject) value,
                                        (EObject) getPropertyDefaultValue(object));
        }
    }

    @Override
    public boolean isRequired(final O object) {
        // Needs both the required flag and a null computed default; a required descriptor whose
        // default can be derived for the object counts as optional.
        if (isRequired && getPropertyDefaultValue(object) == null) {
            return true;
        }
        
        return false;
    }

    /**
     * Delegates to the CDMProfileObjectValidator singleton only when isValidationEnabled allows
     * it, and otherwise returns Diagnostic.OK_INSTANCE.
     */
    @Override
    public Diagnostic validate(final O object, final V value,
                               final IProfileObjectValidationScopeMap validationScopeMap) {
        return isValidationEnabled(object, validationScopeMap) ?
               CDMProfileObjectValidator.getInstance().validate(this, object, value, validationScopeMap) :
               Diagnostic.OK_INSTANCE;
    }

    private boolean isValidationEnabled(final O object,
                                        final IProfileObjectValidationScopeMap validationScopeMap) {
        return false;
    }

    /**
     * Computes the default for one object. The listed ordinals derive it from the wrapped model
     * object, casting the object to the class their descriptor is declared for; all other ordinals
     * return the constructor default.
     */
    public V getPropertyDefaultValue(final O object) {
        switch (ordinal) {
            case TYPE_JAVA_IDENTIFIER_ORDINAL:
                return computeJavaIdentifierDefault(object);
            case TYPE_JAVA_SERVICE_IDENTIFIER_ORDINAL:
                return computeJavaServiceIdentifierDefault(object);
            case TYPE_DATABASE_IDENTIFIER_ORDINAL:
                return (V) DataObjectUtils.getDefaultDatabaseTableName((ComplexTypeCDMProfileObject) object);
            case TYPE_PRIMARY_KEY_ORDINAL:
                return (V) DataObjectUtils.getDefaultPrimaryKey((ComplexTypeCDMProfileObject) object);
            case ATTRIBUTE_IS_PERSISTED_ORDINAL:
                return (V) getDefaultAttributePersistence(object);
            case ATTRIBUTE_JAVA_IDENTIFIER_ORDINAL:
                return computeJavaIdentifierDefault(object);
            case ATTRIBUTE_JAVA_TYPE_ORDINAL:
                return (V) getDefaultJavaType((AttributeCDMProfileObject) object);
            case ATTRIBUTE_DATABASE_IDENTIFIER_ORDINAL:
                return (V) DataObjectUtils.getDefaultDatabaseColumnName((AttributeCDMProfileObject) object);
            case ATTRIBUTE_DATABASE_TYPE_ORDINAL:
                return (V) DataObjectUtils.getDefaultColumnDatatype((AttributeCDMProfileObject) object);          
            case RELATIONSHIP_PKEY_ORDINAL:
                return (V) RelationshipUtils.getDefaultPrimaryKey((ComplexTypeRelationshipCDMProfileObject) object);
            // Fixed null, so RELATIONSHIP_NAME never has a default and isRequired always holds for
            // it.
            case RELATIONSHIP_NAME_ORDINAL:
                return null;
            case RELATIONSHIP_LABELP_ORDINAL:
                return (V) RelationshipUtils.getDefaultPrimarySideLabel((ComplexTypeRelationshipCDMProfileObject) object);
            case RELATIONSHIP_LABELF_ORDINAL:
                return (V) RelationshipUtils.getDefaultForeignSideLabel((ComplexTypeRelationshipCDMProfileObject) object);
            case RELATIONSHIP_CHILD_REQUEST_PAYLOAD_ATTR_ORDINAL:
                return (V) RelationshipUtils.getDefaultParentPayloadAttribute((ComplexTypeRelationshipCDMProfileObject) object);
            // Covers every ordinal without a case, including the boolean, request and runtime
            // descriptors, returning the fixed value given to the constructor.
            default:
                return propertyDefaultValue;
        }
    }

    /**
     * Derives a Java type name from the attribute's model type.
     */
    private String getDefaultJavaType(final AttributeCDMProfileObject object) {
        final Type type = ((Attribute) object.getBaseObject()).getType();

        // Names beginning with "java" are taken as Java type names already, so "java.util.Date" is
        // returned unchanged; the prefix test also matches names such as "javax.".
        if (type.getName().startsWith("java")) {
            return type.getName();
        }

        try {
            // Otherwise the first mapped Java type wins. No mapping, or any exception from the
            // lookup, falls back to "java.lang.String".
            final List<Type> types = TypeUtil.getMappedJavaTypes(type);
            return types.isEmpty() ? "java.lang.String" : types.get(0).getName();
        } catch(final Exception e) {
            return "java.lang.String";
        }
    }

    /**
     * True exactly when the attribute's model type is a SimpleType, so attributes typed by any
     * other type default to not persisted.
     */
    private Boolean getDefaultAttributePersistence(final O object) {
        return ((Attribute) ((AttributeCDMProfileObject) object).getBaseObject()).getType() instanceof SimpleType;
    }

    /**
     * Appends "Service" to the derived class name; e.g. a class name "Order" from makeClassName
     * becomes "OrderService". Called for any other descriptor, it returns that descriptor's fixed
     * default.
     */
    private V computeJavaServiceIdentifierDefault(final O object) {
        if (this == TYPE_JAVA_SERVICE_IDENTIFIER) {
            return (V) new StringBuilder().append((String)
                    computeJavaIdentifierDefault(object)).append("Service").toString();
        }

        return propertyDefaultValue;
    }

    /**
     * Identity checks choose the source. Both type class-name descriptors take the ComplexType's
     * name through makeClassName, and the attribute descriptor takes the Attribute's name through
     * makeAttrName. Any other descriptor gets its fixed default, and the base object must be of
     * the matching model class or the cast fails.
     */
    private V computeJavaIdentifierDefault(final O object) {
        if (this == TYPE_JAVA_IDENTIFIER ||
                this == TYPE_JAVA_SERVICE_IDENTIFIER) {
            return (V) ProfileJavaUtil.makeClassName(((ComplexType) object.getBaseObject()).getName());
        } else if (this == ATTRIBUTE_JAVA_IDENTIFIER) {
            return (V) ProfileJavaUtil.makeAttrName(((Attribute) object.getBaseObject()).getName());
        }

        return propertyDefaultValue;
    }

    /**
     * Tests only whether the object has a profile annotation at all, not whether this property has
     * an entry; hasAnnotationPropertyEntry does that.
     */
    public boolean exists(final O object) {
        return object.hasProfileAnnotation();
    }

    /**
     * Tells whether a value differs from this object's default and so needs storing. Detail-stored
     * values are compared as strings: for a Boolean descriptor with default TRUE, the value TRUE
     * gives "true" against "true" and needs no entry, while FALSE gives "false" and does.
     * Reference-map values are compared structurally, or element by element for lists.
     */
    @Override
    public boolean needsAnnotationPropertyEntry(final O object, final V value) {
        if (usesAnnotationDetail()) {
        final V defaultValue = getPropertyDefaultValue(object);

        if (propertyValueType == String.class) {
                return needsAnnoDetail(object, (String) value, (String) defaultValue);
        } else if (propertyValueType == Boolean.class) {
                // Both sides go through String.valueOf so booleans compare in the same text form
                // they are stored in.
                return needsAnnoDetail(object, String.valueOf((Boolean) (Object) value), String.valueOf((Boolean)
                        (Object) defaultValue));

        } else if (propertyValueType == DomainCDMProfileObject.Project.class) {
                return needsAnnoDetail(object, ((DomainCDMProfileObject.Project)
                        (Object) value).getPersistedString(),
                    ((DomainCDMProfileObject.Project) (Object) defaultValue).getPersistedString());
            }
        } else if (usesAnnotationReferenceMap()) {
            // Multi-valued descriptors compare as lists; single ones go to the V overload, which
            // ends in EcoreUtil.equals for reference values.
            return isMultiple ? needsAnnoDetail(object, (List<V>) value, (List<V>) getPropertyDefaultValue(object)) :
                needsAnnoDetail(object, value, getPropertyDefaultValue(object));
        }

        return false;
    }

    @Override
    public boolean hasAnnotationPropertyEntry(final O object) {
        // Checks whichever storage the value type uses, under the key from getPropertyKey.
        return usesAnnotationDetail() ? hasProfileAnnotationDetailEntry(object) :
               usesAnnotationReferenceMap() ? hasProfileAnnotationReferenceMapEntry(object) : false;
    }

    /**
     * Decides the storage for the whole descriptor: exactly the three value classes String,
     * Boolean and Project are kept as annotation details.
     */
    public boolean usesAnnotationDetail() {
        if (propertyValueType == String.class ||
                propertyValueType == Boolean.class ||
                propertyValueType == DomainCDMProfileObject.Project.class) {
            return true;
        }

        return false;
    }

    /**
     * Complement of usesAnnotationDetail, so every other value class, such as Request, Attribute,
     * UniqueIndex or any EObject, goes to the reference map; the two never both hold.
     */
    public boolean usesAnnotationReferenceMap() {
        return !usesAnnotationDetail();
    }

    /**
     * An entry is needed only for a non-null value that is not blank after trimming and that
     * differs from the default; "  ", or "src" for the source folder descriptor, yields false.
     */
    private boolean needsAnnoDetail(final O object, final String value, final String defaultValue) {
        return (value != null && !value.trim().equals("") && !isEqual(value, defaultValue));
    }

    private boolean hasProfileAnnotationDetailEntry(final O object) {
        // Looks up the key from getPropertyKey in the details. An object without a profile annotation
        // has no entry.
        final Annotation anno = object.getProfileAnotation();

        if (anno != null) {
            if (anno.getDetails().get(getPropertyKey(object)) != null) {
                return true;
            }
            
            return false;
        }

        return false;
    }

    /**
     * Project defaults compare by identity; other values go to the EObject overload, and the casts
     * stay unchecked until that overload is entered.
     */
    private boolean needsAnnoDetail(final O object, final V value, final V defaultValue) {
        return defaultValue instanceof DomainCDMProfileObject.Project ? value != null && value != defaultValue :
               needsAnnoDetail(object, (EObject) value, (EObject) defaultValue);
    }

    /**
     * EcoreUtil.equals compares the two objects by structure and values, so an equal copy of the
     * default needs no entry, while any non-null value against a null default does.
     */
    private boolean needsAnnoDetail(final O object, final EObject value, final EObject defaultValue) {
        return value != null && !EcoreUtil.equals(value, defaultValue);
    }

    private boolean hasProfileAnnotationReferenceMapEntry(final O object) {
        // Looks up the key from getPropertyKey in the reference map. An object without a profile
        // annotation has no entry.
        final Annotation anno = object.getProfileAnotation();

        if (anno != null) {
            if (anno.getReferenceMap().get(getPropertyKey(object)) != null) {
                return true;
            }
            
            return false;
        }

        return false;
    }

    /**
     * Null lists are replaced by empty lists before comparing, so a null value against a null or
     * empty default compares equal and needs no entry.
     */
    private boolean needsAnnoDetail(final O object, final List<V> value, final List<V> defaultValue) {
        return needsAnnoDetails(object,
                                (List<EObject>) (value != null ? value : Collections.emptyList()),
                                (List<EObject>) (defaultValue != null ? defaultValue : Collections.emptyList()));
    }

    private boolean needsAnnoDetails(final O object, final List<EObject> value, final List<EObject> defaultValue) {
        return value != null && !EcoreUtil.equals(value, (List<EObject>) defaultValue);
    }

    /**
     * Null-safe string equality: two nulls are equal, and one null against a non-null is not.
     */
    private boolean isEqual(final String value1, final String value2) {
        if (value1 != null) {
            return value1.equals(value2);
        }

        if (value2 != null) {
            return false;
        }

        return true;
    }

    /**
     * Gives the raw key and the class name, e.g. "findAll [CDMProfileObjectPropertyType]".
     */
    @Override
    public String toString() {
        return new StringBuilder().append(propertyKey).append(" [").append(this.getClass().getSimpleName()).append(
            "]").toString();
    }

    // Writes the variable value providers and their values into the profile annotation
    // and drops the entries of unexpected providers.
    boolean setValues(final VariableValueProviders variableValueProviders) {
        // Nothing is written when the object has no profile annotation. Otherwise each expected
        // pair is processed in list order, and then each unexpected pair has its keys removed.
        final Annotation anno = variableValueProviders.getObject().getProfileAnotation();

        if (anno != null) {
            for (int i = 0; i < variableValueProviders.getVariableValueProviderPairs().size(); ++i) {
                final VariableValueProviders.VariableValueProviderPair variableValueProviderPair =
                    (VariableValueProviders.VariableValueProviderPair) variableValueProviders.getVariableValueProviderPairs().get(i);

                // The provider name is written only when the pair reports a change. A null name
                // removes an existing entry instead, and a null name with no existing entry leaves
                // the details untouched.
                if (variableValueProviderPair.hasVariableValueProviderChanged()) {
                    final String key = variableValueProviderPair.getVariableValueProviderPropertyKey();
                    final String value = variableValueProviderPair.getVariableValueProvider().name();
                    final int index = anno.getDetails().indexOfKey(key);

                    if (index >= 0 && value == null) {
                        anno.getDetails().removeKey(key);
                    } else if (value != null) {
                        anno.getDetails().put(key, value);
                    }
                }

                // The value is always rewritten, whatever the provider change flag says, and its
                // key ends up in at most one of the two maps.
                final String key = variableValueProviderPair.getVariableValuePropertyKey();
                final Object obj = variableValueProviderPair.getValue();

                // An EObject value moves to the reference map as a one-element list, and any
                // string entry under the same key is dropped.
                if (obj instanceof EObject) {
                    anno.getDetails().removeKey(key);
                    anno.getReferenceMap().put(key, ECollections.asEList((EObject) obj));
                } else if (obj instanceof String) {
                    // A String value moves to the details, and any reference under the same key is
                    // dropped.
                    anno.getReferenceMap().removeKey(key);
                    anno.getDetails().put(key, (String) obj);
                } else {
                    // A null value or any other value type removes the key from both maps.
                    anno.getDetails().removeKey(key);
                    anno.getReferenceMap().removeKey(key);
                }
            }

            // Unexpected pairs are cleaned up: the provider key is removed from the details and
            // the value key from the reference map.
            for (int i = 0; i < variableValueProviders.getUnexpectedVariableValueProviderPairs().size(); ++i) {
                final VariableValueProviders.VariableValueProviderPair variableValueProviderPair =
                    (VariableValueProviders.VariableValueProviderPair) variableValueProviders.getUnexpectedVariableValueProviderPairs().get(i);
                String key = variableValueProviderPair.getVariableValueProviderPropertyKey();

                if (anno.getDetails().containsKey(key)) {
                    anno.getDetails().removeKey(key);
                }

                key = variableValueProviderPair.getVariableValuePropertyKey();

                if (anno.getReferenceMap().containsKey(key)) {
                    anno.getReferenceMap().removeKey(key);
                }
            }

            return false;
        }

        return false;
    }
}
