// Stand-in for the IDE host: oracle.ide.extension.RoleManager, the roles of the IDE; the active one is the default role.
package oracle.ide.extension;

public class RoleManager {
    private final Role _activeRole = new Role("default");
    public RoleManager() {}
    /** The role the IDE runs in: always one (the default role, as the host starts without a chosen role). */
    public oracle.ide.extension.Role getActiveRole() { return _activeRole; }
}
