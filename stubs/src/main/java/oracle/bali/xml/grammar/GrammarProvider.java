// Stand-in for the IDE host: oracle.bali.xml.grammar.GrammarProvider, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class GrammarProvider {
    public GrammarProvider() {}
    /** The grammar of a namespace, or null when none is known. */
    public Grammar getGrammarForNamespace(String namespace) { return null; }
}
