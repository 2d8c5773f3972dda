// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.spi.providers.AbstractHashDeployCommandIOProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.cmd.spi.providers;

public class AbstractHashDeployCommandIOProvider {
    public AbstractHashDeployCommandIOProvider() {}
}
