// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentManager, stable ids for sequence names; runs an id through the registered factories (those scoped to the shell's profile type first).
package oracle.jdeveloper.deploy;

import java.util.*;

public class DeploymentManager {
    private static final Map<String, Integer> IDS = new LinkedHashMap<>();
    private static final List<Object[]> FACTORIES = new ArrayList<>();
    private static final DeployerFactory BUILT_IN = new oracle.jdeveloper.deploy.jar.JarDeployerFactory();
    /** Ids of well-known sequences. */
    public static final int DEFAULT_SEQUENCE_ID = getDeploymentSequenceId("DEFAULT_SEQUENCE_ID");

    public DeploymentManager() {}

    /** The same int for the same name, for the life of the process. */
    public static synchronized int getDeploymentSequenceId(String name) { return IDS.computeIfAbsent(name, n -> 100 + IDS.size()); }
    public static synchronized String getDeploymentSequenceName(int id) { for (Map.Entry<String, Integer> e : IDS.entrySet()) if (e.getValue() == id) return e.getKey(); return String.valueOf(id); }

    /** Registers a factory; profileClass (may be null) limits it to shells whose profile is of that type. */
    public static synchronized void registerDeployerFactory(DeployerFactory factory, Class<?> profileClass) { FACTORIES.add(new Object[] { factory, profileClass }); }
    public static synchronized List<DeployerFactory> getDeployerFactories() { List<DeployerFactory> l = new ArrayList<>(); for (Object[] f : FACTORIES) l.add((DeployerFactory) f[0]); return l; }

    /** The deployer that the first matching factory makes for id, or null. */
    public static Deployer newDeployer(int id, DeployShell shell) {
        Profile p = shell == null ? null : oracle.jdeveloper.deploy.shell.JavaDeployment.getInstance(shell).getProfile();
        List<Object[]> fs;
        synchronized (DeploymentManager.class) { fs = new ArrayList<>(FACTORIES); }
        for (Object[] f : fs) {
            Class<?> scope = (Class<?>) f[1];
            if (scope != null && (p == null || !scope.isInstance(p))) continue;
            Deployer d = ((DeployerFactory) f[0]).newDeployer(id, shell);
            if (d != null) return d;
        }
        // the IDE's own deployers of plain archive profiles come after the extensions'
        return BUILT_IN.newDeployer(id, shell);
    }
    /** Runs sequence id: prepare, deploy, finish; cancel when a step fails. */
    public static void deploy(int id, DeployShell shell) throws DeployException {
        Deployer d = newDeployer(id, shell);
        if (d == null) throw new DeployException("No deployer for sequence " + getDeploymentSequenceName(id));
        shell.log("deploy " + getDeploymentSequenceName(id) + " -> " + d.getClass().getName());
        oracle.jdeveloper.deploy.shell.ShellAdapter adapter = oracle.jdeveloper.deploy.shell.ShellAdapter.getInstance(shell);
        adapter.beginDeploying(id);
        try {
            d.prepare(id, shell);
            d.deploy(id, shell);
            d.finish(id, shell);
        } catch (DeployException | RuntimeException e) {
            d.cancel(id, shell);
            throw e;
        } finally {
            adapter.endDeploying(id);
        }
    }
}
