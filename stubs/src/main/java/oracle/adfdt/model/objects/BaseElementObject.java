// Stand-in for the IDE host: oracle.adfdt.model.objects.BaseElementObject, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class BaseElementObject {
    public BaseElementObject() {}
}
