// Stand-in for the IDE host: oracle.bali.xml.grammar.schema.SchemaGrammarProvider, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar.schema;

public class SchemaGrammarProvider {
    public SchemaGrammarProvider() {}
}
