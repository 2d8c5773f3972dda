package oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.MafDeployerSequenceId;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.QuickDeployFileChangeManager;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.DeploymentCommand;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.ManifestBuilder;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.shell.ShellAdapter;

/**
 * Deployment of modified files to the MAF application requires that a set of conditions (a.k.a Lazy Deployment 
 * Preconditions) are met. 
 * <p>Lazy Deployment Preconditions assurances that partial deployment is merited should
 * be assessed during deployment. By definition, partial deployment occurs when full deployment
 * not required.
 * </p><p> 
 * This class delegates to the deployer sequence for either full or partial deployment,
 * depending on the outcome of that assessment.
 * </p>
 */
public class LazyDeployFactoryDelegator  {

    /**
     * Create an instance of this class with the necessary services needed to create the appropriate delegate.
     *
     * @param partialDeployPrerequisitesAnalyzer service that can assess whether the Lazy Deployment Prerequisites
     * are satisified thus allowing for partial deployment.
     */
    public LazyDeployFactoryDelegator(PartialDeployPrerequisitesAnalyzer partialDeployPrerequisitesAnalyzer) {
        _partialDeployPrerequisitesAnalyzer = partialDeployPrerequisitesAnalyzer;
    }

    /**
     * Assess the Lazy Deployment Preconditions and the captured file changes, and run the
     * corresponding deployer sequence.
     *
     * @param deployShell encapsulation of configuration that influences the deployment task(s) to perform.
     * @param fullDeployerSequenceId deployer sequence that performs a full deployment.
     * @param partialDeployerSequenceId deployer sequence that performs a partial deployment.
     * @throws Exception encapsulation of possible deployment error encountered during processing.
     */
    public void delegateDeployment(DeployShell deployShell, MafDeployerSequenceId fullDeployerSequenceId,
                                   MafDeployerSequenceId partialDeployerSequenceId) throws Exception {
        // deployShell must not be null; this is checked only when assertions are enabled.
        assert null != deployShell;

        _logMessageThatAnalysisIsDeterminingTypeOfDeploymentToPerform(deployShell);

        // The prerequisites are checked before any file changes are captured. When they fail,
        // changes are never captured and a full deployment runs.
        boolean isSatisfiedPartialDeployPrerequisites =
            _partialDeployPrerequisitesAnalyzer.isSatisfiedPartialDeployPrerequisites(deployShell);

        if  (!isSatisfiedPartialDeployPrerequisites) {
            _doEmulatorFullDeployment(deployShell, fullDeployerSequenceId);
        } else {
            // Capturing can fail only with a DeployException, because any failure is rewrapped in
            // _captureMafAppFileChanges.
            ManifestBuilder manifestBuilder = _captureMafAppFileChanges(deployShell);
            // Even when the prerequisites pass, the captured changes alone can still force a full
            // deployment.
            if (manifestBuilder.getDeploymentCommand() == DeploymentCommand.PARTIAL) {
                _doEmulatorPartialDeployment(deployShell, partialDeployerSequenceId);
            } else {
                _doEmulatorFullDeployment(deployShell, fullDeployerSequenceId);
            }
        }
    }

    private ManifestBuilder _captureMafAppFileChanges(DeployShell deployShell) throws DeployException {
        try {
            Logger logger = deployShell.getLogger();
            _logThatCapturingFileStateChanges(logger);
            QuickDeployFileChangeManager fileChangeMgr = QuickDeployFileChangeManager.getInstance(deployShell);
            return fileChangeMgr.captureFileChanges();
        } catch(Exception e) {
            // Any failure while capturing is reported under message ADF-MBL-02059, with the
            // original exception kept as the cause.
            String msg = MobileResourceUtils.getMsg("ADF-MBL-02059");
            throw new DeployException(msg, e);
        }
    }

    private void _logMessageThatAnalysisIsDeterminingTypeOfDeploymentToPerform(DeployShell deployShell) {
        Logger logger = deployShell.getLogger();
        String msgId = "ADF-MBL-22030";
        logger.info(MobileResourceUtils.getMsg(msgId));
    }

    /**
     * Full and partial deployment differ only in the sequence id passed on.
     */
    private void _doEmulatorFullDeployment(DeployShell deployShell, MafDeployerSequenceId fullDeployerSequenceId) throws Exception {
        _doSynchronousDeploymentTask(deployShell, fullDeployerSequenceId);
    }

    private void _doEmulatorPartialDeployment(DeployShell deployShell, MafDeployerSequenceId partialDeployerSequenceId) throws Exception {
        _doSynchronousDeploymentTask(deployShell, partialDeployerSequenceId);
    }

    // Runs the deployer sequence in a child shell with a copy of the parent's context.
    private void _doSynchronousDeploymentTask(DeployShell deployShell, MafDeployerSequenceId sequenceId) throws Exception {
        // The sequence runs on a child shell, not on the caller's shell. The child gets its own
        // Context built from the parent's.
        ShellAdapter shellAdapter = ShellAdapter.getInstance(deployShell);
        ShellAdapter childShellAdapter = shellAdapter.newChildShell();
        DeployShell childShell = childShellAdapter.getShell();
        Context newContext = new Context(deployShell.getContext());
        childShell.setContext(newContext);
        // The sequence is selected by its integer id.
        DeploymentManager.deploy(sequenceId.getInt(), childShell);
    }

    private  void _logThatCapturingFileStateChanges(Logger logger) {
        String msgId = "ADF-MBL-22029";
        logger.info(MobileResourceUtils.getMsg(msgId));
    }

    private final PartialDeployPrerequisitesAnalyzer _partialDeployPrerequisitesAnalyzer;

}
