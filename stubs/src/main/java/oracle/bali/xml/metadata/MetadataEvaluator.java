// Stand-in for the IDE host: oracle.bali.xml.metadata.MetadataEvaluator, a plain placeholder the extension compiles against.
package oracle.bali.xml.metadata;

public class MetadataEvaluator {
    public MetadataEvaluator() {}
}
