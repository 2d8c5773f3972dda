// Stand-in for the IDE host: oracle.ide.log.LogPage, a plain placeholder the extension compiles against.
package oracle.ide.log;

public class LogPage {
    public LogPage() {}
}
