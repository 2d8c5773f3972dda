/*
 * Each mobile platform section of the run-configuration page fulfils this contract. It supplies
 * its own control panel, validators, display name, platform and profile list. The host calls
 * onEntry and onExit with that platform's stored settings structure, and calls onProfileChange
 * when the chosen profile changes.
 */
package oracle.adfmf.framework.dt.deploy.common.runner.ui;

import java.util.Set;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.MobilePlatform;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;

public interface MobilePlatformRunConfigPanel {
    public ControlGroupPanel getPanel();
    
    public Set<ValidationComponent> getValidationComponents();

    public void setVisible(boolean flag);

    public String getPlatformDisplayName();

    public MobilePlatform getPlatform();

    public Set<Profile> getPlatformProfiles(Workspace activeWorkspace);

    public void onEntry(HashStructure platformRunConfiguration);

    public void onExit(HashStructure platformRunConfiguration);

    public void onProfileChange(String newProfileName);
}
