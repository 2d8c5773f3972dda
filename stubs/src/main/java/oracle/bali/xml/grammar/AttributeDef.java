// Stand-in for the IDE host: oracle.bali.xml.grammar.AttributeDef, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class AttributeDef {
    public AttributeDef() {}
}
