// Stand-in for the IDE host: oracle.ide.model.Element, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class Element {
    public Element() {}
}
