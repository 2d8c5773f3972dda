// Stand-in for the IDE host: oracle.adfdt.model.objects.ControlBinding, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class ControlBinding extends BaseElementObject {
    public ControlBinding() {}
    public oracle.adfdt.model.objects.IteratorBinding getIteratorBinding() { return null; }
    public String getXMLElementTag() { return null; }
    public String getNameSpaceUrl() { return null; }
    public javax.swing.Icon getIcon() { return null; }
    public void setIterBindingName(String name) { setAttribute("IterBinding", name); }
}
