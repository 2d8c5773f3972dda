// Stand-in for the IDE host: oracle.jdeveloper.deploy.DefaultLinkedDirtyable, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DefaultLinkedDirtyable {
    public DefaultLinkedDirtyable() {}
}
