// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.JarDeployerFactory, the id of the profile dependency analysis step.
package oracle.jdeveloper.deploy.jar;

public class JarDeployerFactory {
    public JarDeployerFactory() {}

    public static final int DEPENDENCY_ANALYZER = oracle.jdeveloper.deploy.DeploymentManager.getDeploymentSequenceId("DEPENDENCY_ANALYZER");
}
