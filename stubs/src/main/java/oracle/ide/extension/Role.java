// Stand-in for the IDE host: oracle.ide.extension.Role, a role the IDE runs in, known by its id.
package oracle.ide.extension;

public class Role {
    private java.lang.String _id;
    public Role() {}
    public Role(java.lang.String id) { _id = id; }
    public java.lang.String getId() { return _id; }
}
