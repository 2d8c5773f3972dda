// Stand-in for the IDE host: oracle.bali.xml.model.Selection, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class Selection {
    public Selection() {}
}
