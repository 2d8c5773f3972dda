// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.ProfileDeployCmdState, the saved settings of a profile deploy command: profile name and the URL of the element holding the profile.
package oracle.jdeveloper.deploy.cmd;

import java.net.URL;

import oracle.javatools.data.HashStructure;

public abstract class ProfileDeployCmdState extends DeployCommandState {
    public ProfileDeployCmdState() { super(); }

    public ProfileDeployCmdState(HashStructure hash) { super(hash); }

    public String getProfileName() { return getHashStructure().getString("profileName"); }

    public void setProfileName(String name) { getHashStructure().putString("profileName", name); }

    public void setDataContainerURL(URL url) { getHashStructure().putURL("dataContainerURL", url); }
}
