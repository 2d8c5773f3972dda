package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

/**
 * Delegate to the incoming manifest builder to determine whether the
 * necessary content and state is appropriate for it to indicate the deployment
 * operation to perform.
 */
public interface DeploymentCommandAnalyzer {

    /**
     * Inquire whether the change content supports partial deployment.
     *
     * @return true if the deployment supports partial deployment, false 
     *         otherwise.
     */
    boolean supportsPartialDeployment(FileChangeContent fileChangeContent);

}
