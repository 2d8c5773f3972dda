// Stand-in for the IDE host: oracle.javatools.parser.java.v2.model.JavaType, the type of a Java element.
package oracle.javatools.parser.java.v2.model;

public class JavaType {
    private final Class<?> _type;
    public JavaType(Class<?> type) { _type = type; }
    public boolean isArray() { return _type != null && _type.isArray(); }
    public String getName() { return _type == null ? null : _type.getName(); }
}
