// Stand-in for the IDE host: oracle.ide.extension.Role, a plain placeholder the extension compiles against.
package oracle.ide.extension;

public class Role {
    public Role() {}
    public java.lang.String getId() { return null; }
}
