// Stand-in for the IDE host: oracle.bali.xml.model.XmlMetadataEvaluator, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class XmlMetadataEvaluator {
    public XmlMetadataEvaluator() {}
}
