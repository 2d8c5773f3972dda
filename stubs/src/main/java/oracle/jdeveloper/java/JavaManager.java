// Stand-in for the IDE host: oracle.jdeveloper.java.JavaManager, a plain placeholder the extension compiles against.
package oracle.jdeveloper.java;

public class JavaManager {
    public JavaManager() {}
}
