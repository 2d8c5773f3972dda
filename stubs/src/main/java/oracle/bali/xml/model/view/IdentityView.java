// Stand-in for the IDE host: oracle.bali.xml.model.view.IdentityView, a view showing its base model as it is.
package oracle.bali.xml.model.view;

public class IdentityView extends oracle.bali.xml.model.XmlView {
    public IdentityView() {}
    // A view that shows every node of its base model (the flags are not used here).
    public IdentityView(boolean readOnly, boolean unused) { setReadOnly(readOnly); }
}
