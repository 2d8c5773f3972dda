// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.dependency.XmlIndexDeclaration, a declaration found in an XML file's index.
package oracle.bali.xml.gui.jdev.dependency;

public class XmlIndexDeclaration extends oracle.bali.xml.model.dependency.Declaration {
    public XmlIndexDeclaration() {}
}
