// Stand-in for the IDE host: oracle.jdeveloper.webapp.xdf.MethodBindingReferenceFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.xdf;

public class MethodBindingReferenceFactory extends oracle.bali.xml.model.dependency.ReferenceFactory {
    public MethodBindingReferenceFactory() {}
    public MethodBindingReferenceFactory(oracle.bali.xml.metadata.XmlKey key, oracle.bali.xml.model.XmlMetadataResolver resolver, oracle.jdevimpl.webapp.faces.backingfile.MethodBinding binding, oracle.bali.xml.model.dependency.ReferenceFactory next) {}
}
