// Stand-in for the IDE host: oracle.jdeveloper.webapp.faces.FacesMethodBindingPanel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.faces;

public class FacesMethodBindingPanel {
    public FacesMethodBindingPanel() {}
}
