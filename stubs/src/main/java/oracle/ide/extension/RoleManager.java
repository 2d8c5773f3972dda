// Stand-in for the IDE host: oracle.ide.extension.RoleManager, a plain placeholder the extension compiles against.
package oracle.ide.extension;

public class RoleManager {
    public RoleManager() {}
    public oracle.ide.extension.Role getActiveRole() { return null; }
}
