// Stand-in for the IDE host: oracle.adfdt.view.unified.id.ScopedIdContext, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.id;

public class ScopedIdContext {
    public ScopedIdContext() {}
}
