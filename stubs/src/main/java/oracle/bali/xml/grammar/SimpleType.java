// Stand-in for the IDE host: oracle.bali.xml.grammar.SimpleType, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class SimpleType {
    public SimpleType() {}
}
