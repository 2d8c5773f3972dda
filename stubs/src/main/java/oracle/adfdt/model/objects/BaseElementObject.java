// Stand-in for the IDE host: oracle.adfdt.model.objects.BaseElementObject, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class BaseElementObject {
    public BaseElementObject() {}
    public boolean hasAttribute(java.lang.String a0) { return false; }
    public java.lang.String getAttribute(java.lang.String a0) { return null; }
}
