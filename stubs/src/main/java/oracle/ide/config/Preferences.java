// Stand-in for the IDE host: oracle.ide.config.Preferences, a plain placeholder the extension compiles against.
package oracle.ide.config;

public class Preferences {
    public Preferences() {}
}
