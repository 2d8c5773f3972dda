// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.AbstractDeployer, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class AbstractDeployer {
    public AbstractDeployer() {}
}
