// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeployShell, one deployment run: its context (profile = element), logger, cancel state, child shells.
package oracle.jdeveloper.deploy;

public class DeployShell {
    public DeployShell() {}

    private oracle.ide.Context _context;
    private java.util.logging.Logger _logger = java.util.logging.Logger.getLogger(DeployShell.class.getName());

    public oracle.ide.Context getContext() { return _context; }
    public void setContext(oracle.ide.Context context) { _context = context; }
    public java.util.logging.Logger getLogger() { return _logger; }
    public void setLogger(java.util.logging.Logger logger) { _logger = logger; }

    private volatile boolean _cancelled;
    private DeployShell _parent;

    public DeployShell(oracle.ide.Context context) { _context = context; }
    /** No flag is set on a shell here. */
    public boolean getFlag(String name) { return false; }
    public boolean isCancelled() { return _cancelled || (_parent != null && _parent.isCancelled()); }
    public void cancel() { _cancelled = true; }
    /** A shell for a nested deployment: same logger, a copy of the context. */
    public DeployShell newChildShell() {
        DeployShell c = new DeployShell(new oracle.ide.Context(_context));
        c._logger = _logger; c._parent = this;
        return c;
    }
    /** Logs a line of the deployment. */
    public void log(String message) { if (_logger != null) _logger.info(message); }
}
