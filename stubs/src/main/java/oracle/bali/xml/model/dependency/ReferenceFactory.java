// Stand-in for the IDE host: oracle.bali.xml.model.dependency.ReferenceFactory, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.dependency;

public class ReferenceFactory {
    public ReferenceFactory() {}
}
