// Stand-in for the IDE host: oracle.ide.model.Dependable, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class Dependable {
    public Dependable() {}
    public oracle.ide.model.Element getSource() { return null; }
}
