/*
 * Pairs the .xcarchive export command builder with a precondition setter that deletes the
 * application bundle previously built from the archive. Both draw on the same DeployShell held by
 * the base class.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild;

import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.common.util.exec.PreconditionSetter;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployShellUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployShell;

public class AppFromXcArchiveFactory extends XcodebuildExecAbstractFactory {
    public AppFromXcArchiveFactory(DeployShell deployShell, boolean isSimulatorDeploy) {
        super(deployShell, isSimulatorDeploy);
    }

    @Override
    public CommandListBuilder createCommandListBuilder() {
        return new AppFromXcArchiveCommandBuilder(super.createXcodebuildOptionFactory());
    }

    @Override
    public PreconditionSetter createPreconditionSetter() {
        DeployShell deployShell = getDeployShell();
        // The setter uses the IosFileUtils held by IosDeployShellUtil for this shell, so the
        // bundle location it deletes comes from that instance.
        IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(deployShell);
        IosFileUtils iosFiles = iosDeployShellUtil.getFileUtils();
        return new AppFromXcArchivePreconditionSetter(iosFiles);
    }
}
