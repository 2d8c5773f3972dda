package oracle.adfmf.framework.dt.deploy.android.util;

import java.net.URL;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbWrapper;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidDeployerFactory;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;
import oracle.ide.config.Preferences;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.shell.ShellAdapter;

/**
 *
 * A generic utility class for Android deployment.
 *
 */
public class AndroidDeployUtil {

    /* Android SDK directory and file names */
    private static final String ANDROID_SDK_TOOLS_DIR_NAME = "tools";
    private static final String ANDROID_PLATFORM_TOOLS_DIR_NAME = "platform-tools";
    private static final String ANDROID_JAR_FILE = "android.jar";
    private static final String ANDROID = "Android";

    /**
     * Returns Path for Android SDK directory from Preferences
     *
     * @return String  path for Android SDK
     */
    public static String getAndroidSdkPath() throws DeployException {

        Preferences ideprefs = Preferences.getPreferences();
        PlatformSDKsPrefs sdkPrefs = PlatformSDKsPrefs.getInstance(ideprefs);
        String androidSDKDir = sdkPrefs.getAndroidSdkDir();

        if (!ModelUtil.hasLength(androidSDKDir)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00027"));
        }

        // A value made only of whitespace passes the first check but is empty after trimming, so
        // both cases raise the same message. The trimmed value is what gets returned.
        androidSDKDir = androidSDKDir.trim();

        if (!ModelUtil.hasLength(androidSDKDir)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00027"));
        }

        // Only existence is tested. A regular file at this path would also pass.
        if (!FileUtils.doesFileExist(androidSDKDir)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00028"));

        }

        return androidSDKDir;
    }

    /**
     * Returns Path for Android platform directory from Preferences
     *
     * @return String  path for Android platform
     */
    public static String getAndroidPlatformPath() throws DeployException {

        Preferences ideprefs = Preferences.getPreferences();
        PlatformSDKsPrefs sdkPrefs = PlatformSDKsPrefs.getInstance(ideprefs);
        String androidPlatformPath = sdkPrefs.getAndroidPlatformDir();

        if (!ModelUtil.hasLength(androidPlatformPath)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00030"));
        }

        androidPlatformPath = androidPlatformPath.trim();

        if (!ModelUtil.hasLength(androidPlatformPath)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00030"));
        }

        // The platform directory counts as valid only if android.jar exists directly inside it,
        // e.g. "<platform>" + PATH_SEP + "android.jar".
        String androidJarPath =
            androidPlatformPath + ADFMobileConstants.PATH_SEP + ANDROID_JAR_FILE;

        if (!FileUtils.doesFileExist(androidJarPath)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00029"));

        }

        return androidPlatformPath;
    }
    
    /**
     * Returns Path for Android build tools directory from Preferences
     *
     * @return String  path for Android build tools
     */
    public static String getAndroidBuildToolsPath() throws DeployException {

        Preferences ideprefs = Preferences.getPreferences();
        PlatformSDKsPrefs sdkPrefs = PlatformSDKsPrefs.getInstance(ideprefs);
        String androidBuildToolsPath = sdkPrefs.getAndroidBuildToolsDir();

        if (!ModelUtil.hasLength(androidBuildToolsPath)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00055"));
        }

        androidBuildToolsPath = androidBuildToolsPath.trim();

        if (!ModelUtil.hasLength(androidBuildToolsPath)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00055"));
        }

        String androidPlatformPath =
            androidBuildToolsPath + ADFMobileConstants.PATH_SEP;
        final String androidJarPath;
        // The build tools directory counts as valid only if the aapt executable exists in it. The
        // executable is named aapt.exe on Windows and aapt elsewhere.
        if (PlatformUtils.isWindows()) {
            androidJarPath = androidPlatformPath + "aapt.exe";
        } else {
            androidJarPath = androidPlatformPath + "aapt";
        }
        
        if (!FileUtils.doesFileExist(androidJarPath)) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00056"));

        }

        return androidBuildToolsPath;
    }

    /**
     * Returns full path for any Android SDK tool
     *
     * @return String  path for running the tool
     */
    public static String getAndroidSdkToolPath(String androidToolName) throws DeployException {
        return getAndroidToolPath(ANDROID_SDK_TOOLS_DIR_NAME, androidToolName);
    }
    
    /**
     * Returns full path for any Android Build tool
     *
     * @return String  path for running the tool
     */
    public static String getAndroidBuildToolPath(String androidToolName) throws DeployException {

        Preferences ideprefs = Preferences.getPreferences();
        PlatformSDKsPrefs sdkPrefs = PlatformSDKsPrefs.getInstance(ideprefs);
        String android_tool_path = sdkPrefs.getAndroidBuildToolsDir();
        // The preference is read directly, so an unset or untrimmed value is not rejected here.
        // The path returned may not exist, and getAndroidZipAlignToolPath tests for that.
        final String ANDROID_TOOL_PATH_FORMAT = "%s\\%s";
        String androidToolPath = String.format(ANDROID_TOOL_PATH_FORMAT, android_tool_path, androidToolName);
        return 
            URLFileSystem.getPlatformPathName(URLFactory.newFileURL(androidToolPath));
    }

    /**
     * Returns full path for any Android Platform tool
     *
     * @return String  path for running Platform tool
     */
    public static String getAndroidPlatformToolPath(String androidToolName) throws DeployException {
        return getAndroidToolPath(ANDROID_PLATFORM_TOOLS_DIR_NAME, androidToolName);
    }

    /**
     * Returns full path for any Android tools.
     *
     * @param toolDirFolder the tool directory Folder
     * @param androidToolName tool name
     *
     * @return String  path for running the tool
     */
    private static String getAndroidToolPath(String toolDirFolder,
                                             String androidToolName) throws DeployException {
        // Joins SDK path, tool folder and tool name, e.g. "C:\sdk", "tools", "zipalign" gives
        // "C:\sdk\tools\zipalign". The result is then converted to its platform form through a
        // file URL. getAndroidSdkPath throws DeployException if the SDK path is unset or missing.
        final String ANDROID_TOOL_PATH_FORMAT = "%s\\%s\\%s";
        String androidToolPath =
            String.format(ANDROID_TOOL_PATH_FORMAT, getAndroidSdkPath(), toolDirFolder, androidToolName);
        return URLFileSystem.getPlatformPathName(URLFactory.newFileURL(androidToolPath));
    }
    /**
     *  Returns full path for zipAlign tool
     *
     * Looks in the build tools directory first
     * "<android_sdk_dir>/build-tools/<build_tools_dir>/zipalign"
     * and falls back to<br>
     * "<android_sdk_dir>/tools/zipalign"
     * <br>
     * where: <br>
     * <code>&lt;android_sdk_dir&gt;</code> : Android SDK directory <br>
     * <code>&lt;build_tools_dir&gt;</code> :  Android build toos directory 
     * <br>
     * @param toolName tool name
     * @param logger  Logger to  log output
     * @return String  Return full path for zipAlign tool
     */
    public static String getAndroidZipAlignToolPath(String toolName, Logger logger) throws DeployException {     
        // check if the tool exist in build tools path
        String zipAlignPath = getAndroidBuildToolPath(toolName);

        // Build tools take precedence. The SDK tools folder is used only when the tool is absent
        // there, and that choice is logged at info level. The fallback path itself is not checked
        // for existence.
        URL zipAlignUrl = URLFactory.newFileURL(zipAlignPath);
        if (!URLFileSystem.exists(zipAlignUrl)) {
            zipAlignPath = getAndroidSdkToolPath(toolName);
            logger.info(MobileResourceUtils.getMsg("ADF-MBL-21518", zipAlignPath));
        }
        return zipAlignPath;
    }

    /**
     * Returns URL for support files directory
     * @return URL : full path for support files directory
     */

    public static URL getAndroidSupportFilesDirectoryUrl() {
        // Resolves to the "Android" subdirectory of the shared support files directory.
        return URLFactory.newURL(FileUtils.getSupportFilesDirectoryUrl(),
                                 ANDROID);
    }

    /**
     * Returns the AndroidProfile.
     *
     * @return An AndroidProfile based on the current Profile.
     */
    public static final AndroidProfile getAndroidProfile(DeployShell deployShell) throws DeployException {
        return AndroidProfile.newAndroidProfile(deployShell);
    }

    /**
     * Gets the application bundle version name from the adfmf_application.xml.
     * @param workspace the application workspace
     * @return the application version
     */
    public static String getVersionNameFromAdfmfApplicationXml(Workspace workspace) {
        return McAppUtils.getApplicationVersion(workspace);
    }
    /**
     * Returns {@code true} if the given reverse domain header follows the following regex 
     * pattern:
     * [a-zA-Z]+[a-zA-Z0-9_]*(\.[a-zA-Z]([a-zA-Z0-9_]*[a-zA-Z0-9]+)*)+
     * 
     * It should
     * 1. Start with alphabet [a-zA-Z]. Next character onwards [a-zA-Z0-9_]* allowed.(The first character
     *    before dot cannot be a number or underscore, after the dot [a-zA-Z] cannot be a number or underscore.
     * 2. Only period allowed as a separator. No whitespace
     * 3. All the above combinations is allowed for more than one reverse domain combinations too.
     * 
     * @param rdh the package name to check
     * @return {@code true} if the given reverse domain header follows the pattern specified.
     */
    public static boolean isValidPackageName(String rdh) {
        // matches() must cover the whole string, and at least one dotted segment is required, so
        // "com" fails while "com.example" passes. A segment after a dot must start with a letter.
        // If it is longer than one character it must end in a letter or digit, so "com.a1" passes
        // and "com.a_" and "com.1a" fail. Only the first segment may end in an underscore.
        final String APPLICATION_BUNDLE_ID_REGEX =
            "[a-zA-Z]+[a-zA-Z0-9_]*(\\.[a-zA-Z]([a-zA-Z0-9_]*[a-zA-Z0-9]+)*)+";
          // Do not allow longer than this size
        final int MAX_ALLOWED_LENGTH = 125;    
          // Check length first
          boolean isValid = (rdh.length() <= MAX_ALLOWED_LENGTH);
          // Now check regex
          isValid &= rdh.matches(APPLICATION_BUNDLE_ID_REGEX);
          return isValid;
    }

	/**
	 * 
	 * @param deployShell
	 * @return <code>true</code>
	 *         <ul>
	 *         <li>if the cpu info of the emulator or device shows no ARM
	 *         processor.</li>
	 *         <li>if no cpu info could be obtained</li>
	 *         </ul>
	 * @throws DeployException 
	 */
	public static boolean isX86basedProcessor(DeployShell deployShell) throws DeployException {
		boolean returnVal;
		// Any deployment that is not to the emulator, including a package deployment, reads the
		// device cpu info.
		boolean isEmulatorInstall = AndroidDeployUtil
				.isEmulatorDeployment(deployShell);
		final AndroidProfile androidProfile = AndroidDeployUtil
				.getAndroidProfile(deployShell);
		final AndroidOptions androidOptions = androidProfile
				.getAndroidOptions();
		List<String> cpuInfoList = null;

		if (isEmulatorInstall) {
			cpuInfoList = AdbWrapper.getEmulatorCpuInfo(androidOptions, null);
		} else {
			// This is an actual device
			cpuInfoList = AdbWrapper.getDeviceCpuInfo(androidOptions, null);
		}

		// With no cpu info to inspect, the processor is assumed to be x86.
		if (null == cpuInfoList || cpuInfoList.isEmpty()) {
			// Assume default as x86, but handle the case when we have
			// received null from get cpu info
			returnVal = true;
		} else {
			final String PROCESSOR = "processor";
			final String MODEL_NAME = "model name";
			final String ARM_PROCESSOR = "ARMv";
			// Default to x86.
			returnVal = true;
			// Now iterate through the lines of cpu info
			for (String currLine : cpuInfoList) {
				// Lowercasing is used only to match the line prefix. The ARM test runs on the
				// original text and is case-sensitive, so "ARMv" must appear exactly.
				String currLineLower = currLine.toLowerCase();
				// Start of with processor, then let it drop to model name
				if (currLineLower.startsWith(PROCESSOR)
						|| currLineLower.startsWith(MODEL_NAME)) {
					// Split as currLine = "Processor:AMD Phenom(tm)"
					String[] currLineParts = currLine.split(":");
					if (null != currLineParts) {
						if (1 < currLineParts.length) {
							String cpuArchType = currLineParts[1].trim();
							if (ModelUtil.hasLength(cpuArchType)) {
								if (cpuArchType.contains(ARM_PROCESSOR)) {
									returnVal = false;
									// The first ARM match decides the result. Without any match
									// the method returns true.
									break; // Break out, no need to continue looping
								}
							} // Has length check
						}
					}
				} // Processor or Model name

			} // Loop over cpu info list

		} // Check whether cpu info list is null


		return returnVal;
	}


	/**
	 * Returns whether the current deployment runs the emulator
	 * deployment sequence.
	 * 
	 * @param deployShell
	 * @return <br>
	 *         {@code true} if current deployment is for emulator <br>
	 *         {@code false} otherwise
	 */
	public static boolean isEmulatorDeployment(DeployShell deployShell) {
		ShellAdapter shellAdapter = ShellAdapter.getInstance(deployShell);
		return shellAdapter.isDeploying(AndroidDeployerFactory
				.getEmulatorDeploymentSequenceId());
	}

	/**
	 * Returns whether the current deployment runs the device
	 * deployment sequence.
	 * 
	 * @param deployShell
	 * @return <br>
	 *         {@code true} if current deployment is for device <br>
	 *         {@code false} otherwise
	 */
	public static boolean isDeviceDeployment(DeployShell deployShell) {
		ShellAdapter shellAdapter = ShellAdapter.getInstance(deployShell);
		return shellAdapter.isDeploying(AndroidDeployerFactory
				.getDeviceDeploymentSequenceId());
	}

	/**
	 * Returns whether the current deployment is a package deployment,
	 * that is neither an emulator nor a device deployment.
	 * 
	 * @param deployShell
	 * @return <br>
	 *         {@code true} if current deployment is for package <br>
	 *         {@code false} otherwise
	 */
	public static boolean isPackageDeployment(DeployShell deployShell) {
		// Any deployment that is neither emulator nor device is a package deployment
		if (!(AndroidDeployUtil.isEmulatorDeployment(deployShell))
				&& !(AndroidDeployUtil.isDeviceDeployment(deployShell))) {
			// The three deployment kinds are not tested against a stored type. Package is whatever
			// is neither emulator nor device.
			return true;
		}
		// Default
		return false;
	}
}
