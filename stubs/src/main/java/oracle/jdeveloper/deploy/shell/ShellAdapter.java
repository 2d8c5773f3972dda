// Stand-in for the IDE host: oracle.jdeveloper.deploy.shell.ShellAdapter, the deployment state of a shell: its element, the sequence ids running, its progress object.
package oracle.jdeveloper.deploy.shell;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.spi.ProgressObject;

public class ShellAdapter {
    private static final String KEY_DEPLOYING = "ShellAdapter.deploying";
    private static final String KEY_PROGRESS = "ShellAdapter.progressObject";
    private final DeployShell _shell;

    public ShellAdapter() { this(new DeployShell(new Context())); }

    private ShellAdapter(DeployShell shell) {
        _shell = shell;
        if (_shell.getContext() == null) _shell.setContext(new Context());
    }

    public static ShellAdapter getInstance(DeployShell shell) { return new ShellAdapter(shell); }

    /** An adapter over a new shell for the given context. */
    public static ShellAdapter getInstance(Context context) { return new ShellAdapter(new DeployShell(context == null ? new Context() : context)); }

    public DeployShell getShell() { return _shell; }

    public ShellAdapter newChildShell() { return new ShellAdapter(_shell.newChildShell()); }

    /** Sets the element (profile) the deployment of this shell's context works on. */
    public void setDeployElement(oracle.ide.model.Element element) { _shell.getContext().setElement(element); }

    /** True while the sequence id runs in this shell (or in the shell it was copied from). */
    public boolean isDeploying(int sequenceId) { return _deploying().contains(sequenceId); }

    /** Marks the sequence id as running; DeploymentManager calls it around each step. */
    public void beginDeploying(int sequenceId) { _deploying().add(sequenceId); }

    public void endDeploying(int sequenceId) { _deploying().remove(sequenceId); }

    /** The progress object of the running deployment, or null when nobody tracks progress. */
    public ProgressObject getDeploymentProgressObject() { return (ProgressObject) _shell.getContext().getProperty(KEY_PROGRESS); }

    public void setDeploymentProgressObject(ProgressObject progressObject) { _shell.getContext().setProperty(KEY_PROGRESS, progressObject); }

    @SuppressWarnings("unchecked")
    private java.util.Set<Integer> _deploying() {
        Context c = _shell.getContext();
        Object o = c.getProperty(KEY_DEPLOYING);
        if (!(o instanceof java.util.Set)) {
            o = java.util.Collections.synchronizedSet(new java.util.HashSet<Integer>());
            c.setProperty(KEY_DEPLOYING, o);
        }
        return (java.util.Set<Integer>) o;
    }
}
