// Stand-in for the IDE host: oracle.ide.migration.MigrationInfo, one node that the migration of an application looks at, and whether it is still to be migrated.
package oracle.ide.migration;

public class MigrationInfo {
    public static final int MIGRATION_PENDING = 0;
    public static final int MIGRATION_DONE = 1;
    private final oracle.ide.model.Node _node;
    private final int _status;
    public MigrationInfo() { this(null, MIGRATION_PENDING); }
    public MigrationInfo(oracle.ide.model.Node node, int status) { _node = node; _status = status; }
    public int getMigrationStatus() { return _status; }
    public oracle.ide.model.Node getNode() { return _node; }
}
