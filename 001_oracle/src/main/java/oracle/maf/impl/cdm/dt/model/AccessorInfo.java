/*
 * Links a parent data object to a child one, and the two are fixed at construction. The child
 * accessor's name, payload name and method, and the parent accessor's name and method, are set
 * through setters. When the child rows come in the parent's payload, both child names are taken
 * from the child's name instead. Attribute mappings are added in order, each pairing a parent
 * attribute with the child attribute that holds its value.
 */
package oracle.maf.impl.cdm.dt.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A parent-child link between two data objects: the child accessor on the parent (read from the
 * parent's payload or by a REST call), the parent accessor on the child, and the attributes that
 * join them.
 */
public class AccessorInfo {

    /**
     * A parent attribute and the child attribute that holds its value.
     */
    public static class AttributeMapping {

        /**
         * Both ends are final and set only by the constructor; null is not checked.
         */
        private final AttributeInfo parentAttr;
        private final AttributeInfo childAttr;

        public AttributeMapping(AttributeInfo parentAttr, AttributeInfo childAttr) {
            this.parentAttr = parentAttr;
            this.childAttr = childAttr;
        }

        public AttributeInfo getParentAttr() {
            return parentAttr;
        }

        public AttributeInfo getChildAttr() {
            return childAttr;
        }
    }

    private final DataObjectInfo parentDataObject;
    private final DataObjectInfo childDataObject;
    /**
     * With the two-argument constructor, this and childAccessorPayloadName both start as the
     * child's name, and a setter can then change either one alone.
     */
    private String childAccessorName;
    private String childAccessorPayloadName;
    private DCMethod childAccessorMethod;
    private String parentAccessorName;
    private DCMethod parentAccessorMethod;
    /**
     * Returned as it is by getAttributeMappings, so callers see and may change this same list;
     * addAttributeMapping appends without checking for duplicates, and order is kept.
     */
    private final List<AttributeMapping> attributeMappings = new ArrayList<AttributeMapping>();

    /**
     * A child read from the parent's payload, under the child's name.
     */
    public AccessorInfo(DataObjectInfo parent, DataObjectInfo child) {
        this(parent, child, true);
    }

    /**
     * @param inPayload true if the child rows come in the parent's payload under the child's name;
     *                  otherwise the accessor names and methods are set later
     */
    public AccessorInfo(DataObjectInfo parent, DataObjectInfo child, boolean inPayload) {
        this.parentDataObject = parent;
        this.childDataObject = child;
        // Calls child.getName(), so child must not be null on this path; with false, both names
        // stay null until set.
        if (inPayload) {
            this.childAccessorName = child.getName();
            this.childAccessorPayloadName = child.getName();
        }
    }

    public DataObjectInfo getParentDataObject() {
        return parentDataObject;
    }

    public DataObjectInfo getChildDataObject() {
        return childDataObject;
    }

    public String getChildAccessorName() {
        return childAccessorName;
    }

    public void setChildAccessorName(String childAccessorName) {
        this.childAccessorName = childAccessorName;
    }

    public String getChildAccessorPayloadName() {
        return childAccessorPayloadName;
    }

    public void setChildAccessorPayloadName(String childAccessorPayloadName) {
        this.childAccessorPayloadName = childAccessorPayloadName;
    }

    public void setChildAccessorMethod(DCMethod childAccessorMethod) {
        this.childAccessorMethod = childAccessorMethod;
    }

    public String getParentAccessorName() {
        return parentAccessorName;
    }

    public void setParentAccessorName(String parentAccessorName) {
        this.parentAccessorName = parentAccessorName;
    }

    public void setParentAccessorMethod(DCMethod parentAccessorMethod) {
        this.parentAccessorMethod = parentAccessorMethod;
    }

    public List<AttributeMapping> getAttributeMappings() {
        return attributeMappings;
    }

    public void addAttributeMapping(AttributeInfo parentAttr, AttributeInfo childAttr) {
        attributeMappings.add(new AttributeMapping(parentAttr, childAttr));
    }
}
