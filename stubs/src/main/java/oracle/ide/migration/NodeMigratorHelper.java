// Stand-in for the IDE host: oracle.ide.migration.NodeMigratorHelper, a plain placeholder the extension compiles against.
package oracle.ide.migration;

public class NodeMigratorHelper {
    public NodeMigratorHelper() {}
}
