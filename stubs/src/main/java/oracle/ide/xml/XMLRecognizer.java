// Stand-in for the IDE host: oracle.ide.xml.XMLRecognizer, a plain placeholder the extension compiles against.
package oracle.ide.xml;

public class XMLRecognizer {
    public XMLRecognizer() {}
}
