/*
 * Checks a workspace before deployment, in a fixed order. It must be a mobile application, have an
 * application ADF folder and have an application controller project, and each failed check throws
 * a DeployException. Library jar dependencies are checked last, and a missing jar only produces a
 * warning. Cancellation is checked between the steps, and every check is skipped when
 * DeployUtil.validateFilesBeforeDeployment() returns false.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.io.FileNotFoundException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deployer class that performs the validation work on the mobile application.
 **/
public class ApplicationValidatorDeployer extends AbstractDeployer {
    public ApplicationValidatorDeployer(int deploySequenceId) {
        super(deploySequenceId);
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        if (DeployUtil.validateFilesBeforeDeployment()) {
            // The workspace and logger are read once from the shell's context, and the same pair
            // goes to every check.
            Workspace workspace = deployShell.getContext().getWorkspace();
            Logger logger = deployShell.getLogger();

            // Is a mobile application?
            _verifyIsMobileApplication(workspace, logger);
            // Cancellation is tested after each blocking check, so a cancelled deployment goes no
            // further than the check that was running.
            throwExceptionIfCancelEventReceived();

            // Does the application have an ApplicationAdf folder?
            _verifyApplicationAdfFolderExists(workspace, logger);
            throwExceptionIfCancelEventReceived();

            // Does the application have an application controller project?
            _verifyApplicationControllerExists(workspace, logger);
            throwExceptionIfCancelEventReceived();

            // No cancellation test follows this step, because it is last and never fails the
            // deployment.
            _verifyApplicationDependencies(workspace, logger);
        }
    }

    private void _verifyIsMobileApplication(Workspace workspace, Logger logger) throws DeployException {
        logger.info(MobileResourceUtils.getMsg("ADF-MBL-21507"));
        
        // A workspace that is not a mobile app stops deployment with message ADF-MBL-00093.
        if (!McAppUtils.isMobileApp(workspace)) {
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-00093");
            throw new DeployException(errMsg);
        }
    }

    private void _verifyApplicationAdfFolderExists(Workspace workspace, Logger logger) throws DeployException {
        final String KEY = "ADF-MBL-22009";
        
        logger.info(MobileResourceUtils.getMsg(KEY));
        try {
            // The returned URL is not used; the call is made only for its exceptions. A
            // FileNotFoundException and an IllegalStateException are both wrapped as a
            // DeployException, so either one stops deployment.
            McAppUtils.getApplicationAdfFolderUrl(workspace);
        } catch (FileNotFoundException e) {
            throw new DeployException(e);
        } catch (IllegalStateException e) {
            throw new DeployException(e);
        }
    }
    
    private void _verifyApplicationControllerExists(Workspace workspace, Logger logger)
        throws DeployException {
        logger.info(MobileResourceUtils.getMsg("ADF-MBL-22004"));
        Project appControllerProject = McAppUtils.getApplicationControllerProject(workspace, logger);
        // A null result means no application controller project was found, and deployment stops
        // with message ADF-MBL-00079.
        if(null == appControllerProject) {
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-00079");
            throw new DeployException(errMsg);
        }
        
    }
    
    /**
     * Unlike the other checks, this one declares no exception: missing jars are reported but
     * deployment goes on.
     */
    private void _verifyApplicationDependencies(Workspace workspace, Logger logger) {
        logger.info(MobileResourceUtils.getMsg("ADF-MBL-22007"));
        List<URL> applicationLibraryJarUrlList = McAppUtils.getApplicationLibraryJarUrls(workspace);
        List<URL> missingJarUrlList = new ArrayList<URL>();
        for(URL currJarUrl : applicationLibraryJarUrlList) {
            // Check for existence.
            if (!URLFileSystem.exists(currJarUrl)) {
                // A jar URL that is listed more than once is reported only once.
                if (!missingJarUrlList.contains(currJarUrl)) {
                    missingJarUrlList.add(currJarUrl);
                }
            }
        }
        
        if(!missingJarUrlList.isEmpty()) {
            StringBuilder missingDependenciesBuilder = new StringBuilder();
            int currListIdx = 0;
            for(URL currJarUrl : missingJarUrlList) {
                missingDependenciesBuilder.append(URLFileSystem.getPlatformPathName(currJarUrl));
                // Separators go only between entries. For example, three missing jars a, b and c
                // with size 3 get "\n" after index 0 and index 1 but not after index 2, giving
                // "a\nb\nc".
                if(currListIdx < (missingJarUrlList.size() - 1)) {
                    missingDependenciesBuilder.append("\n");                    
                }
                currListIdx++;
            }
            String warnMsg = MobileResourceUtils.getMsg("ADF-MBL-12004", missingDependenciesBuilder.toString());
            // Logged at warning level, so the caller sees the missing paths while the deploy
            // continues.
            logger.warning(warnMsg);
        }
    }


}
