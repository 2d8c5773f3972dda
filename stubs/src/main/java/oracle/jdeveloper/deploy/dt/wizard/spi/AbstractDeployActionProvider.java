// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployActionProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.dt.wizard.spi;

public class AbstractDeployActionProvider {
    public AbstractDeployActionProvider() {}
}
