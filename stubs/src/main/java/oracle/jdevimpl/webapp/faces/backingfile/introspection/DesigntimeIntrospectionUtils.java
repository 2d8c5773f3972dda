// Stand-in for the IDE host: oracle.jdevimpl.webapp.faces.backingfile.introspection.DesigntimeIntrospectionUtils, the bean properties of a Java class (java.beans introspection).
package oracle.jdevimpl.webapp.faces.backingfile.introspection;

public class DesigntimeIntrospectionUtils {
    public DesigntimeIntrospectionUtils() {}
    public static oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor[] getPropertyDescriptors(oracle.javatools.parser.java.v2.model.JavaClass a0, oracle.jdeveloper.java.JavaManager a1) { if (a0 == null || a0.getJavaClass() == null) return new oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor[0]; try { java.beans.PropertyDescriptor[] pds = java.beans.Introspector.getBeanInfo(a0.getJavaClass()).getPropertyDescriptors(); oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor[] r = new oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor[pds.length]; for (int i = 0; i < pds.length; i++) r[i] = new oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor(pds[i]); return r; } catch (java.beans.IntrospectionException e) { return new oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor[0]; } }
}
