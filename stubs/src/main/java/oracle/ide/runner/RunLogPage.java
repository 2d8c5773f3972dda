// Stand-in for the IDE host: oracle.ide.runner.RunLogPage, a plain placeholder the extension compiles against.
package oracle.ide.runner;

public class RunLogPage extends oracle.ide.log.LogPage {
    public RunLogPage() {}
}
