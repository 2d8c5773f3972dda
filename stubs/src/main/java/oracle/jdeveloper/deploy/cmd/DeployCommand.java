// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.DeployCommand, a deploy command: its saved state, context, callback, and a Runnable that prepares a DeployShell and deploys.
package oracle.jdeveloper.deploy.cmd;

import oracle.ide.Context;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Runnable;

public abstract class DeployCommand {
    public interface Callback {
        void start(DeployShell shell);
        void exception(Exception exception, DeployShell shell);
        void finished(DeployShell shell);
    }

    private int _cmdId;
    private HashStructure _savedHash;
    private DeployCommandState _state;
    private Context _context;
    private Callback _callback;

    public DeployCommand() {}

    public DeployCommand(int cmdId, int contextFlag) {
        _cmdId = cmdId;
    }

    /** Rebuilds a command from its saved state. */
    public DeployCommand(HashStructure hash) {
        _savedHash = hash;
    }

    public int getCmdId() { return _cmdId; }

    protected abstract Class<? extends DeployCommandState> getStateClass();

    /** The state, created on first use from getStateClass() (over the saved hash if there is one). */
    public DeployCommandState getState() {
        if (_state == null) {
            try {
                Class<? extends DeployCommandState> c = getStateClass();
                _state = _savedHash != null ? c.getConstructor(HashStructure.class).newInstance(_savedHash)
                                            : c.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return _state;
    }

    public void setContext(Context context) { _context = context; }

    public Context getContext() { return _context; }

    public void setCallback(Callback callback) { _callback = callback; }

    public String getShortLabel() { return getClass().getSimpleName(); }

    public String getLongLabel() { return getShortLabel(); }

    public String getToolTipText() { return getLongLabel(); }

    /** Called with the new shell before the deployment runs. */
    protected void prepare(DeployShell deployShell) {}

    /** The deployment itself, run on the prepared shell. */
    protected void deploy(DeployShell deployShell) throws Exception {}

    /** A Runnable that makes a shell over this command's context, prepares it and deploys, telling the callback. */
    public Runnable createRunnable() throws DeployException {
        if (_context == null) {
            throw new DeployException("No context set on " + getClass().getName());
        }
        return new Runnable(new Runnable.Body() {
            public void run(Runnable owner) throws Exception {
                DeployShell shell = new DeployShell(_context);
                if (_callback != null) _callback.start(shell);
                try {
                    prepare(shell);
                    deploy(shell);
                } catch (Exception e) {
                    if (_callback != null) _callback.exception(e, shell);
                    throw e;
                }
                if (_callback != null) _callback.finished(shell);
            }
        });
    }
}
