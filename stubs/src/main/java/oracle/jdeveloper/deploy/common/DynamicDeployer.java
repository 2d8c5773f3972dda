// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.DynamicDeployer, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class DynamicDeployer {
    public DynamicDeployer() {}
}
