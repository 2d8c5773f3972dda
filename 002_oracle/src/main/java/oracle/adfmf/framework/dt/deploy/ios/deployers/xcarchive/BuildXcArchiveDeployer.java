package oracle.adfmf.framework.dt.deploy.ios.deployers.xcarchive;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.XcodebuildOptionFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Class where the work to build xcarchive file is kicked off.
 */
public class BuildXcArchiveDeployer extends AbstractDeployer {
    /**
     * Creates the deployer.
     *
     * @param deploySequence the deploy sequence passed to the super class.
     */
    public BuildXcArchiveDeployer(int deploySequence) {
        super(deploySequence);
    }

    /**
     * Implementation for the deployment to build the xcarchive file. The generated xcarchive is examined for
     * existence when the build has executed. Older build artifacts are cleaned up before the new build is generated.
     * Any failure will generate a build error.
     *
     * @param deploySequenceId See super method.
     * @param deployShell See super method.
     *
     * @throws DeployException if building the xcarchive fails.
     */
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        // Any failure in setting up or running the archive build, checked or unchecked, is
        // reported as the single message ADF-MBL-01020, with the original exception kept as the
        // cause.
        try {
            Logger logger = deployShell.getLogger();
            McIosFrameworkProfile iosProfile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);
            IosFileUtils iosFiles = new IosFileUtils(deployShell.getContext().getWorkspace(), iosProfile);

            // Only the command builder is created here. No options are read until the file builder
            // asks for the command list.
            XcArchiveCommandBuilder commandListBuilder = _getXcodebuildCommandListBuilder(deployShell);
            XcArchiveFileBuilder xcArchiveFileBuilder = new XcArchiveFileBuilder(iosFiles);
            xcArchiveFileBuilder.deployXcArchiveFile(commandListBuilder, logger);
        } catch (Exception e) {
            String msgId = "ADF-MBL-01020";
            String msg = MobileResourceUtils.getMsg(msgId);
            throw new DeployException(msg, e);
        }
    }

    private XcArchiveCommandBuilder _getXcodebuildCommandListBuilder(DeployShell deployShell) {
        // The option factory is always asked for device (non-simulator) options when building an
        // xcarchive.
        boolean isSimulatorDeploy = false;
        XcodebuildOptionFactory optionFactory = XcodebuildOptionFactory.getInstance(deployShell, isSimulatorDeploy);
        return XcArchiveCommandBuilder.getInstance(optionFactory);
    }
}
