// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.DeployLogPageHandler, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.dt;

public class DeployLogPageHandler extends java.util.logging.Handler {
    public DeployLogPageHandler() {}
    public void publish(java.util.logging.LogRecord record) { if (isLoggable(record)) System.out.println(record.getMessage()); }
    public void flush() { System.out.flush(); }
    public void close() {}
}
