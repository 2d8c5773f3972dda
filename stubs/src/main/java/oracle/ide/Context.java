// Stand-in for the IDE host: oracle.ide.Context, a plain placeholder the extension compiles against.
package oracle.ide;

public class Context {
    public Context() {}
}
