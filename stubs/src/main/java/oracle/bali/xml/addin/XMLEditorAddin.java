// Stand-in for the IDE host: oracle.bali.xml.addin.XMLEditorAddin, a plain placeholder the extension compiles against.
package oracle.bali.xml.addin;

public class XMLEditorAddin {
    public XMLEditorAddin() {}
}
