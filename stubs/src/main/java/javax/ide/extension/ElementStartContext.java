// Stand-in for the IDE host: javax.ide.extension.ElementStartContext, a plain placeholder the extension compiles against.
package javax.ide.extension;

public class ElementStartContext {
    public ElementStartContext() {}
}
