// Stand-in for the IDE host: oracle.javatools.parser.java.v2.model.JavaClass, a plain placeholder the extension compiles against.
package oracle.javatools.parser.java.v2.model;

public class JavaClass {
    public JavaClass() {}
}
