// Stand-in for the IDE host: oracle.jdeveloper.audit.xml.XmlTransformContext, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.xml;

public class XmlTransformContext {
    public XmlTransformContext() {}
}
