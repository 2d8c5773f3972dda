// Stand-in for the IDE host: oracle.jdeveloper.el.inspector.BindToDataContextualActionProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el.inspector;

public class BindToDataContextualActionProvider {
    public BindToDataContextualActionProvider() {}
}
