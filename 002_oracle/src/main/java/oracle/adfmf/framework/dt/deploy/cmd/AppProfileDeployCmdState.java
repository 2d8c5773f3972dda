/*
 * Base of the mobile deploy command states. The no-argument constructor starts fresh state and the
 * HashStructure constructor restores saved state. McAppProfileDeployCommand sets the workspace URL
 * through setDataContainerUrl before the context is applied.
 */
package oracle.adfmf.framework.dt.deploy.cmd;

import java.net.URL;

import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.ProfileDeployCmdState;

/**
 * Saved state of a mobile application profile deploy command. Mobile application profiles are
 * kept in the workspace, so the state records the workspace URL as the data container in which
 * the profile is looked up. Each subclass names the command class it belongs to.
 */
public abstract class AppProfileDeployCmdState extends ProfileDeployCmdState {
    public AppProfileDeployCmdState() {
        super();
    }

    public AppProfileDeployCmdState(HashStructure hashStructure) {
        super(hashStructure);
    }

    /**
     * Sets the URL of the element (the workspace) that holds the profile.
     */
    public void setDataContainerUrl(URL dataContainerUrl) {
        // Exposes the inherited setDataContainerURL under this public name.
        setDataContainerURL(dataContainerUrl);
    }

    protected abstract Class<? extends DeployCommand> getCommandClass();
}
