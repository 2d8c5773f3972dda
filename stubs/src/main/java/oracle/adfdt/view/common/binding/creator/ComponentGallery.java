// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.ComponentGallery, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.creator;

public class ComponentGallery {
    public ComponentGallery() {}
    public javax.swing.JComponent getGui() { return null; }
    private final java.util.Map<String, Object> _selected = new java.util.LinkedHashMap<>();
    /** The properties of the chosen gallery entry (e.g. listFormat, style). */
    public java.util.Map<String, ? extends Object> getSelectedProperties() { return _selected; }
}
