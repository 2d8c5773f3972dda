// Stand-in for the IDE host: oracle.jdeveloper.jps.JpsConfigUtils, a plain placeholder the extension compiles against.
package oracle.jdeveloper.jps;

public class JpsConfigUtils {
    public JpsConfigUtils() {}
}
