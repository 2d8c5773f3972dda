/*
 * Adds a default Windows deployment profile to a workspace that has none. The entry method first
 * scans the workspace's deployment profiles for any WindowsProfile instance. Only when none exists
 * does it look up the Windows entry in the "mafAppTemplate" template. If it finds one, it builds
 * the profile from that entry's id and name format; otherwise it logs a warning. The class holds
 * no instance state, so every instance behaves the same.
 */
package oracle.adfmf.framework.dt.migration;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.ToolkitFactory;
import oracle.jdeveloper.deploy.dt.spi.template.TemplateProfileCreator;
import oracle.jdeveloper.template.AbstractTemplate;
import oracle.jdeveloper.template.TemplateManager;
import oracle.jdeveloper.template.TemplateProfileInfo;

public class WindowsProfileMigrationAgent {
    /**
     * Returns a fresh instance on every call rather than a shared one, which costs nothing because
     * the agent keeps no fields.
     */
    public static WindowsProfileMigrationAgent getInstance() {
        return new WindowsProfileMigrationAgent();
    }
    
    /**
     * Returns without any change when the workspace already holds a WindowsProfile, so it is a
     * no-op for workspaces that are set up already.
     */
    public void maybeCreateWindowsDeployProfile(Workspace workspace) {
        if (!_applicationHasWindowsDeployProfile(workspace)) {
            TemplateProfileInfo windowsProfileInfo = 
                _getWindowsDeployProfileInfo();
            if (null != windowsProfileInfo) {
                _createDefaultWindowsDeployProfile(workspace, windowsProfileInfo);
            } else {
                // A null profile info means no template entry has the WindowsProfile class name as
                // its id; this is logged as a warning and no exception reaches the caller.
                final String KEY = "ADF-MBL-14702";
                _LOGGER.log(Level.WARNING, MobileResourceUtils.getMsg(KEY));
            }
        }
    }
    private void _createDefaultWindowsDeployProfile(Workspace workspace,
                                                    TemplateProfileInfo profileInfo) {
        /* Generates the default/initial windows deploy profile based on the 
         * template's configuration.
         */
        Project nullProject = null;
        // The context points at the workspace with a null Project, and its element is then set to
        // the workspace itself.
        Context ctx = new Context(workspace,nullProject);
        ctx.setElement(workspace);
        TemplateProfileCreator.SpiData spiData = 
            new TemplateProfileCreator.SpiData(ctx);
        // The id and name format come straight from the template entry. They are set on the
        // SpiData built over ctx before the creator is obtained from that same ctx, and create()
        // then runs with no arguments.
        spiData.setProfileId(profileInfo.getProfileId());
        spiData.setProfileNameFormat(profileInfo.getProfileNameFormat());
        TemplateProfileCreator profileCreator = 
            ToolkitFactory.Utils.narrowBuildFirst(ctx,
                                                  TemplateProfileCreator.class);
        // create the profile based on the template's configured values.
        profileCreator.create();
        // The informational message, looked up by key, is logged only after create() returns
        // without throwing.
        final String KEY = "ADF-MBL-24018";
        _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg(KEY));
    }

    private boolean _applicationHasWindowsDeployProfile(Workspace workspace) {
        DeploymentProfiles appProfiles = DeploymentProfiles.getInstance(workspace);
        Profile[] appProfilesArray = appProfiles.getProfiles();
        // Uses instanceof, so a subclass of WindowsProfile also counts; an empty profile array
        // yields false.
        for (Profile currProfile : appProfilesArray) {
            if (currProfile instanceof WindowsProfile) {
                return true;
            }
        }
        return false;
        
    }
    
    private TemplateProfileInfo _getWindowsDeployProfileInfo() {
        TemplateProfileInfo profileInfo = null;
        TemplateManager templateMgr = TemplateManager.getInstance();
        // find the template for mobile apps and get the TemplateProfileInfo there
        List<AbstractTemplate> templates = 
            templateMgr.findTemplateById("mafAppTemplate");
        // Exactly one template with this id is expected. With assertions off, an empty list makes
        // get(0) throw IndexOutOfBoundsException, and a longer list just uses its first element.
        assert templates.size() == 1;
        AbstractTemplate mafTemplate = templates.get(0);
        // Each template entry's profile id is compared to this fully qualified class name to find
        // the Windows entry.
        String windowsProfileId = WindowsProfile.class.getName();
        TemplateProfileInfo[] mafAppProfiles = 
            mafTemplate.getDeploymentProfiles();
        for (TemplateProfileInfo currProfileInfo : mafAppProfiles) {
            String profileId = currProfileInfo.getProfileId();
            // The first matching entry wins; if none matches, null is returned and the caller logs
            // a warning instead of creating a profile.
            if (windowsProfileId.equals(profileId)) {
                profileInfo = currProfileInfo;
                break;
            }
        }
        return profileInfo;
    }
    /**
     * Private, so instances come only from getInstance.
     */
    private WindowsProfileMigrationAgent() {
        super();
    }
    /**
     * Shared by all instances for the warning and the info message.
     */
    private static final Logger _LOGGER = Logger.getLogger(WindowsProfileMigrationAgent.class.getName());

}
