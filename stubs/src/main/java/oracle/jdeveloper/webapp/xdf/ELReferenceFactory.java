// Stand-in for the IDE host: oracle.jdeveloper.webapp.xdf.ELReferenceFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.xdf;

public class ELReferenceFactory extends oracle.bali.xml.model.dependency.ReferenceFactory {
    public ELReferenceFactory() {}
    public ELReferenceFactory(oracle.bali.xml.metadata.XmlKey key, oracle.jdeveloper.el.ELType type, oracle.bali.xml.model.XmlMetadataResolver resolver, oracle.bali.xml.util.DatabindingHandler handler, oracle.bali.xml.model.dependency.ReferenceFactory next) {}
}
