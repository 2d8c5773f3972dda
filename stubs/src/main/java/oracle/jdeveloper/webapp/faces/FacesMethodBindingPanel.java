// Stand-in for the IDE host: oracle.jdeveloper.webapp.faces.FacesMethodBindingPanel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.faces;

public class FacesMethodBindingPanel extends javax.swing.JPanel {
    public FacesMethodBindingPanel() {}
    public FacesMethodBindingPanel(oracle.ide.Context context, org.w3c.dom.Element element, String propertyName, oracle.jdevimpl.webapp.faces.backingfile.MethodBinding initialValue) {}
}
