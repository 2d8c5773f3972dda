// Stand-in for the IDE host: oracle.xml.parser.v2.XSLStylesheet, a compiled stylesheet (JAXP Templates).
package oracle.xml.parser.v2;

public class XSLStylesheet {
    private javax.xml.transform.Templates _templates;

    public XSLStylesheet() {}

    public XSLStylesheet(javax.xml.transform.Templates templates) { _templates = templates; }

    public javax.xml.transform.Templates getTemplates() { return _templates; }
}
