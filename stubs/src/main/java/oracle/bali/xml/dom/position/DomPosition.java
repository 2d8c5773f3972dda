// Stand-in for the IDE host: oracle.bali.xml.dom.position.DomPosition, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom.position;

public class DomPosition {
    public DomPosition() {}
}
