// Stand-in for the IDE host: javax.ide.extension.ElementEndContext, a plain placeholder the extension compiles against.
package javax.ide.extension;

public class ElementEndContext {
    public ElementEndContext() {}
}
