// Stand-in for the IDE host: oracle.bali.xml.model.dependency.Declaration, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.dependency;

public class Declaration {
    public Declaration() {}
}
