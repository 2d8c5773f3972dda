// Stand-in for the IDE host: oracle.ide.migration.NodeMigratorHelper, a migrator the host runs on the pending nodes of an application it opens.
package oracle.ide.migration;

public class NodeMigratorHelper {
    public NodeMigratorHelper() {}
    /** Migrates the pending nodes; the context holds the workspace ("workspace-node-instance"). */
    public void migrate(MigrationInfo[] infos, oracle.ide.panels.TraversableContext ctx) {}
    /** The version that nodes migrated by this helper record. */
    public String getNodeMigratorHelperVersion() { return null; }
}
