// Stand-in for the IDE host: oracle.javatools.parser.java.v2.model.JavaClass, a Java class (read by reflection here).
package oracle.javatools.parser.java.v2.model;

public class JavaClass {
    public JavaClass() {}
    private Class<?> _class;
    public JavaClass(Class<?> c) { _class = c; }
    public Class<?> getJavaClass() { return _class; }
    public String getQualifiedName() { return _class == null ? null : _class.getName(); }
}
