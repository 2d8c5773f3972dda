// Stand-in for the IDE host: oracle.bali.xml.grammar.GrammarException, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class GrammarException extends Exception {
    public GrammarException() {}
}
