/*
 * Holds one attribute of a data object: its Java name and fully qualified type, its payload name,
 * and its column name and type. The first constructor derives the payload name, column name and
 * column type from the attribute name and Java type. The second constructor makes a foreign key
 * that copies its types from a parent attribute and has no payload name. Derived values are fixed
 * when the object is built, and each setter changes one field only.
 */
package oracle.maf.impl.cdm.dt.model;

/**
 * An attribute of a data object: its Java name and type, its name in the payload, its column in
 * the local database, and whether it is part of the key.
 */
public class AttributeInfo {

    private String attrName;
    private String javaTypeFull;
    private String payloadName;
    private String columnName;
    private String columnType;
    /**
     * Attributes start persisted and selected, while required and keyAttribute start false.
     */
    private boolean persisted = true;
    private boolean required;
    private boolean keyAttribute;
    private boolean selected = true;
    /**
     * Set only by the foreign key constructor, so it is null for an ordinary attribute.
     */
    private DataObjectInfo parentDataObject;
    private AttributeInfo parentAttribute;

    public AttributeInfo(String attrName, String javaTypeFull) {
        this.attrName = attrName;
        this.javaTypeFull = javaTypeFull;
        this.payloadName = attrName;
        // Derived only here, so a later setAttrName does not change the column name or the payload
        // name.
        this.columnName = getColumnName(attrName);
        this.columnType = getDefaultColumnType(javaTypeFull);
    }

    /**
     * A foreign key attribute that refers to an attribute of a parent data object; it takes the
     * parent attribute's type and is not part of the payload.
     */
    public AttributeInfo(String attrName, DataObjectInfo parentDataObject, AttributeInfo parentAttribute) {
        // Reads parentAttribute.getJavaTypeFull(), so a null parent attribute throws
        // NullPointerException; the column type this call derives is then replaced below.
        this(attrName, parentAttribute.getJavaTypeFull());
        this.parentDataObject = parentDataObject;
        this.parentAttribute = parentAttribute;
        this.payloadName = null;
        // Takes the parent's column type as it stands now, so a value given to the parent by
        // setColumnType carries over instead of being derived again from the Java type.
        this.columnType = parentAttribute.getColumnType();
    }

    /**
     * The column name of an attribute name: words split at case changes, joined by "_", upper
     * case. "firstName" gives "FIRST_NAME".
     */
    public static String getColumnName(String attrName) {
        return DataObjectInfo.toUpperSnake(attrName);
    }

    /**
     * Matches the exact string, case-sensitive: fully qualified wrapper and number classes, dates,
     * and bare primitive names. Null and any other name, such as "java.lang.String" or
     * "java.lang.Character", give VARCHAR.
     */
    static String getDefaultColumnType(String javaType) {
        if (javaType == null) {
            return "VARCHAR";
        }
        switch (javaType) {
            case "java.lang.Integer":
            case "java.lang.Long":
            case "java.lang.Short":
            case "java.lang.Byte":
            case "java.lang.Double":
            case "java.lang.Float":
            case "java.math.BigDecimal":
            case "java.math.BigInteger":
            case "int":
            case "long":
            case "double":
            case "float":
            case "short":
            case "byte":
                return "NUMERIC";
            case "java.util.Date":
            case "java.sql.Date":
                return "DATE";
            case "java.sql.Timestamp":
                return "TIMESTAMP";
            case "java.lang.Boolean":
            case "boolean":
                return "BOOLEAN";
            default:
                return "VARCHAR";
        }
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    /**
     * The getter/setter name part: "firstName" gives "FirstName".
     */
    public String getAttrNameCamelCase() {
        // A null or empty name comes back unchanged.
        return attrName == null || attrName.isEmpty() ? attrName :
               Character.toUpperCase(attrName.charAt(0)) + attrName.substring(1);
    }

    public String getJavaTypeFull() {
        return javaTypeFull;
    }

    public void setJavaTypeFull(String javaTypeFull) {
        this.javaTypeFull = javaTypeFull;
    }

    /**
     * The simple name of the Java type: "java.math.BigDecimal" gives "BigDecimal".
     */
    public String getJavaType() {
        // lastIndexOf returns -1 when there is no dot, so the whole name comes back: "int" stays
        // "int", and "java.int" gives "int".
        return javaTypeFull == null ? null : javaTypeFull.substring(javaTypeFull.lastIndexOf('.') + 1);
    }

    public String getPayloadName() {
        return payloadName;
    }

    public void setPayloadName(String payloadName) {
        this.payloadName = payloadName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public void setPersisted(boolean persisted) {
        this.persisted = persisted;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isKeyAttribute() {
        return keyAttribute;
    }

    public void setKeyAttribute(boolean keyAttribute) {
        this.keyAttribute = keyAttribute;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public DataObjectInfo getParentDataObject() {
        return parentDataObject;
    }

    @Override
    public String toString() {
        // Returns only the name, which may be null, so two attributes with the same name print
        // alike.
        return attrName;
    }
}
