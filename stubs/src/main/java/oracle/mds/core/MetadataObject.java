// Stand-in for the IDE host: oracle.mds.core.MetadataObject, a plain placeholder the extension compiles against.
package oracle.mds.core;

public class MetadataObject {
    public MetadataObject() {}
    public oracle.xml.parser.v2.XMLDocument getDocument(boolean a0) { return null; }
    public java.util.List<oracle.mds.mopart.MOPart> getParts() { return null; }
}
