// Stand-in for the IDE host: oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor, a bean property of a Java class (from java.beans).
package oracle.jdevimpl.webapp.faces.backingfile.introspection;

public class PropertyDescriptor {
    public PropertyDescriptor() {}
    private java.beans.PropertyDescriptor _pd;
    public PropertyDescriptor(java.beans.PropertyDescriptor pd) { _pd = pd; }
    public String getName() { return _pd.getName(); }
    public boolean isExpert() { return _pd.isExpert(); }
    public boolean isHidden() { return _pd.isHidden(); }
    public oracle.javatools.parser.java.v2.model.JavaMethod getReadMethod() { return _pd.getReadMethod() == null ? null : new oracle.javatools.parser.java.v2.model.JavaMethod(_pd.getReadMethod()); }
}
