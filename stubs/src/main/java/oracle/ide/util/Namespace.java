// Stand-in for the IDE host: oracle.ide.util.Namespace, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class Namespace {
    public Namespace() {}
}
