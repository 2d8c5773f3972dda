package oracle.adfmf.framework.dt.deploy;

import oracle.adfmf.common.util.MobileResourceUtils;

/*
 * Deployer Constants Class
 */
public class DeployConstants {
    // Mobile Native Framework Image options structure in the Application:
    public static final String KEY_MOBILE_NATIVE_FRAMEWORK_IMAGE_HASH_STRUCT =
        "mnfImageOptions";

    // Mobile Native Framework iOS Image options:
    // Application icons:
    public static final String KEY_APP_ICON1_PATH = "icon1";
    public static final String KEY_APP_ICON2_PATH = "icon2";
    public static final String KEY_APP_ICON3_PATH = "icon3";
    public static final String KEY_APP_ICON4_PATH = "icon4";

    public static final String KEY_APP_ITUNES_ARTWORK_IMAGE_PATH =
        "itunesArtwork";

    // Image resource base directory relative path.
    public static final String KEY_IMAGE_RESOURCE_BASE_DIR_REL_PATH =
        "imageResourceBaseDir";

    public static final String KEY_LANDSCAPE_SPLASH_SCREEN1_PATH =
        "landSplashScreen1";
    public static final String KEY_LANDSCAPE_SPLASH_SCREEN2_PATH =
        "landSplashScreen2";
    public static final String KEY_LANDSCAPE_SPLASH_SCREEN3_PATH =
        "landSplashScreen3";
    public static final String KEY_LANDSCAPE_SPLASH_SCREEN4_PATH =
        "landSplashScreen4";

    public static final String KEY_PORTRAIT_SPLASH_SCREEN1_PATH =
        "portSplashScreen1";
    public static final String KEY_PORTRAIT_SPLASH_SCREEN2_PATH =
        "portSplashScreen2";
    public static final String KEY_PORTRAIT_SPLASH_SCREEN3_PATH =
        "portSplashScreen3";
    public static final String KEY_PORTRAIT_SPLASH_SCREEN4_PATH =
        "portSplashScreen4";

    public static final String KEY_SPLASH_SCREEN1_PATH = "splashScreen1";
    public static final String KEY_SPLASH_SCREEN2_PATH = "splashScreen2";
    public static final String KEY_SPLASH_SCREEN3_PATH = "splashScreen3";
    public static final String KEY_SPLASH_SCREEN4_PATH = "splashScreen4";

    // Key for the application images:
    public static final String KEY_APP_IMAGES = "mc-app-images";

    // File extension names
    public static final String GIF_IMAGE_EXTENSION = ".gif";
    public static final String PNG_IMAGE_EXTENSION = ".png";
    public static final String JPG_IMAGE_EXTENSION = ".jpg";
    public static final String JPEG_IMAGE_EXTENSION = ".jpeg";
    public static final String SVG_IMAGE_EXTENSION = ".svg";
    public static final String ZIP_FILE_EXTENSION = ".zip";

    // iOS Default values:
    public static final String IOS_DEFAULT_APP_BUNDLE_ID =
        "com.oracle.ADFMobileNativeFrameworkTemplate";

    public static final String IOS_DEFAULT_MINIMUM_DEPLOY_TARGET_VERSION =
        "8.0";

    // iOS iPhone/iPad Deployment Option values:
    public static final String IOS_OPTION_DEPLOY_TARGET_DEFAULT =
        "iPhone/iPad";
    public static final String IOS_OPTION_DEPLOY_TARGET_IPAD = "iPad";
    public static final String IOS_OPTION_DEPLOY_TARGET_IPHONE = "iPhone";


    // Windows Default Values:
    public static final String WINDOWS_TARGET_FRAMEWORK_API_LEVEL = "10.0";
    public static final String WINDOWS_CODE_COMPATIBILITY_VERSION = "1.8";
    public static final String WINDOWS_MSBUILD_VERSION = "14.0";

    // Android Default Values:
    public static final int ANDROID_MIN_SDK_API_LEVEL = 15;
    public static final String ANDROID_TARGET_SDK_API_LEVEL = "21";
    public static final String ANDROID_MINIMUM_PLATFORM_VERSION =
        "android-21";
    public static final String ANDROID_PLATFORM_15 = "android-21";
    public static final String ANDROID_MIN_BUILD_TOOLS_API_LEVEL = "19";
    public static final String ANDROID_DEFAULT_BUILD_TOOLS_VERSION =
        "Android-4.4";

    // Automation plugin:
    public static final String KEY_USE_INSTRUMENTED_CODE =
        "use_instrumented_code";
    public static final String KEY_TEST_INSTRUMENTED_PLUGIN_ID =
        "test_plugin_id";
    public static final String TEST_AUTOMATION_PLUGIN_ID_PREFIX =
        "com.oracle.maf.test.";
    public static final String TEST_AUTOMATION_PLUGIN_NAME_MONKEYTALK =
        "monkeytalk";
    public static final String DEFAULT_AUTOMATION_PLUGIN_ID =
        String.format("%s%s", TEST_AUTOMATION_PLUGIN_ID_PREFIX,
                      TEST_AUTOMATION_PLUGIN_NAME_MONKEYTALK);

    public static final int TEXT_FIELD_NO_MAXIMUM_LEN = 0;

    // Image Panel Constants:
    public static final int IMAGE_PANEL_GRID_WIDTH = 3;

    // All native device options:
    public static final String DEVICE_TYPE_IPHONE = "iPhone";
    public static final String DEVICE_TYPE_IPHONE_RETINA = "iPhone Retina";
    public static final String DEVICE_TYPE_IPHONE5 = "iPhone 5";
    public static final String DEVICE_TYPE_IPAD = "iPad";
    public static final String DEVICE_TYPE_IPAD_RETINA = "iPad Retina";
    public static final String DEVICE_TYPE_IPAD_MINI = "iPad Mini";
    public static final String DEVICE_TYPE_LOW_DENSITY = "Low Density";
    public static final String DEVICE_TYPE_MEDIUM_DENSITY = "Medium Density";
    public static final String DEVICE_TYPE_HIGH_DENSITY = "High Density";
    public static final String DEVICE_TYPE_EXTRA_HIGH_DENSITY =
        "Extra-High Density";
    public static final String DEVICE_TYPE_2X_HIGH_DENSITY =
        "Extra-Extra-High Density";
    public static final String DEVICE_TYPE_3X_HIGH_DENSITY =
        "Extra-Extra-Extra-High Density";

    // Android 'ABI' directory names:
    public static final String ARMEABI_DIR = "armeabi";
    public static final String X86_DIR = "x86";

    // Android asset directory structure string names:
    public static final String JVM = "jvm";
    public static final String JVMLIBS = "jvmlibs";
    public static final String ASSETS_DIR_NAME = "assets";
    public static final String JVMLIBSZIP = "jvmlibs.zip";
    public static final String SECURITY_CACERTS = "security/cacerts";
    public static final String SECURITY_JAVA_SECURITY = "security/java.security";

    // iOS Settings.bundle directory string names:
    public static final String ROOT_PLIST_FILE_NAME = "Root.plist";
    public static final String LOCALIZABLE_STRINGS_FILE_NAME =
        "Localizable.strings";
    public static final String PLIST_FILE_EXTENSION = ".plist";
    public static final String STRINGS_FILE_EXTENSION = ".strings";
    public static final String SETTINGS_BUNDLE_DIR_NAME = "Settings.bundle";

    // Store Image Option Labels:
    public static final String APPLICATION_ICON =
        MobileResourceUtils.getText("IMAGE_OPTIONS_APPLICATION_ICON_LABEL");
    public static final String SPLASHSCREEN =
        MobileResourceUtils.getText("IMAGE_OPTIONS_SPLASHSCREEN_LABEL");
    public static final String SPOTLIGHT =
        MobileResourceUtils.getText("IMAGE_OPTIONS_SPOTLIGHT_LABEL");
    public static final String SETTINGS =
        MobileResourceUtils.getText("IMAGE_OPTIONS_SETTINGS_LABEL");
    public static final String STORE_LOGO =
        MobileResourceUtils.getText("IMAGE_OPTIONS_STORE_LOGO_LABEL");

    /*
      List of external applications used during the deploy process.

      Each entry holds the name of the executable file, without path or
      file extension.
    */
    public static enum Applications {

        JDK_JAVA_TOOL("java");

        private final String _executableName;

        public String getExecutableName() {
            return _executableName;
        }

        Applications(String executableName) {
            _executableName = executableName;
        }
    };

    // External Java JDK Tools:
    public static final String JAVA_TOOL_NAME = "java";
    public static final String JAR_FLAG = "-jar";
    public static final String CLASSPATH_FLAG = "-classpath";

    // Mobile Framework Helper (or maf-helper.jar) for Cordova project creation and deploy options:
    public static final String MAF_HELPER_DEPLOY_COMMAND = "deploy";
    public static final String MAF_HELPER_DEPLOY_CONFIG_FLAG = "-config";

    // Cordova project deploy path(s):
    public static final String PLUGMAN_INSTALL_ROOT_DIR = "tools/plugman";
    
    //Used on Linux and OS X.
    public static final String OS_X_NODE_INSTALL_ROOT_DIR="tools/node-darwin-x64";
    public static final String LINUX_NODE_INSTALL_ROOT_DIR="tools/node-linux-x86";

    // Cordova deploy directory string names:
    public static final String CORDOVA_DEPLOY_ROOT_FOLDER_NAME = "cordova";
    public static final String PLUGMAN_EXECUTABLE_NAME = "plugman";
    public static final String NODE_EXECUTABLE_NAME = "node";

    // log constants:
    public static final String LOG_FILE_EXTENSION = ".log";
    public static final String LOG_FILE_DIR_NAME = "log";

    // files:
    public static final String UTF8_CHARACTER_SET_NAME = "UTF-8";

    // Unicode character zero: '\u0000' (i.e., '\0')
    public static final char UNICODE_CHARACTER_ZERO = '\0';

    public static final String BIN_DIR_NAME = "bin";
    public static final String LIBS_DIR_NAME = "libs";
    public static final String ANDROID_MANIFEST_XML_FILE_NAME =
        "AndroidManifest.xml";
}
