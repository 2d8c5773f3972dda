// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.ProfileDeployCmd, a deploy command for one profile (the context's element) that runs the profile's deployment sequence.
package oracle.jdeveloper.deploy.cmd;

import oracle.ide.Context;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.Profile;

public abstract class ProfileDeployCmd extends DeployCommand {
    private int _sequenceId;
    private Profile _profile;

    public ProfileDeployCmd() {}

    public ProfileDeployCmd(int cmdId, int contextFlag, int sequenceId) {
        super(cmdId, contextFlag);
        _sequenceId = sequenceId;
    }

    public ProfileDeployCmd(HashStructure hash) {
        super(hash);
        _sequenceId = hash.getInt("sequenceId", 0);
    }

    public int getSequenceId() { return _sequenceId; }

    public ProfileDeployCmdState state() { return (ProfileDeployCmdState) getState(); }

    /** Takes the profile from the context's element and records its name in the state. */
    @Override
    public void setContext(Context context) {
        super.setContext(context);
        Object element = context == null ? null : context.getElement();
        if (element instanceof Profile) {
            _profile = (Profile) element;
            state().setProfileName(_profile.getName());
            state().getHashStructure().putInt("sequenceId", _sequenceId);
        }
    }

    public Profile getProfile() { return _profile; }

    /** Runs the command's deployment sequence on the shell. */
    @Override
    protected void deploy(DeployShell deployShell) throws Exception {
        DeploymentManager.deploy(_sequenceId, deployShell);
    }

    public String getProfileName() {
        return _profile != null ? _profile.getName() : state().getProfileName();
    }
}
