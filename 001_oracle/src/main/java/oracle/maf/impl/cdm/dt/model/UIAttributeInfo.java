/*
 * Pairs a fixed attribute name with a display label. The label starts equal to the name and can be
 * replaced with setLabel.
 */
package oracle.maf.impl.cdm.dt.model;

/**
 * An attribute as shown on generated pages.
 */
public class UIAttributeInfo {

    private final String attrName;
    private String label;

    public UIAttributeInfo(String attrName) {
        this.attrName = attrName;
        this.label = attrName;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
