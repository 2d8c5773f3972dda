// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeployShell, one deployment run: its context (profile = element), logger, flags, cancel state, child shells.
package oracle.jdeveloper.deploy;

public class DeployShell {
    public DeployShell() {}

    private oracle.ide.Context _context;
    private java.util.logging.Logger _logger = java.util.logging.Logger.getLogger(DeployShell.class.getName());

    public oracle.ide.Context getContext() { return _context; }
    public void setContext(oracle.ide.Context context) { _context = context; }
    public java.util.logging.Logger getLogger() { return _logger; }
    public void setLogger(java.util.logging.Logger logger) { _logger = logger; }

    private final java.util.Map<String, Boolean> _flags = new java.util.HashMap<>();
    private volatile boolean _cancelled;
    private DeployShell _parent;

    public DeployShell(oracle.ide.Context context) { _context = context; }
    public boolean getFlag(String name) { Boolean b = _flags.get(name); return b != null && b; }
    public void setFlag(String name, boolean value) { _flags.put(name, value); }
    public boolean isCancelled() { return _cancelled || (_parent != null && _parent.isCancelled()); }
    public void cancel() { _cancelled = true; }
    /** A shell for a nested deployment: same logger and flags, a copy of the context. */
    public DeployShell newChildShell() {
        DeployShell c = new DeployShell(new oracle.ide.Context(_context));
        c._logger = _logger; c._flags.putAll(_flags); c._parent = this;
        return c;
    }
    public DeployShell getParentShell() { return _parent; }
    /** Logs a line of the deployment. */
    public void log(String message) { if (_logger != null) _logger.info(message); }
}
