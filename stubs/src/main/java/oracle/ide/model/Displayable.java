// Stand-in for the IDE host: oracle.ide.model.Displayable, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class Displayable {
    public Displayable() {}
}
