// Stand-in for the IDE host: oracle.jdeveloper.deploy.shell.JavaDeployment, deployment data kept in a context: the profile (the context's element) and named values.
package oracle.jdeveloper.deploy.shell;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Profile;

public class JavaDeployment {
    private static final String PREFIX = "JavaDeployment.";
    private final Context context;
    public JavaDeployment() { this(new Context()); }
    private JavaDeployment(Context c) { context = c; }
    public static JavaDeployment getInstance(Context c) { return new JavaDeployment(c == null ? new Context() : c); }
    public static JavaDeployment getInstance(DeployShell shell) {
        if (shell.getContext() == null) shell.setContext(new Context());
        return new JavaDeployment(shell.getContext());
    }
    public Profile getProfile() { return context.getElement() instanceof Profile ? (Profile) context.getElement() : null; }
    public Object get(String key) { return context.getProperty(PREFIX + key); }
    public void put(String key, Object value) { context.setProperty(PREFIX + key, value); }
}
