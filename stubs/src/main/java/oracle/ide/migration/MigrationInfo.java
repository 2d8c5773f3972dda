// Stand-in for the IDE host: oracle.ide.migration.MigrationInfo, a plain placeholder the extension compiles against.
package oracle.ide.migration;

public class MigrationInfo {
    public MigrationInfo() {}
    public java.lang.Object getMigrationStatus() { return null; }
    public static final String MIGRATION_PENDING = "MIGRATION_PENDING";
    public oracle.ide.model.Node getNode() { return null; }
}
