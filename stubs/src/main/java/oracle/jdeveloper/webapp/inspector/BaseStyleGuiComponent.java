// Stand-in for the IDE host: oracle.jdeveloper.webapp.inspector.BaseStyleGuiComponent, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.inspector;

public class BaseStyleGuiComponent {
    public BaseStyleGuiComponent() {}
}
