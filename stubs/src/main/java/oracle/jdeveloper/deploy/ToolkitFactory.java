// Stand-in for the IDE host: oracle.jdeveloper.deploy.ToolkitFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class ToolkitFactory {
    public ToolkitFactory() {}
    public static class Utils {
        public Utils() {}
    }
}
