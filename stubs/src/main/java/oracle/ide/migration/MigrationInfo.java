// Stand-in for the IDE host: oracle.ide.migration.MigrationInfo, a plain placeholder the extension compiles against.
package oracle.ide.migration;

public class MigrationInfo {
    public MigrationInfo() {}
}
