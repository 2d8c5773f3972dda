// Stand-in for the IDE host: oracle.jdeveloper.audit.xml.XmlTransformAdapter, marks a transform as one that edits XML.
package oracle.jdeveloper.audit.xml;

public class XmlTransformAdapter {
    public XmlTransformAdapter() {}
}
