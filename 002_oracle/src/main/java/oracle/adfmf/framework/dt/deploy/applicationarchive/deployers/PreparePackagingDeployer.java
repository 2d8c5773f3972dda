package oracle.adfmf.framework.dt.deploy.applicationarchive.deployers;

import java.io.IOException;

import oracle.adfmf.framework.dt.deploy.applicationarchive.ApplicationArchiveProfile;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deployer that sets up the deploy directory for the application under packaging
 * by cleaning it before the packaging starts.
 * 
 * See {@link ApplicationArchiveJarDeployer} for the jar deployment operations.
 * 
 */
public class PreparePackagingDeployer extends AbstractDeployer
{
    /**
     * Create new instance of {@link PreparePackagingDeployer}.
     * @param deploySequenceId
     */
    public PreparePackagingDeployer(int deploySequenceId)
    {
        super(deploySequenceId);
    }


    /**
     * Instantiate the  {@link ApplicationArchiveProfile} and call cleanDeployDirectory to delete the deployment folder
     * and all of its sub-files before we start the packaging.
     * @param deploySequenceId indicates where we are in the process that is being monitored by the DeployMonitor extension
     * @param deployShell reference to the DeployShell top-level controller for the packaging process.
     * @throws DeployException
     * @see ApplicationArchiveFileUtils#cleanDeployDirectory()
     */
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException
    {
        try
        {
            ApplicationArchiveProfile appProfile = ApplicationArchiveProfile.newApplicationArchiveProfile(deployShell);
            ApplicationArchiveFileUtils fileUtils = new ApplicationArchiveFileUtils(deployShell.getContext().getWorkspace(), appProfile);
            // The deploy directory is emptied before packaging, so files left by an earlier run do
            // not carry into this archive.
            fileUtils.cleanDeployDirectory();
        }
        catch (IOException e)
        {
            // Only IOException is wrapped here. Other exceptions pass through unchanged.
            throw new DeployException(e);
        }
    }
}
