// Stand-in for the IDE host: oracle.ide.log.LogManager, a plain placeholder the extension compiles against.
package oracle.ide.log;

public class LogManager {
    public LogManager() {}
}
