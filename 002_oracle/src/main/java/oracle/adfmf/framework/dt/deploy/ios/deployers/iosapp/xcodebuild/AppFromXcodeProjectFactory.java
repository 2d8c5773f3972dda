/*
 * Pairs the Xcode-project command builder with a precondition setter that deletes the build output
 * and destination-root folders left by a prior deployment.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild;

import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.common.util.exec.PreconditionSetter;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployShellUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployShell;

public class AppFromXcodeProjectFactory extends XcodebuildExecAbstractFactory {
    public AppFromXcodeProjectFactory(DeployShell deployShell, boolean isSimulatorDeploy) {
        super(deployShell, isSimulatorDeploy);
    }

    @Override
    public CommandListBuilder createCommandListBuilder() {
        // Each call creates a fresh XcodebuildOptionFactory from the shell and simulator flag held
        // by the base class.
        return new AppFromXcodeProjectCommandBuilder(super.createXcodebuildOptionFactory());
    }

    @Override
    public PreconditionSetter createPreconditionSetter() {
        IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(super.getDeployShell());
        IosFileUtils iosFileUtils = iosDeployShellUtil.getFileUtils();

        return new AppFromXcodeProjectPreconditionSetter(iosFileUtils);
    }
}
