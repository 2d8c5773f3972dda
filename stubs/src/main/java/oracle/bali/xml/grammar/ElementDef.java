// Stand-in for the IDE host: oracle.bali.xml.grammar.ElementDef, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class ElementDef {
    public ElementDef() {}
}
