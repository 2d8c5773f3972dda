// Stand-in for the IDE host: oracle.jdeveloper.deploy.Deployer, one step of a deployment: prepare, deploy, finish (cancel on a failure).
package oracle.jdeveloper.deploy;

public interface Deployer {
    default void prepare(int deploySequenceId, DeployShell shell) throws DeployException {}
    void deploy(int deploySequenceId, DeployShell shell) throws DeployException;
    default void finish(int deploySequenceId, DeployShell shell) {}
    default void cancel(int deploySequenceId, DeployShell shell) {}
}
