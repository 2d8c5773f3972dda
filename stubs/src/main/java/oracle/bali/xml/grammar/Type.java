// Stand-in for the IDE host: oracle.bali.xml.grammar.Type, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class Type {
    public Type() {}
}
