// Stand-in for the IDE host: oracle.ide.util.Assert, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class Assert {
    public Assert() {}
}
