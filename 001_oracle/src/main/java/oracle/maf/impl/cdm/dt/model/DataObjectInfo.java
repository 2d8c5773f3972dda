/*
 * Holds one data object's generation settings as a mutable bean, keyed by its fixed name and
 * accessor path. The constructor derives the class name from the name, and the service class name
 * from that class name. The table name is worked out again on every read from the current class
 * name, unless one was set explicitly. The attribute, accessor and REST-call lists are created
 * once and returned as the live lists, and the add methods append to them. The selected-attribute
 * and key-attribute views are rebuilt on each call. Most generation and runtime flags start true;
 * only generatePrimaryKey and xmlPayload start false.
 */
package oracle.maf.impl.cdm.dt.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A data object to generate: its class and service class, its attributes, how its payload is read,
 * its table in the local database, its REST calls, its parent and child accessors and its runtime
 * options. The name and accessor path are fixed at construction; equality and hash code use only
 * them, so a data object stays a usable map key while its other settings change.
 */
public class DataObjectInfo {

    private final String name;
    private final String accessorPath;
    /**
     * Starts as toClassName(name). setClassName replaces it but leaves serviceClassName alone. A
     * table name that was never set follows the new class name, while an explicitly set one does
     * not.
     */
    private String className;
    private String serviceClassName;
    private String packageName;
    private String servicePackageName;
    /**
     * A single link, kept apart from the parents accessor list. setParent and addParent each
     * change only their own field, and nothing here keeps the two in step.
     */
    private DataObjectInfo parent;
    /**
     * Holds every attribute, selected or not, in insertion order. getSelectedAttributes and
     * getKeyAttributes filter this list, and getAttributeDef searches it.
     */
    private final List<AttributeInfo> attributeDefs = new ArrayList<AttributeInfo>();
    /**
     * children and parents are returned as they are by getAllChildren and getAllParents, so any
     * change a caller makes to those lists changes this object.
     */
    private final List<AccessorInfo> children = new ArrayList<AccessorInfo>();
    private final List<AccessorInfo> parents = new ArrayList<AccessorInfo>();
    private String payloadListElementName;
    private String payloadRowElementName;
    private boolean xmlPayload;
    /**
     * generate, generateServiceClass and persisted all start true, so a new data object is fully
     * generated unless something turns them off.
     */
    private boolean generate = true;
    private boolean generateServiceClass = true;
    private boolean persisted = true;
    private boolean remoteReadInBackground = true;
    private boolean remoteWriteInBackground = true;
    private boolean autoQuery = true;
    /**
     * The one runtime option that starts false; the other background, query, offline and error
     * flags start true.
     */
    private boolean generatePrimaryKey;
    private boolean enableOfflineTransactions = true;
    private boolean showWebServiceErrors = true;
    private String remotePersistenceManager;
    private String localPersistenceManager;
    private String payloadDateFormat;
    private String payloadDateTimeFormat;
    private String sortOrder;
    private String orderBy;
    /**
     * Null means the table name is derived from className. setTableName(null) brings that
     * derivation back.
     */
    private String tableName;
    private AttributeInfo canonicalTriggerAttribute;
    private DCMethod findAllMethod;
    private DCMethod findMethod;
    private DCMethod getCanonicalMethod;
    private DCMethod createMethod;
    private DCMethod updateMethod;
    private DCMethod mergeMethod;
    private DCMethod deleteMethod;
    /**
     * The custom, find-all-in-parent and get-as-parent calls are lists that only grow through
     * their add methods. The other REST calls are single fields that can be replaced or set to
     * null.
     */
    private final List<DCMethod> customMethods = new ArrayList<DCMethod>();
    private final List<DCMethod> findAllInParentMethods = new ArrayList<DCMethod>();
    private final List<DCMethod> getAsParentMethods = new ArrayList<DCMethod>();

    /**
     * @param name         the data object name; the class name starts as this name made a Java
     *                     class name
     * @param accessorPath where the data object sits in the payload, e.g. "departments.employees"
     */
    public DataObjectInfo(String name, String accessorPath) {
        this.name = name;
        this.accessorPath = accessorPath;
        this.className = toClassName(name);
        // Computed only here, from the derived class name: a data object named "department" gets
        // class Department and service DepartmentService. A later setClassName does not update it.
        this.serviceClassName = this.className + "Service";
    }

    /**
     * The table name of a class name: words split at case changes, joined by "_", upper case.
     * "OrderItem" gives "ORDER_ITEM".
     */
    public static String getTableName(String className) {
        return toUpperSnake(className);
    }

    /**
     * Walks the characters once. A letter or digit is upper-cased and appended, and gets a '_'
     * before it when it is upper case and follows a lower-case letter or a digit. Any other
     * character becomes a single '_'. For example, "department name" gives "DEPARTMENT_NAME" and
     * "Item2Count" gives "ITEM2_COUNT". A run of capitals such as "HTTPServer" gives "HTTPSERVER",
     * because a capital after a capital never splits.
     */
    static String toUpperSnake(String name) {
        // Null gives null, so getTableName() stays null for a data object whose class name is
        // null.
        if (name == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Holds the raw preceding character, separators included. In "a_B", the 'B' sees '_' as
        // previous and adds no second underscore.
        char previous = 0;
        for (char c : name.toCharArray()) {
            if (!Character.isLetterOrDigit(c)) {
                // The length check drops leading separators, so "_id" gives "ID". The
                // last-character check turns a run such as " - " into a single '_'.
                if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '_') {
                    builder.append('_');
                }
            } else {
                if (Character.isUpperCase(c) && builder.length() > 0 &&
                    (Character.isLowerCase(previous) || Character.isDigit(previous)) &&
                    builder.charAt(builder.length() - 1) != '_') {
                    builder.append('_');
                }
                builder.append(Character.toUpperCase(c));
            }
            previous = c;
        }
        return builder.toString();
    }

    /**
     * Drops every character that cannot be part of a Java identifier and upper-cases the character
     * after it, as well as the first character; all other characters keep their case. For example,
     * "department name" gives "DepartmentName" and "order-item" gives "OrderItem". "order_item"
     * gives "Order_item", because '_' is an identifier part and is kept.
     */
    private static String toClassName(String name) {
        // A null or empty name is returned unchanged; the loop never runs for it.
        if (name == null || name.isEmpty()) {
            return name;
        }
        StringBuilder builder = new StringBuilder();
        boolean upper = true;
        for (char c : name.toCharArray()) {
            if (!Character.isJavaIdentifierPart(c)) {
                upper = true;
            } else if (upper) {
                builder.append(Character.toUpperCase(c));
                upper = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public String getName() {
        return name;
    }

    public String getAccessorPath() {
        return accessorPath;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getServiceClassName() {
        return serviceClassName;
    }

    public void setServiceClassName(String serviceClassName) {
        this.serviceClassName = serviceClassName;
    }

    /**
     * The package of the data object class when it is not the model's (a data object read from a
     * persistence mapping), or null.
     */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The package of the service class when it is not the model's, or null.
     */
    public String getServicePackageName() {
        return servicePackageName;
    }

    public void setServicePackageName(String servicePackageName) {
        this.servicePackageName = servicePackageName;
    }

    /**
     * The local table; unless set, made from the class name.
     */
    public String getTableName() {
        // With no explicit table name, setClassName("OrderItem") makes this return "ORDER_ITEM".
        // After setTableName("T"), it returns "T" whatever the class name is.
        return tableName != null ? tableName : getTableName(className);
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public DataObjectInfo getParent() {
        return parent;
    }

    public void setParent(DataObjectInfo parent) {
        this.parent = parent;
    }

    // ATTRIBUTES

    public List<AttributeInfo> getAttributeDefs() {
        // Returns the live list, so adding to it directly has the same effect as addAttribute.
        return attributeDefs;
    }

    /**
     * The attributes chosen for generation.
     */
    public List<AttributeInfo> getSelectedAttributes() {
        // Builds a new list on every call and keeps the attributeDefs order. Changes to the
        // returned list do not reach attributeDefs, but the AttributeInfo elements are the same
        // objects.
        List<AttributeInfo> selected = new ArrayList<AttributeInfo>();
        for (AttributeInfo attr : attributeDefs) {
            if (attr.isSelected()) {
                selected.add(attr);
            }
        }
        return selected;
    }

    public List<AttributeInfo> getKeyAttributes() {
        List<AttributeInfo> keys = new ArrayList<AttributeInfo>();
        // Draws keys only from the selected attributes, so a key attribute that is deselected is
        // left out. Gives an empty list when no selected attribute is a key.
        for (AttributeInfo attr : getSelectedAttributes()) {
            if (attr.isKeyAttribute()) {
                keys.add(attr);
            }
        }
        return keys;
    }

    public AttributeInfo getAttributeDef(String attrName) {
        // Linear, case-sensitive search that returns the first match. Attributes with a null name
        // are skipped, so asking for a null name always gives null.
        for (AttributeInfo attr : attributeDefs) {
            if (attr.getAttrName() != null && attr.getAttrName().equals(attrName)) {
                return attr;
            }
        }
        return null;
    }

    public void addAttribute(AttributeInfo attr) {
        attributeDefs.add(attr);
    }

    // ACCESSORS

    public List<AccessorInfo> getAllChildren() {
        return children;
    }

    public void addChild(AccessorInfo accessor) {
        children.add(accessor);
    }

    public List<AccessorInfo> getAllParents() {
        return parents;
    }

    public void addParent(AccessorInfo accessor) {
        parents.add(accessor);
    }

    /**
     * The child data object of the given name, or null.
     */
    public DataObjectInfo findChildDataObject(String childName) {
        // Returns the first accessor whose child data object has the given name. Accessors with no
        // child data object are skipped, and null comes back when nothing matches.
        for (AccessorInfo accessor : children) {
            if (accessor.getChildDataObject() != null && accessor.getChildDataObject().getName().equals(childName)) {
                return accessor.getChildDataObject();
            }
        }
        return null;
    }

    // PAYLOAD

    public String getPayloadListElementName() {
        return payloadListElementName;
    }

    public void setPayloadListElementName(String payloadListElementName) {
        this.payloadListElementName = payloadListElementName;
    }

    public String getPayloadRowElementName() {
        return payloadRowElementName;
    }

    public void setPayloadRowElementName(String payloadRowElementName) {
        this.payloadRowElementName = payloadRowElementName;
    }

    public boolean isXmlPayload() {
        return xmlPayload;
    }

    public void setXmlPayload(boolean xmlPayload) {
        this.xmlPayload = xmlPayload;
    }

    public String getPayloadDateFormat() {
        return payloadDateFormat;
    }

    public void setPayloadDateFormat(String payloadDateFormat) {
        this.payloadDateFormat = payloadDateFormat;
    }

    public String getPayloadDateTimeFormat() {
        return payloadDateTimeFormat;
    }

    public void setPayloadDateTimeFormat(String payloadDateTimeFormat) {
        this.payloadDateTimeFormat = payloadDateTimeFormat;
    }

    // GENERATION

    public boolean isGenerate() {
        return generate;
    }

    public void setGenerate(boolean generate) {
        this.generate = generate;
    }

    public boolean isGenerateServiceClass() {
        return generateServiceClass;
    }

    public void setGenerateServiceClass(boolean generateServiceClass) {
        this.generateServiceClass = generateServiceClass;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public void setPersisted(boolean persisted) {
        this.persisted = persisted;
    }

    // RUNTIME OPTIONS

    public boolean isRemoteReadInBackground() {
        return remoteReadInBackground;
    }

    public void setRemoteReadInBackground(boolean value) {
        this.remoteReadInBackground = value;
    }

    public boolean isRemoteWriteInBackground() {
        return remoteWriteInBackground;
    }

    public void setRemoteWriteInBackground(boolean value) {
        this.remoteWriteInBackground = value;
    }

    public boolean isAutoQuery() {
        return autoQuery;
    }

    public void setAutoQuery(boolean autoQuery) {
        this.autoQuery = autoQuery;
    }

    public boolean isGeneratePrimaryKey() {
        return generatePrimaryKey;
    }

    public void setGeneratePrimaryKey(boolean generatePrimaryKey) {
        this.generatePrimaryKey = generatePrimaryKey;
    }

    public boolean isEnableOfflineTransactions() {
        return enableOfflineTransactions;
    }

    public void setEnableOfflineTransactions(boolean value) {
        this.enableOfflineTransactions = value;
    }

    public boolean isShowWebServiceErrors() {
        return showWebServiceErrors;
    }

    public void setShowWebServiceErrors(boolean showWebServiceErrors) {
        this.showWebServiceErrors = showWebServiceErrors;
    }

    public String getRemotePersistenceManager() {
        return remotePersistenceManager;
    }

    public void setRemotePersistenceManager(String remotePersistenceManager) {
        this.remotePersistenceManager = remotePersistenceManager;
    }

    public String getLocalPersistenceManager() {
        return localPersistenceManager;
    }

    public void setLocalPersistenceManager(String localPersistenceManager) {
        this.localPersistenceManager = localPersistenceManager;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    // REST CALLS

    public void setCanonicalTriggerAttribute(AttributeInfo canonicalTriggerAttribute) {
        this.canonicalTriggerAttribute = canonicalTriggerAttribute;
    }

    public DCMethod getFindAllMethod() {
        return findAllMethod;
    }

    public void setFindAllMethod(DCMethod method) {
        this.findAllMethod = method;
    }

    public DCMethod getFindMethod() {
        return findMethod;
    }

    public void setFindMethod(DCMethod method) {
        this.findMethod = method;
    }

    public DCMethod getGetCanonicalMethod() {
        return getCanonicalMethod;
    }

    public void setGetCanonicalMethod(DCMethod method) {
        this.getCanonicalMethod = method;
    }

    public DCMethod getCreateMethod() {
        return createMethod;
    }

    public void setCreateMethod(DCMethod method) {
        this.createMethod = method;
    }

    public DCMethod getUpdateMethod() {
        return updateMethod;
    }

    public void setUpdateMethod(DCMethod method) {
        this.updateMethod = method;
    }

    public DCMethod getMergeMethod() {
        return mergeMethod;
    }

    public void setMergeMethod(DCMethod method) {
        this.mergeMethod = method;
    }

    public DCMethod getDeleteMethod() {
        return deleteMethod;
    }

    public void setDeleteMethod(DCMethod method) {
        this.deleteMethod = method;
    }

    public List<DCMethod> getCustomMethods() {
        return customMethods;
    }

    public void addCustomMethod(DCMethod method) {
        customMethods.add(method);
    }

    public List<DCMethod> getFindAllInParentMethods() {
        return findAllInParentMethods;
    }

    public void addFindAllInParentMethod(DCMethod method) {
        findAllInParentMethods.add(method);
    }

    public List<DCMethod> getGetAsParentMethods() {
        return getAsParentMethods;
    }

    public void addGetAsParentMethod(DCMethod method) {
        getAsParentMethods.add(method);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataObjectInfo)) {
            return false;
        }
        DataObjectInfo other = (DataObjectInfo) obj;
        // Objects.equals counts two nulls as equal. A data object "employees" at
        // "departments.employees" is not equal to one named "employees" at "employees".
        return Objects.equals(name, other.name) && Objects.equals(accessorPath, other.accessorPath);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects always share a hash code.
        return Objects.hash(name, accessorPath);
    }

    @Override
    public String toString() {
        // Shows only the name; two data objects that are not equal can print the same.
        return name;
    }
}
