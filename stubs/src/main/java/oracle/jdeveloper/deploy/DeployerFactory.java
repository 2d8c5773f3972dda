// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeployerFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public interface DeployerFactory {
}
