// Stand-in for the IDE host: oracle.xml.parser.v2.XSLStylesheet, a plain placeholder the extension compiles against.
package oracle.xml.parser.v2;

public class XSLStylesheet {
    public XSLStylesheet() {}
}
