// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.DeployLogPageHandler, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.dt;

public class DeployLogPageHandler extends java.util.logging.Handler {
    /** The page records are written to; none: standard output. */
    protected oracle.ide.log.LogPage logPage_;
    public DeployLogPageHandler() {}
    public void publish(java.util.logging.LogRecord record) {
        if (!isLoggable(record)) return;
        String msg = record.getMessage();
        if (record.getParameters() != null && msg != null) msg = java.text.MessageFormat.format(msg, record.getParameters());
        if (logPage_ != null) logPage_.log(msg); else System.out.println(msg);
    }
    public void flush() { System.out.flush(); }
    public void close() {}
}
