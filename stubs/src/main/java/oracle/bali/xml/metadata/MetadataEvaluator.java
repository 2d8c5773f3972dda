// Stand-in for the IDE host: oracle.bali.xml.metadata.MetadataEvaluator, evaluates design-time metadata with its provider and grammars.
package oracle.bali.xml.metadata;

public class MetadataEvaluator {
    public MetadataEvaluator() {}
    private MetadataProvider _provider;
    private oracle.bali.xml.grammar.GrammarProvider _grammarProvider;
    public MetadataEvaluator(MetadataProvider provider, oracle.bali.xml.grammar.GrammarProvider grammarProvider) { _provider = provider; _grammarProvider = grammarProvider; }
    public MetadataProvider getMetadataProvider() { return _provider; }
    public oracle.bali.xml.grammar.GrammarProvider getGrammarProvider() { return _grammarProvider; }
}
