// Stand-in for the IDE host: oracle.adfdt.model.objects.DataControl, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class DataControl {
    public DataControl() {}
    public java.lang.Object getDefinitionClass() { return null; }
    public java.lang.String getId() { return null; }
    public oracle.ide.model.Node getElement() { return null; }
}
