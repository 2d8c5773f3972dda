// Stand-in for the IDE host: oracle.bali.xml.model.XmlMetadataEvaluator, evaluates design-time metadata for a model.
package oracle.bali.xml.model;

public class XmlMetadataEvaluator extends oracle.bali.xml.metadata.MetadataEvaluator {
    public XmlMetadataEvaluator() {}
    public XmlMetadataEvaluator(oracle.bali.xml.metadata.MetadataProvider provider, oracle.bali.xml.grammar.GrammarProvider grammarProvider, Object grammarResolver, AbstractModel model) { super(provider, grammarProvider); }
}
