/*
 * Gathers static helpers for iOS deployment. Profile readers go through _getOptions to the
 * profile's DeploymentOptions, and preference readers go through _getPrefs to PlatformSDKsPrefs.
 * The helpers also name the build tools and list and choose simulators. Simulator lookups list the
 * devices with ListDeviceNamesCommand and pass the set to _findSimulator, which tries the device
 * id, then the default target or an empty name, then an exact name match.
 * getPropertiesOfSimulatorToDeployTo adds a fallback to the first listed simulator when that
 * search finds nothing.
 */
package oracle.adfmf.framework.dt.deploy.ios.core;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ListDeviceNamesCommand;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.SimulatorProperties;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ValidateXcodeVersionCommand;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;
import oracle.ide.config.Preferences;
import oracle.ide.net.URLFactory;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * A generic utility class for iOS deployment: the iOS profile and its values, the iOS preferences,
 * the tools and the simulators.
 * <p/>
 * All methods are stateless.
 */
public class IosDeployUtil {

    /* Values of the UISupportedInterfaceOrientations arrays in the application plist */
    private static final String ORIENTATION_PORTRAIT = "UIInterfaceOrientationPortrait";
    private static final String ORIENTATION_PORTRAIT_UPSIDE_DOWN = "UIInterfaceOrientationPortraitUpsideDown";
    private static final String ORIENTATION_LANDSCAPE_LEFT = "UIInterfaceOrientationLandscapeLeft";
    private static final String ORIENTATION_LANDSCAPE_RIGHT = "UIInterfaceOrientationLandscapeRight";

    /* Name of the Xcode build tool */
    private static final String XCODEBUILD_TOOL_NAME = "xcodebuild";

    /**
     * Returns the iOS profile of the deployment.
     *
     * @param deployShell the deployment shell
     * @return the McIosFrameworkProfile being deployed
     * @throws DeployException if the profile being deployed is not an iOS profile
     */
    public static McIosFrameworkProfile getMcIosFrameworkProfile(DeployShell deployShell) throws DeployException {
        return McIosFrameworkProfile.newMcIosFrameworkProfile(deployShell);
    }

    //----------------------------------------------------------------------------------------------
    // Profile values
    //----------------------------------------------------------------------------------------------

    public static boolean isOmssEnabled(McIosFrameworkProfile profile) {
        // Each profile getter reads the options afresh; a null profile throws
        // IllegalArgumentException from _getOptions.
        return _getOptions(profile).getOmssFlag();
    }

    public static String getApplicationArchiveName(McIosFrameworkProfile profile) {
        return _getOptions(profile).getApplicationArchiveName();
    }

    public static String getBundleIdentifier(McIosFrameworkProfile profile) {
        return _getOptions(profile).getAppBundleId();
    }

    public static boolean getDebugBuildFlag(McIosFrameworkProfile profile) {
        return _getOptions(profile).getIsDebugMode();
    }

    public static String getTargetFamily(McIosFrameworkProfile profile) {
        return _getOptions(profile).getTargetFamily();
    }

    public static String getMinimumIosVersion(McIosFrameworkProfile profile) {
        return _getOptions(profile).getDeployTargetVersion();
    }

    public static String getAdditionalBuildArguments(McIosFrameworkProfile profile) {
        return _getOptions(profile).getAdditionalBuildArgs();
    }

    /**
     * @return the iPhone orientations enabled in the profile, as the values of the plist's
     * UISupportedInterfaceOrientations array, in the order portrait, portrait upside down,
     * landscape left, landscape right.
     */
    public static ArrayList<String> getSupportedIphoneOrientation(McIosFrameworkProfile profile) {
        DeploymentOptions options = _getOptions(profile);
        // Example: with portrait and landscape right enabled the result is
        // [UIInterfaceOrientationPortrait, UIInterfaceOrientationLandscapeRight]; with none
        // enabled it is an empty list.
        return _getOrientations(options.getIphoneOrientationSupportPortrait(),
                                options.getIphoneOrientationSupportPortraitUpsideDown(),
                                options.getIphoneOrientationSupportLandscapeLeft(),
                                options.getIphoneOrientationSupportLandscapeRight());
    }

    /**
     * @return the iPad orientations enabled in the profile, as the values of the plist's
     * UISupportedInterfaceOrientations~ipad array.
     */
    public static ArrayList<String> getSupportedIpadOrientation(McIosFrameworkProfile profile) {
        DeploymentOptions options = _getOptions(profile);
        // Same fixed order as the iPhone list, but built from the iPad flags.
        return _getOrientations(options.getIpadOrientationSupportPortrait(),
                                options.getIpadOrientationSupportPortraitUpsideDown(),
                                options.getIpadOrientationSupportLandscapeLeft(),
                                options.getIpadOrientationSupportLandscapeRight());
    }

    /**
     * @return true if all four iPad orientations are enabled in the profile.
     */
    public static boolean isEnabledAllIpadScreenOrientations(McIosFrameworkProfile profile) {
        // Counting entries works because _getOrientations adds at most one entry per flag, so a
        // size of four means every flag is set.
        return 4 == getSupportedIpadOrientation(profile).size();
    }

    //----------------------------------------------------------------------------------------------
    // Preferences
    //----------------------------------------------------------------------------------------------

    /**
     * @return the signing certificate (identity) from the iOS preferences, empty if not set.
     */
    public static String getCertificate() {
        return _getPrefs().getiOSCertificate();
    }

    /**
     * @return the name of the certificate used to sign the application built by Xcode.
     */
    public static String getIosCertificateName() {
        // Returns the same value as getCertificate: the name Xcode signs with is the identity
        // stored in the preferences.
        return getCertificate();
    }

    /**
     * @return the path of the provisioning profile from the iOS preferences, empty if not set.
     */
    public static String getProvisioningProfile() {
        return _getPrefs().getiOSProvisioningProfileJsonPath();
    }

    /**
     * @return the name of the provisioning profile from the iOS preferences, empty if not set.
     */
    public static String getProvisioningProfileName() {
        return _getPrefs().getiOSProvisioningProfileName();
    }

    /**
     * @return the "Automatically Add to iTunes" directory from the iOS preferences.
     * @throws DeployException if the directory is not set or does not exist.
     */
    public static String getIosAutomaticallyAddToITunesPath() throws DeployException {
        String iTunesDir = _getPrefs().getiOSAutomaticallyAddToiTunesDir();
        // The second test catches a value made only of whitespace, which still has length; both
        // cases raise the same not-set error.
        if (!ModelUtil.hasLength(iTunesDir) || !ModelUtil.hasLength(iTunesDir.trim())) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-01004"));
        }
        // The value is trimmed before the existence check, so spaces around the stored path do not
        // make an existing folder look missing.
        iTunesDir = iTunesDir.trim();
        if (!FileUtils.doesFileExist(iTunesDir)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-01005"));
        }
        return iTunesDir;
    }

    //----------------------------------------------------------------------------------------------
    // Tools
    //----------------------------------------------------------------------------------------------

    /**
     * @return the name of the Xcode build tool; the system property "maf.ios.xcodebuild" may name
     * another executable.
     */
    public static String getXcodebuildToolName() {
        // Example: running with -Dmaf.ios.xcodebuild=/opt/tools/xcodebuild returns that path; when
        // the property is unset, the plain tool name is returned.
        return System.getProperty("maf.ios.xcodebuild", XCODEBUILD_TOOL_NAME);
    }

    /**
     * @return the tokens that mark an error in the output of osascript.
     */
    public static List<String> getOsaScriptErrorTokenList() {
        // A new mutable list is built on each call, so a caller may add tokens without affecting
        // other callers.
        List<String> errorTokens = new ArrayList<String>();
        errorTokens.add("execution error");
        errorTokens.add("syntax error");
        return errorTokens;
    }

    /**
     * @param imageFileName the file name of an image
     * @return the URL of the image among the application's iOS resource images, or null when the
     * application has no such image.
     */
    public static URL getApplicationResourceImageUrl(String imageFileName) {
        // The URL is built whether or not the file exists, and the existence test then decides
        // between it and null.
        URL imageUrl = URLFactory.newURL(IosImageUtil.getApplicationResourcesIosUrl(), imageFileName);
        if (!FileUtils.doesFileExist(imageUrl.getFile())) {
            return null;
        }
        return imageUrl;
    }

    /**
     * Validates the active Xcode.
     *
     * @throws MobileException if Xcode is missing or of a version MAF does not support.
     */
    public static void throwExceptionOnInvalidXcodeVersion(Logger logger) throws MobileException {
        // The check runs in a command object that reports through the given logger.
        new ValidateXcodeVersionCommand(logger).validateVersion();
    }

    //----------------------------------------------------------------------------------------------
    // Simulators
    //----------------------------------------------------------------------------------------------

    /**
     * Lists the iOS simulators available on the Mac. Errors are logged and give an empty set.
     *
     * @param progressMonitor the progress shown while listing, may be null
     * @return the available simulators, in the order the listing gives them
     */
    public static Set<SimulatorProperties> getAvailableSimulators(IndeterminateProgressMonitor progressMonitor) {
        // This method takes no logger, so it logs through this class's own logger.
        Logger logger = Logger.getLogger(IosDeployUtil.class.getName());
        try {
            return _listSimulators(logger);
        } catch (MobileException e) {
            logger.log(Level.WARNING, MobileResourceUtils.getMsg("ADF-MBL-00081"), e);
            // A listing failure becomes an empty, immutable set, so callers see no simulators
            // instead of an exception.
            return Collections.emptySet();
        }
    }

    /**
     * Finds the configured simulator among the available ones: by device id first, then by name.
     * The default target ("first available") or an empty name selects the first available
     * simulator.
     *
     * @return the simulator, or null when none matches.
     * @throws MobileException if the simulators cannot be listed.
     */
    public static SimulatorProperties getValidatedSimulator(Logger logger, String simulatorDeviceId,
                                                            String simulatorName) throws MobileException {
        // Unlike getAvailableSimulators, this lets a listing failure propagate to the caller.
        return _findSimulator(_listSimulators(logger), simulatorDeviceId, simulatorName);
    }

    /**
     * @return the device id of the simulator to deploy the profile's application to.
     * @throws MobileException if no simulator is available.
     */
    public static String getSimulatorToDeployTo(McIosFrameworkProfile profile, Logger logger) throws MobileException {
        // Never null, because getPropertiesOfSimulatorToDeployTo either returns a simulator or
        // throws.
        return getPropertiesOfSimulatorToDeployTo(profile, logger).getDeviceId();
    }

    /**
     * Returns the simulator configured in the profile. When it is no longer available, the first
     * available simulator is used in its place and a warning is logged.
     *
     * @return the simulator to deploy the profile's application to.
     * @throws MobileException if no simulator is available.
     */
    public static SimulatorProperties getPropertiesOfSimulatorToDeployTo(McIosFrameworkProfile profile,
                                                                        Logger logger) throws MobileException {
        DeploymentOptions options = _getOptions(profile);
        String simulatorName = options.getSimulatorTarget();
        Set<SimulatorProperties> simulators = _listSimulators(logger);
        // The stored device id is tried before the name; the name is kept for the warning below.
        SimulatorProperties simulator = _findSimulator(simulators, options.getSimulatorDeviceId(), simulatorName);
        if (null != simulator) {
            return simulator;
        }

        // A null result from an empty listing becomes an error; when simulators are listed, null
        // means neither the id nor the name matched.
        if (simulators.isEmpty()) {
            throw new MobileException(MobileResourceUtils.getMsg("ADF-MBL-01025"));
        }
        // Example: if the profile names a simulator that no longer exists and three are listed,
        // the first in listing order is used, and the warning names both the configured simulator
        // and the one used in its place.
        SimulatorProperties firstAvailable = simulators.iterator().next();
        logger.warning(MobileResourceUtils.getMsg("ADF-MBL-11003", simulatorName,
                                                  firstAvailable.getSimulatorName()));
        return firstAvailable;
    }

    //----------------------------------------------------------------------------------------------
    // Private
    //----------------------------------------------------------------------------------------------

    private static SimulatorProperties _findSimulator(Set<SimulatorProperties> simulators, String simulatorDeviceId,
                                                      String simulatorName) {
        // An empty set gives null even for the default target, because there is no first element
        // to take.
        if (simulators.isEmpty()) {
            return null;
        }

        // An id that matches no simulator falls through to the name rules below rather than
        // failing.
        if (ModelUtil.hasLength(simulatorDeviceId)) {
            for (SimulatorProperties simulator : simulators) {
                if (simulatorDeviceId.equals(simulator.getDeviceId())) {
                    return simulator;
                }
            }
        }

        // The default target or an empty name picks the first listed simulator, even when a device
        // id was given but not found.
        if (!ModelUtil.hasLength(simulatorName) || _isDefaultSimulatorTarget(simulatorName)) {
            return simulators.iterator().next();
        }

        // The name must match exactly and case-sensitively, and the first match in listing order
        // wins.
        for (SimulatorProperties simulator : simulators) {
            if (simulatorName.equals(simulator.getSimulatorName())) {
                return simulator;
            }
        }
        return null;
    }

    private static Set<SimulatorProperties> _listSimulators(Logger logger) throws MobileException {
        // A null logger falls back to this class's logger, so callers may pass null.
        Logger listLogger = (null != logger ? logger : Logger.getLogger(IosDeployUtil.class.getName()));
        return new ListDeviceNamesCommand(listLogger).getAvailableSimulators();
    }

    private static boolean _isDefaultSimulatorTarget(String simulatorName) {
        // The same default as DeploymentOptions.getSimulatorDefaultTargetValue.
        return "FirstAvailable".equals(simulatorName);
    }

    private static ArrayList<String> _getOrientations(boolean portrait, boolean portraitUpsideDown,
                                                      boolean landscapeLeft, boolean landscapeRight) {
        ArrayList<String> orientations = new ArrayList<String>();
        if (portrait) {
            orientations.add(ORIENTATION_PORTRAIT);
        }
        if (portraitUpsideDown) {
            orientations.add(ORIENTATION_PORTRAIT_UPSIDE_DOWN);
        }
        if (landscapeLeft) {
            orientations.add(ORIENTATION_LANDSCAPE_LEFT);
        }
        if (landscapeRight) {
            orientations.add(ORIENTATION_LANDSCAPE_RIGHT);
        }
        return orientations;
    }

    private static DeploymentOptions _getOptions(McIosFrameworkProfile profile) {
        // Rejecting null here makes every profile getter fail the same way, with
        // IllegalArgumentException.
        if (null == profile) {
            throw new IllegalArgumentException();
        }
        return profile.getDeploymentOptions();
    }

    private static PlatformSDKsPrefs _getPrefs() {
        // Preferences are read through the IDE's preferences on each call, and nothing is cached
        // in this class.
        return PlatformSDKsPrefs.getInstance(Preferences.getPreferences());
    }

    /**
     * The private constructor prevents instances; the class is used only through its static
     * methods.
     */
    private IosDeployUtil() {
    }
}
