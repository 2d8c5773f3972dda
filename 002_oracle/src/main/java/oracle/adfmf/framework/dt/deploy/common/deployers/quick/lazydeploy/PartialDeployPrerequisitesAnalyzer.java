package oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Interface for a class that knows how to analyze whether the preconditions for partial deployment have 
 * been satisfied.
 *
 */
public interface PartialDeployPrerequisitesAnalyzer {

    /**
     * Method to determine whether the prerequisites for partial deployment have been satisfied.
     *
     * @return true if the prerequisites have been satisfied thus resulting partial deployment can be performed, 
     * otherwise false thus resulting in performing full deployment.
     */
    boolean isSatisfiedPartialDeployPrerequisites(DeployShell deployShell) throws DeployException;

}
