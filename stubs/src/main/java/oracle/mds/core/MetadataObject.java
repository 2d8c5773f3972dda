// Stand-in for the IDE host: oracle.mds.core.MetadataObject, a document as a session reads it: the base with its customization layers applied, and the parts it came from.
package oracle.mds.core;

public class MetadataObject {
    private oracle.xml.parser.v2.XMLDocument _doc;
    private java.util.List<oracle.mds.mopart.MOPart> _parts;
    public MetadataObject() {}
    MetadataObject(oracle.xml.parser.v2.XMLDocument doc, java.util.List<oracle.mds.mopart.MOPart> parts) { _doc = doc; _parts = parts; }
    public oracle.xml.parser.v2.XMLDocument getDocument(boolean a0) { return _doc; }
    public java.util.List<oracle.mds.mopart.MOPart> getParts() { return _parts; }
}
