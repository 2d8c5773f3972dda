// Stand-in for the IDE host: oracle.adfinternal.model.adapter.url.xml.XMLDCDef, a plain placeholder the extension compiles against.
package oracle.adfinternal.model.adapter.url.xml;

public class XMLDCDef extends oracle.adf.model.adapter.AbstractDefinition {
    public XMLDCDef() {}
}
