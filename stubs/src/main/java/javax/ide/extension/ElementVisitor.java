// Stand-in for the IDE host: javax.ide.extension.ElementVisitor, a plain placeholder the extension compiles against.
package javax.ide.extension;

public class ElementVisitor {
    public ElementVisitor() {}
}
