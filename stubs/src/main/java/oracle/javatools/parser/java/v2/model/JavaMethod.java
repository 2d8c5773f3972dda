// Stand-in for the IDE host: oracle.javatools.parser.java.v2.model.JavaMethod, a Java method (read by reflection here).
package oracle.javatools.parser.java.v2.model;

public class JavaMethod {
    public JavaMethod() {}
    private java.lang.reflect.Method _method;
    public JavaMethod(java.lang.reflect.Method method) { _method = method; }
    public JavaType getReturnType() { return new JavaType(_method == null ? null : _method.getReturnType()); }
    public String getName() { return _method == null ? null : _method.getName(); }
}
