// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.BuildDeployer, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class BuildDeployer {
    public BuildDeployer() {}
}
