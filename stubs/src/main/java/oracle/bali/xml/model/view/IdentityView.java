// Stand-in for the IDE host: oracle.bali.xml.model.view.IdentityView, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.view;

public class IdentityView {
    public IdentityView() {}
}
