// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.ComponentGallery, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.creator;

public class ComponentGallery {
    public ComponentGallery() {}
    public javax.swing.JComponent getGui() { return null; }
}
