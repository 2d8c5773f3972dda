/*
 * Persisted state of the application archive deploy command. It starts empty or is restored from a
 * saved HashStructure, and it links itself to ApplicationArchiveCommand through getCommandClass.
 */
package oracle.adfmf.framework.dt.deploy.applicationarchive.ui.wizard.commands;

import oracle.adfmf.framework.dt.deploy.cmd.AppProfileDeployCmdState;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

/**
 * State saved for ApplicationArchiveCommand; getCommandClass must stay in step with
 * ApplicationArchiveCommand.getStateClass.
 */
public class ApplicationArchiveCommandState extends AppProfileDeployCmdState {
    public ApplicationArchiveCommandState() {
        super();
    }

    public ApplicationArchiveCommandState(HashStructure hashStructure) {
        super(hashStructure);
    }

    protected Class<? extends DeployCommand> getCommandClass() {
        return ApplicationArchiveCommand.class;
    }
}
