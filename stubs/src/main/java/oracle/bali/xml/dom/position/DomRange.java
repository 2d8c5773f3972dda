// Stand-in for the IDE host: oracle.bali.xml.dom.position.DomRange, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom.position;

public class DomRange {
    public DomRange() {}
}
