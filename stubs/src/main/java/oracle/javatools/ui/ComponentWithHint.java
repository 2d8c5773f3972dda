// Stand-in for the IDE host: oracle.javatools.ui.ComponentWithHint, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class ComponentWithHint<T> {
    public ComponentWithHint() {}
}
