// Stand-in for the IDE host: oracle.ide.migration.MigrationPanel, a plain placeholder the extension compiles against.
package oracle.ide.migration;

public class MigrationPanel extends oracle.ide.panels.DefaultTraversablePanel {
    public MigrationPanel() {}
    /** What the finish page shows for this migration step. */
    public ResultData getResults(oracle.ide.panels.TraversableContext context) { return null; }
    public static class ResultData {
        private String heading, text;
        public ResultData() {}
        public ResultData(String heading, String text) { this.heading = heading; this.text = text; }
        public String getText() { return text; }
    }
}
