// Stand-in for the IDE host: oracle.bali.xml.metadata.XmlMetadataMethods, a plain placeholder the extension compiles against.
package oracle.bali.xml.metadata;

public class XmlMetadataMethods {
    public XmlMetadataMethods() {}
    /** The help topic the metadata gives the key, or null. */
    public static String getHelpTopic(oracle.bali.xml.metadata.MetadataEvaluator evaluator, XmlKey key, org.w3c.dom.Node node) { return null; }
}
