// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.JarDeployerFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.jar;

public class JarDeployerFactory {
    public JarDeployerFactory() {}
}
