package oracle.adfmf.framework.dt.deploy.commonbuild;

/**
 * The JSON Key names\properties in the build-config.json file
 */
public enum BuildConfigJsonKey implements JsonKeyName {
    // The JSON keys
    ADDITIONAL_JAVAC_OPTIONS("additional.javac.options"), ARCHIVE_DEST_DIR("archiveDestDir"), ARCHIVE_INFO("archive.info"), 
    /**
     * These strings are the exact keys in build-config.json, so renaming one changes the file
     * format. Some keys are dotted and others camelCase, so match each one exactly. Unlike
     * ApplicationConfigJsonKey, this enum has no reverse lookup from a string.
     */
    BUILD_OPTIONS("build.options"), CLASS_COMPATIBILITY_VERSION("class.compatiblity.version"), CLASSPATHS("classpaths"), 
    CORDOVA_TOOLS_INSTALL_ROOT("cordova.tools.install.root"), CPU_ARCH("cpu.arch"), DEPENDENCIES("dependencies"),
    DEPLOY_DIR("deploy.dir"), DEPLOY_TARGET("deploy.target"), ENCODING("encoding"), FARS("fars"), FILE("file"), 
    INCLUDE_IN_DEPLOYMENT("includeInDeployment"), JAVA_EXECUTABLE("java.executable"), JAVAC("javac"), 
    JDK_DEFINITIONS("jdk.definitions"),  KIND("kind"), LIB_PATHS("lib.paths"), MAF_RUNTIME_ROOT_DIR("maf.runtime.root.dir"), 
    MOBILE_PLATFORM("mobile.platform"), MODE("mode"), NAME("name"), OUTPUT("output"), OUTPUT_ROOT_DIR("output.root.dir"),
    PATH("path"), PFX_PATH("pfx.path"), PROFILE_NAME("profile.name"), SDK_DIR("sdk.dir"), SIGNING("signing"), 
    SRC_COMPATIBILITY_VERSION("source.compatibility.version"), UNZIP("unzip");
    
    /**
     * Gets the name associated with this JSON key in the build-config.json
     * @see oracle.adfmf.framework.dt.deploy.commonbuild.JsonKeyName#getKeyName()
     * @return The string value associated with this enum in the build-config.json
     */
    public String getKeyName() {
        return _jsonKeyName;
    }
    
    /**
     * Stores the JSON version of the associated Key name. In many cases this is the same
     * as the enum's symbol, but not in all cases.
     * @param jsonKeyName
     */
    BuildConfigJsonKey(String jsonKeyName) {
        _jsonKeyName = jsonKeyName;
    }
    
    private final String _jsonKeyName;
}
