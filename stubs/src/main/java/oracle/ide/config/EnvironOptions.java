// Stand-in for the IDE host: oracle.ide.config.EnvironOptions, a plain placeholder the extension compiles against.
package oracle.ide.config;

public class EnvironOptions {
    public EnvironOptions() {}
}
