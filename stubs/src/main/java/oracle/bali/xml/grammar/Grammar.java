// Stand-in for the IDE host: oracle.bali.xml.grammar.Grammar, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class Grammar {
    public Grammar() {}
}
