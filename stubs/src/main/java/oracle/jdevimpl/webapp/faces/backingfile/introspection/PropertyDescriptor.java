// Stand-in for the IDE host: oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.faces.backingfile.introspection;

public class PropertyDescriptor {
    public PropertyDescriptor() {}
}
