// Stand-in for the IDE host: oracle.bali.xml.model.XmlModel, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class XmlModel {
    public XmlModel() {}
}
