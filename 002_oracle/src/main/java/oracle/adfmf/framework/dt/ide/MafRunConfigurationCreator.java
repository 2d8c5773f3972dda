/*
 * Adds default MAF run configurations to the application controller project of a created mobile
 * application, and never replaces one whose name is already defined. getInstance validates the
 * arguments and requires the application XML to exist. createRunConfigurations then turns on
 * shared run-configuration properties for every MAF project and adds an iOS simulator, an Android
 * emulator and an Android device configuration, each built from the first matching deployment
 * profile. It makes one of them active for all MAF projects depending on whether the host is a
 * Mac. The earlier shared-property flags are captured first and written back only when nothing was
 * created.
 */
package oracle.adfmf.framework.dt.ide;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.McTechnologyUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.runner.ui.DefaultAndroidDeviceRunConfiguration;
import oracle.adfmf.framework.dt.deploy.android.runner.ui.DefaultAndroidEmulatorRunConfiguration;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.runner.ui.DefaultIosSimulatorRunConfiguration;
import oracle.ide.model.Project;
import oracle.ide.model.SharedPropertiesManager;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.RunConfigurations;

// Used during MAF applications creation to create any missing Run Configurations.
public class MafRunConfigurationCreator {

    /**
     * Gets an instance of a MafRunConfigurationCreator. Use only when creating a mobile application.
     * Should not be called without both the Workspace and the MAF application controller project being
     * in place.
     */
    public static MafRunConfigurationCreator getInstance(Workspace workspace, Project appControllerProject) {
        // Null arguments are rejected before any lookup.
        if (null == workspace || null == appControllerProject) {
            throw new IllegalArgumentException();
        }

        URL mafApplicationXmlUrl = McAppUtils.getApplicationXmlURL(workspace);

        // A missing application XML raises IllegalStateException rather than
        // IllegalArgumentException, which separates "app not created yet" from bad arguments.
        if (!URLFileSystem.exists(mafApplicationXmlUrl)) {
            // need the mobile app to have been created!
            throw new IllegalStateException();
        }

        // The project must be the workspace's application controller, because run configurations
        // are added to it.
        if (!ProjectUtils.projectIsAppController(appControllerProject, workspace)) {
            throw new IllegalArgumentException();
        }

        return new MafRunConfigurationCreator(workspace, appControllerProject, mafApplicationXmlUrl);
    }

    /**
     * Creates any missing Mobile Application Run Configurations
     * @return the names of the created run configurations
     */
    public Set<String> createRunConfigurations() {
        // Holds only the names of configurations actually added; it stays empty when all of them
        // already exist.
        Set<String> createdRunConfigs = new HashSet<String>();

        // Before creating the run configuration(s), we need to ensure that the shared settings flag
        // is set on all MAF projects. We'll restore the previous settings in case we don't
        // need to create any run configurations.
        Map<Project, Boolean> projectRunConfigSettings = _getProjectsRunConfigSharedSettings();

        // The snapshot must be taken before this call; otherwise the restore would write back the
        // forced true values.
        _setUsesSharedSettings();

        DeploymentProfiles appProfiles = DeploymentProfiles.getInstance(_workspace);
        Profile[] profilesArray = appProfiles.getProfiles();

        // Resolves to "" when the workspace has no iOS profile, and that empty name is still
        // passed to the configuration factory.
        String firstIosProfile = _getFirstProfileName(_getIosProfiles(profilesArray));

        // Create an iOS run configuration and make it active for _all_ mobile projects
        // when we're running on a Mac

        createdRunConfigs.addAll(_maybeCreateIosRunConfigs(firstIosProfile));

        // Create Android run configurations and make the device one active for _all_ mobile projects
        // when we're not running on a Mac
        String firstAndroidProfile = _getFirstProfileName(_getAndroidProfiles(profilesArray));

        // Android runs after iOS. On a Mac the Android method skips activation, so the iOS
        // simulator activated earlier stays active; elsewhere the Android device configuration
        // becomes active.
        createdRunConfigs.addAll(_maybeCreateAndroidRunConfigs(firstAndroidProfile));

        // If we haven't created any run configs, restore the previous shared settings.

        if (createdRunConfigs.isEmpty()) {
            // When at least one configuration was added, the MAF projects keep the
            // shared-properties flag set to true.
            _restoreProjectRunConfigSharedSettings(projectRunConfigSettings);
        }

        return createdRunConfigs;
    }

    /**
     * The emulator and device configurations are added independently, so one can be created while
     * the other already exists.
     */
    private Set<String> _maybeCreateAndroidRunConfigs(String androidProfileName) {
        Set<String> createdAndroidRunConfigs = new HashSet<String>();

        DefaultAndroidEmulatorRunConfiguration androidEmuRunConfig =
            DefaultAndroidEmulatorRunConfiguration.getInstance(androidProfileName);

        if (_maybeAddRunConfiguration(androidEmuRunConfig.getRunConfiguration())) {
            createdAndroidRunConfigs.add(androidEmuRunConfig.getName());
        }

        DefaultAndroidDeviceRunConfiguration androidDeviceConfig =
            DefaultAndroidDeviceRunConfiguration.getInstance(androidProfileName);

        if (_maybeAddRunConfiguration(androidDeviceConfig.getRunConfiguration())) {
            createdAndroidRunConfigs.add(androidDeviceConfig.getName());
        }

        // The device configuration is activated on non-Mac hosts whether or not it was just added.
        if (!PlatformUtils.isMac()) {
            _setActiveRunConfigurationForAllProjects(androidDeviceConfig.getRunConfiguration());
        }

        return createdAndroidRunConfigs;
    }

    /**
     * The simulator configuration is activated on a Mac even if it already existed and was not
     * added.
     */
    private Set<String> _maybeCreateIosRunConfigs(String iosProfileName) {
        Set<String> createdIosRunConfigs = new HashSet<String>();

        DefaultIosSimulatorRunConfiguration iosSimulatorCfg =
            DefaultIosSimulatorRunConfiguration.getInstance(iosProfileName);

        if (_maybeAddRunConfiguration(iosSimulatorCfg.getRunConfiguration())) {
            createdIosRunConfigs.add(iosSimulatorCfg.getName());
        }

        if (PlatformUtils.isMac()) {
            _setActiveRunConfigurationForAllProjects(iosSimulatorCfg.getRunConfiguration());
        }

        return createdIosRunConfigs;
    }

    /**
     * Names are checked only against the controller project's defined configurations. A match
     * leaves the existing one untouched and returns false; otherwise the target URL is set just
     * before the configuration is added.
     */
    private boolean _maybeAddRunConfiguration(RunConfiguration runConfig) {
        boolean createdRunConfig = false;

        RunConfigurations configs = RunConfigurations.getInstance(_appControllerProject, _workspace);

        // Make sure we're not going to overwrite any existing run configuration(s)
        Map<String, RunConfiguration> definedConfigs = configs.getDefinedRunConfigurations();

        String runConfigName = runConfig.getName();

        if (!definedConfigs.containsKey(runConfigName)) {
            _setDefaultRunTargetUrl(runConfig);
            RunConfigurations.addRunConfiguration(_appControllerProject, _workspace, runConfig);
            createdRunConfig = true;
        }

        return createdRunConfig;
    }

    /**
     * Only projects carrying the "MAF" technology are touched; other projects keep their active
     * configuration.
     */
    private void _setActiveRunConfigurationForAllProjects(RunConfiguration runConfig) {
        for (Project currProject : _workspace.projects()) {
            if (McTechnologyUtils.hasTechnology(currProject, "MAF")) {
                RunConfigurations.setActiveRunConfiguration(currProject, _workspace, runConfig);
            }
        }
    }

    private void _setUsesSharedSettings() {
        SharedPropertiesManager sharedPropertiesManager = SharedPropertiesManager.get();

        for (Project currProject : _workspace.projects()) {
            if (McTechnologyUtils.hasTechnology(currProject, "MAF")) {
                // The flag is keyed by the RunConfigurations class name, so only run-configuration
                // properties switch to shared storage.
                sharedPropertiesManager.setUsesSharedProperties(currProject, RunConfigurations.class.getName(), true);
            }
        }
    }

    /**
     * Writes each saved value back, so only the MAF projects recorded in the snapshot are changed.
     */
    private void _restoreProjectRunConfigSharedSettings(Map<Project, Boolean> projectRunConfigSettings) {
        SharedPropertiesManager sharedPropertiesManager = SharedPropertiesManager.get();

        for (Map.Entry<Project, Boolean> currEntry : projectRunConfigSettings.entrySet()) {
            sharedPropertiesManager.setUsesSharedProperties(currEntry.getKey(), RunConfigurations.class.getName(),
                                                            currEntry.getValue().booleanValue());
        }
    }

    /**
     * The keys are only MAF projects, which matches the set that _setUsesSharedSettings changes.
     */
    private Map<Project, Boolean> _getProjectsRunConfigSharedSettings() {
        Map<Project, Boolean> projectRunConfigSettings = new HashMap<Project, Boolean>();

        SharedPropertiesManager sharedPropertiesManager = SharedPropertiesManager.get();

        for (Project currProject : _workspace.projects()) {
            if (McTechnologyUtils.hasTechnology(currProject, "MAF")) {
                Boolean usingSharedProps =
                    sharedPropertiesManager.isUsingSharedProperties(currProject, RunConfigurations.class.getName());
                projectRunConfigSettings.put(currProject, usingSharedProps);
            }
        }

        return projectRunConfigSettings;
    }

    /**
     * LinkedHashSet keeps the profile array's order, so "first" means first in that array.
     */
    private Set<McProfile> _getAndroidProfiles(Profile[] appProfilesArray) {
        Set<McProfile> androidProfiles = new LinkedHashSet<McProfile>();

        for (Profile currProfile : appProfilesArray) {
            if (currProfile instanceof AndroidProfile) {
                androidProfiles.add((AndroidProfile)currProfile);
            }
        }

        return androidProfiles;
    }

    private Set<McProfile> _getIosProfiles(Profile[] appProfilesArray) {
        Set<McProfile> iosProfiles = new LinkedHashSet<McProfile>();

        for (Profile currProfile : appProfilesArray) {
            if (currProfile instanceof McIosFrameworkProfile) {
                iosProfiles.add((McIosFrameworkProfile)currProfile);
            }
        }

        return iosProfiles;
    }

    /**
     * Returns the name of the first profile in iteration order, or "" if the set is empty. For
     * example, profiles [iosA, iosB] give "iosA".
     */
    private String _getFirstProfileName(Set<McProfile> profiles) {
        String firstProfile = "";

        for (McProfile currProfile : profiles) {
            firstProfile = currProfile.getName();
            break;
        }

        return firstProfile;
    }

    private void _setDefaultRunTargetUrl(RunConfiguration runConfiguration) {
        // Use the MAF application XML file as the default target URL.
        runConfiguration.setTargetURL(_mafApplicationXmlUrl);
    }

    /**
     * Private constructor, so instances come only from getInstance after its checks pass.
     */
    private MafRunConfigurationCreator(Workspace workspace, Project appControllerProject, URL mafApplicationXmlUrl) {
        _workspace = workspace;
        _appControllerProject = appControllerProject;
        _mafApplicationXmlUrl = mafApplicationXmlUrl;
    }

    /**
     * These fields are set once per instance: the workspace and controller project that
     * configurations are added to, and the XML URL used as each new configuration's target.
     */
    private final Workspace _workspace;
    private final Project _appControllerProject;
    private final URL _mafApplicationXmlUrl;

}
