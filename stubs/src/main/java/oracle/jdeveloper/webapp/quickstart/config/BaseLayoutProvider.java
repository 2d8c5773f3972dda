// Stand-in for the IDE host: oracle.jdeveloper.webapp.quickstart.config.BaseLayoutProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.quickstart.config;

public class BaseLayoutProvider {
    public BaseLayoutProvider() {}
}
