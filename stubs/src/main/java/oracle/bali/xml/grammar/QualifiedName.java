// Stand-in for the IDE host: oracle.bali.xml.grammar.QualifiedName, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class QualifiedName {
    public QualifiedName() {}
}
