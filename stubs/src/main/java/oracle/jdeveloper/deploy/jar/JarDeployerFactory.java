// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.JarDeployerFactory, the IDE's own deployers of a plain archive profile: its default sequence deploys the profiles it depends on, then writes its jar.
package oracle.jdeveloper.deploy.jar;

public class JarDeployerFactory implements oracle.jdeveloper.deploy.DeployerFactory {
    public JarDeployerFactory() {}

    public static final int DEPENDENCY_ANALYZER = oracle.jdeveloper.deploy.DeploymentManager.getDeploymentSequenceId("DEPENDENCY_ANALYZER");

    public oracle.jdeveloper.deploy.Deployer newDeployer(int id, oracle.jdeveloper.deploy.DeployShell shell) {
        if (!(oracle.jdeveloper.deploy.shell.JavaDeployment.getInstance(shell).getProfile() instanceof ArchiveProfile)) return null;
        if (id == oracle.jdeveloper.deploy.DeploymentConstants.DEFAULT_SEQUENCE)
            return new oracle.jdeveloper.deploy.common.BatchDeployer(id, new int[] { DEPENDENCY_ANALYZER, oracle.jdeveloper.deploy.DeploymentConstants.ARCHIVE_DEPLOYER });
        if (id == DEPENDENCY_ANALYZER) return new oracle.jdevimpl.deploy.common.ProfileDependencyAnalyzer(id, shell);
        if (id == oracle.jdeveloper.deploy.DeploymentConstants.ARCHIVE_DEPLOYER) return new ArchiveDeployer(id, shell);
        return null;
    }
}
