/*
 * Declares the deploy command that packages a feature archive, together with the state class that
 * saves and restores it. getStateClass and getCommandClass point at each other, which lets the
 * framework build a command's state object and rebuild a command from saved state. The
 * HashStructure constructors wrap stored data, and the no-argument constructor creates a command
 * under this class's own id and packaging sequence.
 */
package oracle.adfmf.framework.dt.deploy.features.ui.wizard.commands;

import oracle.adfmf.framework.dt.deploy.features.deployers.FeatureArchiveDeployerFactory;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;
import oracle.jdeveloper.deploy.cmd.ProfileDeployCmd;
import oracle.jdeveloper.deploy.cmd.ProfileDeployCmdState;

/**
 * Profile deployment command that builds a feature archive (FAR) jar from a project's feature
 * archive profile. It runs the feature archive batch sequence: XML validation, then packaging.
 */
public class FeatureArchiveCommand extends ProfileDeployCmd {
    public static final String CMDNAME_DEPLOY_TO_FAR = "Command.FeatureArchive";

    /**
     * Computed once when the class loads, so every default-constructed command shares this id.
     */
    private static final int _CMDID_DEPLOY_TO_FAR = Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_FAR);

    public FeatureArchiveCommand() {
        // The last argument is the FAR packaging sequence id taken from the deployer factory,
        // which ties this command to that sequence of steps.
        super(_CMDID_DEPLOY_TO_FAR, 2, FeatureArchiveDeployerFactory.getFeatureArchivePackagingId());
    }

    public FeatureArchiveCommand(HashStructure hashStructure) {
        super(hashStructure);
    }

    public FeatureArchiveCommand(int cmdId, int type, int sequence) {
        super(cmdId, type, sequence);
    }

    @Override
    protected Class<? extends DeployCommandState> getStateClass() {
        return FeatureArchiveCommandState.class;
    }

    /**
     * State saved for FeatureArchiveCommand.
     */
    public static class FeatureArchiveCommandState extends ProfileDeployCmdState {
        public FeatureArchiveCommandState() {
            super();
        }

        public FeatureArchiveCommandState(HashStructure hashStructure) {
            super(hashStructure);
        }

        protected Class<? extends DeployCommand> getCommandClass() {
            return FeatureArchiveCommand.class;
        }
    }
}
