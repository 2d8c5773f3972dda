/*
 * Adapts IosAppFileBuilder to the ExecutionTemplate hooks and offers two creation paths. One
 * builds the app from the Xcode project with the simulator flag set. The other exports it from an
 * .xcarchive with the flag cleared. The chosen ExecAbstractFactory supplies both the
 * PreconditionSetter that clears earlier output and the CommandListBuilder that forms the
 * xcodebuild call. setPreconditionState and executeCommand only forward to those two objects.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp;

import java.util.logging.Logger;

import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.common.util.exec.ExecAbstractFactory;
import oracle.adfmf.common.util.exec.ExecutionTemplate;
import oracle.adfmf.common.util.exec.PreconditionSetter;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployShellUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.AppFromXcArchiveFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.AppFromXcodeProjectFactory;
import oracle.jdeveloper.deploy.DeployShell;

public class IosAppFileBuilderExecutionTemplate extends ExecutionTemplate {
    public static ExecutionTemplate createAppFromXcodeProjectExecutionTemplate(DeployShell deployShell) {
        // The simulator flag is fixed for each path and reaches XcodebuildOptionFactory through
        // the factory's base class.
        final boolean isSimulatorDeploy = true;

        ExecAbstractFactory appFromXcodeProjectFactory = new AppFromXcodeProjectFactory(deployShell, isSimulatorDeploy);
        return getInstance(deployShell, appFromXcodeProjectFactory);
    }

    public static ExecutionTemplate createAppFromXcArchiveTemplate(DeployShell deployShell) {
        final boolean isSimulatorDeploy = false;
        
        ExecAbstractFactory appFromXcArchiveFactory = new AppFromXcArchiveFactory(deployShell, isSimulatorDeploy);
        return getInstance(deployShell, appFromXcArchiveFactory);
    }
    
    private final PreconditionSetter _preconditionSetter;
    private final IosAppFileBuilder _iosAppFileBuilder;
    
    /**
     * getInstance is private, so the two create methods above are the only way to obtain this
     * template.
     */
    private static IosAppFileBuilderExecutionTemplate getInstance(DeployShell deployShell,
                                                                  ExecAbstractFactory execAbstractFactory) {
        final Logger logger = deployShell.getLogger();
        final IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(deployShell);
        final McIosFrameworkProfile iosProfile = iosDeployShellUtil.getMcIosFrameworkProfile();
        // A new IosFileUtils is built from the workspace and profile for the app builder. It is
        // separate from the one the precondition setters take from IosDeployShellUtil.
        final IosFileUtils iosFiles = new IosFileUtils(deployShell.getContext().getWorkspace(), iosProfile);
        
        final PreconditionSetter preconditionSetter = execAbstractFactory.createPreconditionSetter();
        final CommandListBuilder commandListBuilder = execAbstractFactory.createCommandListBuilder();
        
        // Clean-up runs here once, before the template is even constructed, and again whenever
        // setPreconditionState is invoked. An IllegalStateException from deleting folders escapes
        // from the create methods.
        preconditionSetter.ensurePreconditionState();

        final IosAppFileBuilder iosAppFileBuilder = new IosAppFileBuilder(iosFiles, commandListBuilder, logger);

        return new IosAppFileBuilderExecutionTemplate(preconditionSetter,iosAppFileBuilder);
    }

    
    @Override
    protected void setPreconditionState() {
        _preconditionSetter.ensurePreconditionState();
    }

    @Override
    protected void executeCommand() {
        _iosAppFileBuilder.buildXcodeApplication();
    }
    
    /**
     * The constructor is private, so instances exist only through getInstance with a setter whose
     * precondition has already run once.
     */
    private IosAppFileBuilderExecutionTemplate(PreconditionSetter preconditionSetter,
                                               IosAppFileBuilder iosAppFileBuilder) {
        _preconditionSetter = preconditionSetter;
        _iosAppFileBuilder = iosAppFileBuilder;
    }
}
