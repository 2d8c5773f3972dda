// Stand-in for the IDE host: oracle.jdeveloper.webapp.quickstart.config.Layout, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.quickstart.config;

public interface Layout {
}
