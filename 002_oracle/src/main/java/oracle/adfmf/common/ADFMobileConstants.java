/*
 * Holds the MAF runtime's shared constants: file and folder names, XML names and namespaces,
 * property keys, punctuation strings, file extensions, format patterns and a few numeric defaults.
 * Most are literal `static final` values, which Java treats as compile-time constants and copies
 * into every class that reads them, so a changed literal only reaches callers that are recompiled.
 * The rest are computed once when the class is initialized. They come from JVM system properties,
 * from the `MobilePlatform` enum, or from `String.format` over the format patterns declared
 * further down. No state changes after initialization, and the class has no methods.
 */
package oracle.adfmf.common;

/**
 * A class containing all shared runtime MAF constants.
 * Add any new runtime constants to this file.
 */

public class ADFMobileConstants {

    /**
     * Short tag string kept beside the extension and template identifiers below.
     */
    public static final String TECHKEY = "MAF";
    public static final String EXTENSION_ID = "oracle.maf";
    public static final String MAF_APPLICATION_TEMPLATE_ID = "mafAppTemplate";

    /**
     * A dotted Java package name, not a path, so it uses periods rather than `FORWARD_SLASH` or
     * `PATH_SEP`.
     */
    public static final String MOBILE_JAVA_BEANS_PACKAGE = "oracle.adfmf.java.beans";

    /**
     * `Class.getName` yields fully qualified names, here "java.lang.String", "java.lang.Boolean"
     * and "java.lang.Integer". Because these come from a method call, they are set at class
     * initialization and are not inlined into callers the way the literal constants are.
     */
    public static final String STRING_TYPE = String.class.getName();
    public static final String BOOLEAN_TYPE = Boolean.class.getName();
    public static final String INTEGER_TYPE = Integer.class.getName();

    /**
     * The rt.jar (runtime jar) file
     */
    public static final String RT_JAR = "rt.jar";

    /**
     * Bare file names with no folder part; callers join them to a directory themselves.
     */
    public static final String FRAMEWORK_XML_FILENAME = "maf-application.xml";

    public static final String MOBILE_CONFIG_FILENAME = "maf-config.xml";

    public static final String SKINS_FILENAME = "maf-skins.xml";

    public static final String CONNECTIONS_XML_FILENAME = "connections.xml";

    public static final String WSM_ASSEMBLY_XML_FILENAME = "wsm-assembly.xml";

    public static final String SYNC_CONFIG_XML_FILENAME = "sync-config.xml";

    public static final String ADF_CONFIG_FILENAME = "adf-config.xml";

    /**
     * The "_old" names differ from `ADF_CONFIG_FILENAME` and `CONNECTIONS_XML_FILENAME` only by
     * the inserted suffix, so the live and old copies can sit in the same folder.
     */
    public static final String ADF_CONFIG_FILENAME_OLD = "adf-config_old.xml";

    public static final String CONNECTIONS_XML_FILENAME_OLD = "connections_old.xml";

    public static final String TASK_FLOW_REGISTRY_XML_FILENAME =
      "task-flow-registry.xml";

    /**
     * Upper-case as written; file-system lookups with this name are case-sensitive on most
     * non-Windows systems.
     */
    public static final String MANIFEST_MF_FILENAME = "MANIFEST.MF";

    public static final String SKINS_FOLDER_NAME = "skins";

    public static final String FEATURE_XML_FILENAME = "maf-feature.xml";

    public static final String DEFAULT_APPCONTROLLER_NAME =
      "ApplicationController";

    /**
     * These relative paths always use '/' no matter which platform runs the code, unlike
     * `PATH_SEP`.
     */
    public static final String JDEV_EXTENSIONS = "jdev/extensions";

    public static final String MOBILE_JAVADOC_JAR = "adf-mobile-javadoc.jar";

    public static final String JDEV_DOC_DIR = "jdev/doc/studio_doc/ohj";

    /**
     * A simple class name with no package; `LIFE_CYCLE_LISTENER_IMPL_EXTENSION` further down holds
     * the same text with a leading period.
     */
    public static final String LIFE_CYCLE_LISTENER_CLASS =
      "LifeCycleListenerImpl";

    /**
     * This is the key of a system property, not a JDK path; the path is whatever value is stored
     * under this key.
     */
    public static final String JDK_HOME_PROPERTY = "sys.maf.jdkHome";

    public static final String JRE_FOLDER = "jre";

    /**
     * Source and target default to the same level, so code compiled with both defaults targets the
     * language level it was written for.
     */
    public static final String DEFAULT_JDK_VER_SRC = "1.8";

    public static final String DEFAULT_JDK_VER_TARGET = "1.8";

    public static final String DEFAULT_APPLICATION_VERSION = "1.0";
    /**
     * A zero version string, separate from the "1.0" application default above.
     */
    public static final String VERSION_0_0 = "0.0";

    /**
     * Despite the "TYPE" name, the value includes its leading period, like the `*_FILE_EXTENSION`
     * constants.
     */
    public static final String XLIFF_BUNDLE_TYPE = ".xlf";
    public static final String XLIFF_BUNDLE_ID = "xliffResourceBundleId";

    //Common
    public static final String EMPTY_STR = "";

    /**
     * Each of these is a one-character string, not a `char`; use the `CHARACTER_*` constants when
     * a `char` is needed.
     */
    public static final String QUOTE = "\"";

    public static final String SINGLE_QUOTE = "'";

    // Grave accent (Backtick)
    // 0x0060 (character '`')
    public static final String TICK = "`";

    public static final String SPACE = " ";

    public static final String EQUALS = "=";

    public static final String COMMA = ",";

    /**
     * The platform file separator: '\' on Windows and '/' on *NIX.
     */
    public static final String PATH_SEP =
        System.getProperty("file.separator");

    public static final String PERIOD =
        ".";

    public static final String FORWARD_SLASH =
        "/";

    public static final String PLUS =
        "+";

    public static final String ELLIPSIS =
        "...";

    /**
     * The 'path separator' that is used when performing URL related
     * operations using the 'java.net.URL' or 'java.net.URI' classes.
     */
    public static final String URL_PATH_SEP = "/";

    /**
     * The punctuation strings here are plain text. Several (`?`, `*`, `|`, `$`, `+`, `[`, `(`)
     * have special meaning in regular expressions, so pass them through `Pattern.quote` before
     * giving them to `split` or `replaceAll`.
     */
    public static final String QUESTION_MARK = "?";

    public static final String COLON = ":";

    public static final String AMPERSTAND = "&";

    /**
     * The Java literal "\\" is a single backslash character, so this string's length is 1.
     */
    public static final String BACKSLASH = "\\";

    public static final String STAR = "*";

    public static final String LESS_THAN = "<";

    public static final String GREATER_THAN = ">";

    public static final String PIPE = "|";

    /**
     * A CSS unit suffix; `PIXEL_FORMAT_SPEC` further down appends the same "px" to a number.
     */
    public static final String PIXEL = "px";

    public static final String POUND = "#";

    public static final String PERCENT = "%";

    /**
     * `NEW_LINE` and `LINE_FEED` are both the single character '\n' on every platform. Use
     * `LINE_SEP` when the platform's own line ending is needed, for example "\r\n" on Windows.
     */
    public static final String NEW_LINE = "\n";

    public static final String LINE_FEED = "\n";

    public static final String SEMI_COLON = ";";

    public static final String DOLLAR = "$";

    public static final String OPEN_CURLY_BRACKET = "{";

    public static final String CLOSE_CURLY_BRACKET = "}";
  
    public static final String UNDERSCORE = "_";

    public static final String OPEN_SQUARE_BRACKET = "[";

    public static final String CLOSE_SQUARE_BRACKET = "]";

    /**
     * Holds both parentheses together as a two-character string, unlike the single-character open
     * and close constants after it.
     */
    public static final String PARENTHESES = "()";

    public static final String OPEN_PARENTHESES = "(";

    public static final String CLOSE_PARENTHESES = ")";

    public static final String HYPHEN = "-";

    /**
     * PNG is the default file type used when creating an image (png) file
     */
    public static final String PNG_FILE_TYPE = "PNG";

    /**
     * Read once from the JVM when the class loads. `CLASSPATH_SEP` follows the same pattern and is
     * ';' on Windows and ':' on other systems, so joined classpaths match the running platform.
     */
    public static final String LINE_SEP =
        System.getProperty("line.separator");

    public static final String CLASSPATH_SEP =
        System.getProperty("path.separator");

    public static final String TAB = "\t";

    /**
     * The Java literal is backslash plus 's', which as a regular expression matches one whitespace
     * character. For example, "a b".split(REGEX_SPACE_CHAR) gives ["a", "b"].
     */
    public static final String REGEX_SPACE_CHAR = "\\s";

    /**
     * A regex-escaped dot that matches a literal period. "a.b".split(ENCODED_DOT) gives ["a",
     * "b"], while "a.b".split(PERIOD) treats "." as "any character" and gives an empty array.
     */
    public static final String ENCODED_DOT = "\\.";

    /**
     * The 'forward slash' character.
     */
    public static final char CHARACTER_FORWARD_SLASH = '/';

    /**
     * The 'underscore' character.
     */
    public static final char CHARACTER_UNDERSCORE = '_';

    //XML

    public static final String CLASS_NAME = "className";

    /**
     * Lower-case "class", distinct from the camel-case "className" above.
     */
    public static final String CLASS = "class";

    // XMLNS attribute
    public static final String XMLNS = "xmlns";

    /**
     * The config root element name keeps the "adfmf" prefix, even though the config file itself is
     * named "maf-config.xml".
     */
    public static final String CONFIG_ROOT = "adfmf-config";

    /**
     * The namespace URI and the `config` prefix on the next constant go together when elements in
     * this namespace are written or queried.
     */
    public static final String MOBILE_CONFIG_NS =
        "http://xmlns.oracle.com/adf/mf/config";

    public static final String MOBILE_CONFIG_NS_PREFIX = "config";

    /**
     * Slash-separated and without a leading slash, the form `ClassLoader.getResource` expects for
     * a resource path.
     */
    public static final String MOBILE_CONFIG_XMLSCHEMAFILENAME =
        "oracle/adfmf/framework/dt/editor/config/adfmf-config.xsd";

    public static final String CONFIG_METADATAFILENAME =
        "oracle/adfmf/framework/dt/editor/config/adfmf-config-metadata.xml";

    /**
     * Attribute and element names used as literal XML keys; matching against them is
     * case-sensitive.
     */
    public static final String SKIN_FAMILY = "skin-family";

    public static final String SKIN_VERSION = "skin-version";

    public static final String GENERIC_TYPE = "generic-type";

    public static final String CONVERSION = "conversion";

    public static final String VALIDATED = "validated";

    public static final String ALLOW_LOGIN_IN_SLIDING_WINDOWS =
        "allowLoginInSlidingWindows";

    public static final String AUTO_HIDE_SLIDING_WINDOWS =
        "autoHideSlidingWindows";

    public static final String FULLSCREEN_LAYOUT = "fullscreenLayout";

    /**
     * The two skin family values are spelled in camel case exactly as they appear here.
     */
    public static final String MOBILE_FUSION_FX_SKIN_FAMILY =
        "mobileFusionFx";

    public static final String MOBILE_ALTA_SKIN_FAMILY =
        "mobileAlta";

    public static final String DEFAULT_FULLSCREENLAYOUT = "fullscreen";

    public static final String MSG_PARAMETER = "message";

    // reserved Windows file system names
    public static final String RESERVED_NAME_CON =
        "CON";

    /**
     * Five reserved device names are defined here. Comparisons against names like "con" or "Com1"
     * need a case-insensitive test, since these constants are upper-case.
     */
    public static final String RESERVED_NAME_AUX =
        "AUX";

    public static final String RESERVED_NAME_PRN =
        "PRN";

    public static final String RESERVED_NAME_COM1 =
        "COM1";

    public static final String RESERVED_NAME_LPT2 =
        "LPT2";


    // Project Folder Names

    public static final String SOURCE_DIR_NAME = "src";

    /**
     * Relative folder names; `META_INF` keeps its upper case and hyphen, and `ADF_DIR_NAME` starts
     * with a period.
     */
    public static final String RESOURCE_DIR_NAME = "res";

    public static final String CLASSES_DIR_NAME = "classes";
  
    public static final String XML_DIR_NAME   = "xml";
 
    public static final String META_INF      = "META-INF";
  
    public static final String ADF_DIR_NAME = ".adf";

    public static final String DEFAULT_VIEWCONTROLLER_PACKAGE = "mobile";

    public static final String WWW = "www";

    public static final String JAVASCRIPT = "javascript";

    /**
     * The JavaScript archives come in debug and release pairs: one generic pair here, then one
     * pair each for Android and iOS.
     */
    public static final String JAVASCRIPT_DEBUG_FILE = 
        "ADFmf_AmxJavascript_debug.zip";

    public static final String JAVASCRIPT_RELEASE_FILE = 
        "ADFmf_AmxJavascript_release.zip";

    public static final String ANDROID_JAVASCRIPT_DEBUG_FILE = 
        "ADFmf_AmxJavascript_debug_Android.zip";

    public static final String ANDROID_JAVASCRIPT_RELEASE_FILE =
        "ADFmf_AmxJavascript_release_Android.zip";

    public static final String IOS_JAVASCRIPT_DEBUG_FILE = 
        "ADFmf_AmxJavascript_debug_iOS.zip";

    public static final String IOS_JAVASCRIPT_RELEASE_FILE = 
        "ADFmf_AmxJavascript_release_iOS.zip";

    /**
     * the lib folder name of a project
     */
    public static final String LIB_FOLDER = "lib";

    /**
     * the bin folder name of a project
     */
    public static final String BIN_FOLDER = "bin";

    /**
     * the classPath folder name of the project
     */
    public static final String CLASSPATH_FOLDER = "classPath";

    /**
     * the src/META-INF folder name of a project
     */
    public static final String PROJECT_SRC_METAINF_FOLDER =
        "src/META-INF";

    /**
     * the FAR path for the maf-feature.xml
     */
    public static final String FEATURE_XML_FAR_PATH =
        "META-INF/maf-feature.xml";

    /**
     * the public_html folder name of project
     */
    public static final String PROJECT_PUBLIC_HTML_FOLDER =
        "public_html";

    /**
     * relative location from XML folder to public_html folder
     */
    public static final String XML_TO_HTML = "../../public_html/";

    /**
     * the lib folder name of a project
     */
    public static final String PROJECT_LIB_FOLDER =
        "lib";

    /**
     * the adfmsrc folder name of a project
     */
    public static final String PROJECT_ADFMSRC_FOLDER =
        "adfmsrc";

    /**
     * the featureArchive folder name
     */
    public static final String FARS_FOLDER_NAME =
        "FARs";

    /**
     * the classlib folder name
     */
    public static final String CLASS_LIB_FOLDER =
        "classlib";

    /**
     * the Projects folder name (where MAF's internal
     * projects reside)
     */
    public static final String PROJECTS_FOLDER_NAME =
        "Projects";

    /**
     * Relative folder names, joined to a project or application root by the caller.
     */
    public static final String PROPERTIES_FOLDER =
        "properties";

    public static final String ADF_FOLDER_NAME =
        "adf";

    public static final String PROJECT_IMAGES_FOLDER =
        "images";

    public static final String RESOURCES_FOLDER =
        "resources";

    public static final String SECURITY_FOLDER =
        "security";

    public static final String CACERTS_FILE =
        "cacerts";

    public static final String JAVA_SECURITY_FILE =
        "java.security";

    /**
     * Computed at class initialization by lower-casing each `MobilePlatform` entry's platform
     * name. The folder names therefore follow whatever that enum returns, and using them
     * initializes `MobilePlatform` first.
     */
    public static final String ANDROID_FOLDER =
        MobilePlatform.ANDROID.getPlatformName().toLowerCase();

    public static final String IOS_FOLDER =
        MobilePlatform.IOS.getPlatformName().toLowerCase();

    public static final String WINDOWS_FOLDER =
        MobilePlatform.WINDOWS.getPlatformName().toLowerCase();

    /**
     * The two names below are a folder and a file name respectively.
     */
    public static final String CONFIG_SERVICE_DIR =
        "configService";

    public static final String ADFMF_MANIFEST_FILENAME =
        "adfmf-manifest.properties";

    // build types

    public static final String DEBUG = "debug";
    /**
     * Build-type words matched as lower-case text, alongside `DEBUG` above.
     */
    public static final String RELEASE = "release";
    public static final String JVMTI = "jvmti";

    /**
     * Architecture names, also lower-case.
     */
    public static final String X86 = "x86";
    public static final String ARM = "arm";

    /**
     * The bare word "jar" without a period; `JAR_FILE_EXTENSION` further down holds ".jar".
     */
    public static final String JAR = "jar";

    // system properties

    public static final String SYSTEM_PROPERTY_KEY_ENABLE_DIAGNOSTIC_LOGGING =
        "adfmfenableDiagnosticLogging";

    // boolean values

    public static final String TRUE = "true";

    /**
     * `TRUE` and `FALSE` are lower-case, matching `Boolean.toString`, while `YES` and `NO` on the
     * next lines are upper-case.
     */
    public static final String FALSE = "false";

    public static final String YES = "YES";

    public static final String NO = "NO";

    /**
     * Two spaces, meant to be repeated once per nesting level when indenting log output.
     */
    public static final String LOG_INDENT = "  ";

    // Common

    public static final String USER_HOME =
        System.getProperty("user.home");

    /**
     * The name of the current user
     */
    public static final String USER_NAME =
        System.getProperty("user.name");

    /**
     * Whole-number layout defaults. The weight values below are `double` and set to zero, while
     * width, height, padding and border width are `int`.
     */
    public static final int DEFAULT_GRID_WIDTH = 1;

    public static final int DEFAULT_GRID_HEIGHT = 1;

    public static final double DEFAULT_WEIGHT_X = 0.0;

    public static final double DEFAULT_WEIGHT_Y = 0.0;

    public static final int DEFAULT_PADDING_X = 30;

    public static final int DEFAULT_BUTTON_BORDER_WIDTH = 4;

    /**
     * Every extension constant includes its leading period, so `name + JAR_FILE_EXTENSION` turns
     * "app" into "app.jar" with no separator to add.
     */
    public static final String EXE_FILE_EXTENSION = ".exe";

    public static final String JAR_FILE_EXTENSION = ".jar";

    public static final String ZIP_FILE_EXTENSION = ".zip";

    public static final String JAVA_FILE_EXTENSION = ".java";

    public static final String CLASS_FILE_EXTENSION = ".class";

    public static final String JAVA_SCRIPT_FILE_EXTENSION = ".js";

    public static final String LABELED_BY_PROPERTY = "labeledBy";

    /**
     * An MAF feature archive has a '.jar' file extension
     */
    public static final String FEATURE_ARCHIVE_EXTENSION = ".jar";

    /**
     * An MAF mobile application archive has a '.maa' file extension
     */
    public static final String MOBILE_APP_ARCHIVE_EXTENSION = ".maa";

    /**
     * An image file extension
     */
    public static final String PNG_FILE_EXTENSION = ".png";

    /**
     * A native Android 9-Patch PNG file.
     */
    public static final String PNG_9_PATCH_FILE_EXTENSION = ".9.png";

    /**
     * A shared object (.so) file extension
     */
    public static final String SO_FILE_EXTENSION = ".so";


    /**
     * A structure query language (sql) file extension
     */
    public static final String SQL_FILE_EXTENSION = ".sql";

    /**
     * JDeveloper workspace file extension
     */
    public static final String JDEV_WORKSPACE_FILE_EXTENSION =
        ".jws";

    /**
     * Suffixes that begin with a period, appended to a dotted name. For example, "mobile" +
     * `MODEL_EXTENSION` gives "mobile.model".
     */
    public static final String DATA_BINDINGS_EXTENSION =
        ".DataBindings";

    public static final String LIFE_CYCLE_LISTENER_IMPL_EXTENSION =
        ".LifeCycleListenerImpl";

    public static final String MODEL_EXTENSION = ".model";

    public static final String MODEL_SERVICE_EXTENSION =
        ".model.service";

    /**
     * A properties file name, followed by the keys read from it. The keys are dotted property
     * names, not file paths.
     */
    public static final String MAF_PROPERTIES_FILE =
        "maf.properties";

    public static final String MAF_APP_CONTROLLER_PROP =
        "application.controller";

    public static final String MAF_DEBUG_PORT_PROP =
        "java.debug.port";

    public static final String MAF_DEBUG_ENABLED_PROP =
        "java.debug.enabled";

    public static final String MAF_JAVA_SCRIPT_DEBUG_ENABLED_PROP =
        "javascript.debug.enabled";

    public static final String LOG_PROPERTIES_FILE =
        "logging.properties";

    /**
     * `HTML_FILE_EXTENSION` and `HTM_FILE_EXTENSION` are separate constants, so code accepting
     * both must test each one.
     */
    public static final String HTML_FILE_EXTENSION =
        ".html";

    /**
     * HTML file extension
     */
    public static final String HTM_FILE_EXTENSION =
        ".htm";

    /**
     * AMX file extension
     */
    public static final String AMX_FILE_EXTENSION =
        ".amx";

    /**
     * AMXF file extension
     */    
    public static final String AMX_FRAGMENT_FILE_EXTENSION = 
        ".amxf";

    /**
     * Component palette extension file
     */

    public static final String CPX_FILE_EXTENSION = ".cpx";

    /**
     * Another extension with a leading period, like the component palette constant above it.
     */
    public static final String DCX_FILE_EXTENSION = ".dcx";

    /**
     * XML file extension
     */
    public static final String XML_FILE_EXTENSION = ".xml";

    /**
     * JDev generates the string "file:" and then pre-pends "/" on
     * local drive names. The "/", though, is not prepended on UNC paths. So,
     * in order to create a construct this well known string value we can use
     * the format string
     */
    public static final String ABSOLUTE_PATH_PREFIX =
        String.format(ADFMobileConstants.THREE_STRING_FORMAT_SPEC,
                      "file",
                      ADFMobileConstants.COLON,
                      ADFMobileConstants.FORWARD_SLASH);

    // Default script names
    public static final String TEXT_AREA = "TextArea";
    /**
     * Plain names with no extension or path.
     */
    public static final String TEXT_FIELD = "TextField";
    public static final String COMBO_BOX = "ComboBox";

    public static final String BUTTON = "Button";
    public static final String ADD_BUTTON = "AddButton";
    public static final String SEARCH_BUTTON = "SearchButton";

    public static final String ADD_POPUPMENU = "AddPopupMenu";
    public static final String SEARCH_POPUPMENU = "SearchPopupMenu";

    public static final String ADD_MENUITEM = "AddMenuItem";
    public static final String SEARCH_MENUITEM = "SearchMenuItem";

    /**
     * Patterns that join two to five strings with no separator; each `%s` inserts one argument's
     * `toString` value.
     */
    public static final String TWO_STRING_FORMAT_SPEC =
        "%s%s";

    /**
     * Used by `ABSOLUTE_PATH_PREFIX` further up. That forward reference works because this is a
     * compile-time constant. `String.format("%s%s%s", "file", ":", "/")` yields "file:/".
     */
    public static final String THREE_STRING_FORMAT_SPEC =
        "%s%s%s";

    public static final String FOUR_STRING_FORMAT_SPEC =
        "%s%s%s%s";

    public static final String FIVE_STRING_FORMAT_SPEC =
        "%s%s%s%s%s";

    /**
     * Built from `LINE_SEP`, so it is not a compile-time constant and depends on the platform:
     * "\n\t\t" on Unix and "\r\n\t\t" on Windows. `LINE_SEP` is declared above it, so it is
     * already set when this line runs.
     */
    public static final String NEW_LINE_TAB_TAB =
        ADFMobileConstants.LINE_SEP + ADFMobileConstants.TAB +
        ADFMobileConstants.TAB;

    /**
     * Keys for device types and their icon and splash-screen paths, used as plain property names.
     */
    public static final String DEVICE_TYPES = "deviceTypes";
    public static final String DEVICE_TYPE_NAME = "deviceTypeName";
    public static final String APP_ICON_PATH = "appIconPath";
    public static final String PORTRAIT_SPLASHSCREEN_PATH =
        "portraitSplashScreenPath";
    public static final String LANDSCAPE_SPLASHSCREEN_PATH =
        "landscapeSplashScreenPath";

    /**
     * Standard charset names that `java.nio.charset.Charset.forName` accepts.
     */
    public static final String ENCODING_UTF8 = "UTF-8";
    public static final String ENCODING_UTF16 = "UTF-16";
    
    /**
     * Passed as the radix argument. For example, `Integer.parseInt("42", RADIX_BASE_10)` yields
     * 42.
     */
    public static final int RADIX_BASE_10 = 10;


    /**
     * Lower-case alignment words, next to the pixel pattern that turns a number into a CSS length.
     */
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_TOP  = "top";
    public static final String ALIGN_CENTER  = "center";
    public static final String PIXEL_FORMAT_SPEC = "%spx";
    
    /**
     * Computed with `PIXEL_FORMAT_SPEC` at class initialization: `String.format("%spx", 8)` gives
     * "8px" here, and the next constant gives "16px".
     */
    public static final String LABEL_CONTROL_HGAP =
        String.format(ADFMobileConstants.PIXEL_FORMAT_SPEC, 8);
    public static final String HORIZONTAL_INDENT =
        String.format(ADFMobileConstants.PIXEL_FORMAT_SPEC, 16);

    /**
     * the Oracle home directory
     */
    public static final String ORACLE_HOME_PATH =
        System.getProperty("ORACLE_HOME");

    /**
     * the mobile archive deploy folder name
     */
    public final static String MOBILE_ARCHIVE_DEPLOY_FOLDER_NAME =
        "deploy";

    /**
     * the name of the JAR file that contains the MAF helper classes
     */
    public final static String MAF_HELPER_JAR_FILE_NAME =
        "maf-helper.jar";

    /**
     * Plugin file names; `CORDOVA_CONFIG_XML_FILE_NAME` is the generic "config.xml", so callers
     * tell it apart from other config files by its folder.
     */
    public static final String MAF_PLUGINS_XML_FILENAME =
        "maf-plugins.xml";

    public static final String PLUGIN_XML_FILENAME =
        "plugin.xml";

    public static final String CORDOVA_CONFIG_XML_FILE_NAME =
        "config.xml";

    public static final String CONFIG_JSON_FILE_NAME =
        "config.json";

    public static final String CORE_CORDOVA_PLUGINS_JSON_FILENAME =
        "maf-info.json";
    
    /**
     * A folder name, unlike the neighbouring constants, which are file names.
     */
    public static final String CORDOVA_PLUGINS_ROOT_DIR_NAME =
        "CordovaPlugins";


    /**
     * A zip archive file name, used as written.
     */
    public static final String EXTENSION_XCODE_PROJECT_ZIP_FILE_NAME =
        "Oracle_ADFmc_Container_Template.zip";

    /**
     * the local maf-skins-info.json file name
     */
    public final static String MAF_SKINS_INFO = "maf-skins-info.json";

    /**
     * the skins info json default Family
     */
    public static final String DEFAULT_FAMILY = "defaultFamily";

    /**
     * the skins info json Families
     */
    public static final String FAMILIES = "families";

    /**
     * the skins info json default Version
     */
    public static final String DEFAULT_VERSION = "defaultVersion";

    /**
     * the skins info json Versions
     */
    public static final String VERSIONS = "versions";

    

		/**
		 * Build and configuration file names: one properties file and two JSON files.
		 */
		public static final String COMMON_BUILD_PROPERTIES_FILENAME = "build.properties";
		public static final String COMMON_BUILD_CONFIG_JSON_FILENAME = "build-config.json";
		public static final String COMMON_APP_CONFIG_JSON_FILENAME = "application-config.json";

}
