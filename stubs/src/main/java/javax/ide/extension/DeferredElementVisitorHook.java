// Stand-in for the IDE host: javax.ide.extension.DeferredElementVisitorHook, a plain placeholder the extension compiles against.
package javax.ide.extension;

public class DeferredElementVisitorHook {
    public DeferredElementVisitorHook() {}
}
