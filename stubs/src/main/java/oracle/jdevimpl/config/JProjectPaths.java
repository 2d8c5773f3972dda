// Stand-in for the IDE host: oracle.jdevimpl.config.JProjectPaths, a plain placeholder the extension compiles against.
package oracle.jdevimpl.config;

public class JProjectPaths {
    public JProjectPaths() {}
}
