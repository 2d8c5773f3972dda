// Stand-in for the IDE host: oracle.ide.migration.MigrationPanel, a plain placeholder the extension compiles against.
package oracle.ide.migration;

public class MigrationPanel {
    public MigrationPanel() {}
    public static class ResultData {
        public ResultData() {}
    }
}
