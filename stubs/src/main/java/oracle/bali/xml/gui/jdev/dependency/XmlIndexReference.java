// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.dependency.XmlIndexReference, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.dependency;

public class XmlIndexReference {
    public XmlIndexReference() {}
    protected String getDisplayNameImpl(oracle.bali.xml.model.dependency.DependencyContext context) { return null; }
}
