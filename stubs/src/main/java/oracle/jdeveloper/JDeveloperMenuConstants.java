// Stand-in for the IDE host: oracle.jdeveloper.JDeveloperMenuConstants, a plain placeholder the extension compiles against.
package oracle.jdeveloper;

public class JDeveloperMenuConstants {
    public JDeveloperMenuConstants() {}
}
