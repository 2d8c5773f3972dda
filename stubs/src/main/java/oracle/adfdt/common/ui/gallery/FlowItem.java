// Stand-in for the IDE host: oracle.adfdt.common.ui.gallery.FlowItem, one item of a gallery: name, description, picture.
package oracle.adfdt.common.ui.gallery;

public class FlowItem {
    public FlowItem() {}
    private String _name, _description;
    private javax.swing.ImageIcon _graphic;
    public FlowItem(String name, String description, javax.swing.ImageIcon graphic) { _name = name; _description = description; _graphic = graphic; }
    public String getName() { return _name; }
    public String getDescription() { return _description; }
    public javax.swing.ImageIcon getGraphic() { return _graphic; }
    public String toString() { return _name; }
    public java.lang.String getLabel() { return null; }
    public javax.swing.ImageIcon getImageIcon() { return null; }
}
