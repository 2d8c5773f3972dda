// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.BatchDeployer, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class BatchDeployer {
    public BatchDeployer() {}
}
