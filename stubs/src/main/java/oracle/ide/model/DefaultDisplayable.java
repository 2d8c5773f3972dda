// Stand-in for the IDE host: oracle.ide.model.DefaultDisplayable, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class DefaultDisplayable {
    public DefaultDisplayable() {}
}
