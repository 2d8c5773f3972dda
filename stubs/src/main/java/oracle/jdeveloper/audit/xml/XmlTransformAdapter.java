// Stand-in for the IDE host: oracle.jdeveloper.audit.xml.XmlTransformAdapter, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.xml;

public class XmlTransformAdapter {
    public XmlTransformAdapter() {}
}
