// Stand-in for the IDE host: oracle.jdevimpl.webapp.faces.backingfile.introspection.DesigntimeIntrospectionUtils, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.faces.backingfile.introspection;

public class DesigntimeIntrospectionUtils {
    public DesigntimeIntrospectionUtils() {}
}
