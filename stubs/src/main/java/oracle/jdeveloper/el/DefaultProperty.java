// Stand-in for the IDE host: oracle.jdeveloper.el.DefaultProperty, an EL property with its labels, icon and type.
package oracle.jdeveloper.el;

/**
 * Equality and hash use only the short label, so any Property with an equal short label equals
 * this one.
 */
public class DefaultProperty extends Property {
    public DefaultProperty() {}
    private String _shortLabel, _longLabel, _toolTip, _type, _componentType;
    private javax.swing.Icon _icon;
    private boolean _leaf;
    public DefaultProperty(String shortLabel) { this(shortLabel, shortLabel, null, null, true, null, null); }
    public DefaultProperty(String shortLabel, String longLabel, String toolTip, javax.swing.Icon icon, boolean leaf, String type, String componentType) { _shortLabel = shortLabel; _longLabel = longLabel; _toolTip = toolTip; _icon = icon; _leaf = leaf; _type = type; _componentType = componentType; }
    public String getShortLabel() { return _shortLabel; }
    public String getLongLabel() { return _longLabel; }
    public String getToolTipText() { return _toolTip; }
    public javax.swing.Icon getIcon() { return _icon; }
    public boolean isLeaf() { return _leaf; }
    public String getType() { return _type; }
    public String getComponentType() { return _componentType; }
    public boolean equals(Object o) { return o instanceof Property && java.util.Objects.equals(_shortLabel, ((Property) o).getShortLabel()); }
    public int hashCode() { return java.util.Objects.hashCode(_shortLabel); }
    public String toString() { return _shortLabel; }
    public DefaultProperty(String shortLabel, String type) { this(shortLabel, shortLabel, null, null, true, type, null); }
}
