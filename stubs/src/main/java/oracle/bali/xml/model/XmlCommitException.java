// Stand-in for the IDE host: oracle.bali.xml.model.XmlCommitException, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class XmlCommitException extends Exception {
    public XmlCommitException() {}
}
