/*
 * Mobile profile deploy command. Its setContext stores the workspace URL in the state, lets
 * ProfileDeployCmd apply the context, and then hands the resolved profile to the shell adapter as
 * the deploy element. A command is built either from a command id, context flag and sequence id,
 * or restored from a saved hash.
 */
package oracle.adfmf.framework.dt.deploy.cmd;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.cmd.ProfileDeployCmd;
import oracle.jdeveloper.deploy.cmd.ProfileDeployCmdState;
import oracle.jdeveloper.deploy.shell.ShellAdapter;

/**
 * Profile deploy command for the mobile application profiles (Android, iOS, Windows). Each
 * platform command names its own state class, which must extend AppProfileDeployCmdState and
 * point back at the command class.
 */
public abstract class McAppProfileDeployCommand extends ProfileDeployCmd {
    public McAppProfileDeployCommand(int cmdId, int contextFlag, int sequenceId) {
        super(cmdId, contextFlag, sequenceId);
    }

    /**
     * Rebuilds a saved command from its hash.
     */
    public McAppProfileDeployCommand(HashStructure hashStructure) {
        super(hashStructure);
    }

    /**
     * The workspace URL is stored in the command state as the profile's data container before the
     * context is applied, so that the profile is looked up in the workspace. The profile is then
     * set as the element to deploy.
     */
    @Override
    public void setContext(Context context) {
        ProfileDeployCmdState cmdState = state();
        // The asserts run only when assertions are enabled; otherwise a different state type fails
        // at the cast with ClassCastException, and a context without a workspace fails at getURL
        // with NullPointerException.
        assert cmdState instanceof AppProfileDeployCmdState;
        AppProfileDeployCmdState mobileAppCmdState = (AppProfileDeployCmdState)cmdState;
        Workspace workspace = context.getWorkspace();
        assert workspace != null;
        URL workspaceURL = workspace.getURL();
        mobileAppCmdState.setDataContainerUrl(workspaceURL);

        super.setContext(context);

        // Read only after super.setContext, so the profile comes from the context that was just
        // applied.
        Profile profile = getProfile();
        ShellAdapter.getInstance(context).setDeployElement(profile);
    }
}
