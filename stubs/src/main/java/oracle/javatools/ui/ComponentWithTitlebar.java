// Stand-in for the IDE host: oracle.javatools.ui.ComponentWithTitlebar, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class ComponentWithTitlebar {
    public ComponentWithTitlebar() {}
}
