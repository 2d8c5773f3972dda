// Stand-in for the IDE host: oracle.bali.xml.grammar.GrammarComponent, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class GrammarComponent {
    public GrammarComponent() {}
}
