// Stand-in for the IDE host: oracle.jdeveloper.webapp.quickstart.config.LayoutProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.quickstart.config;

public class LayoutProvider {
    public LayoutProvider() {}
    public static class LayoutUse {
        public LayoutUse() {}
    }
}
