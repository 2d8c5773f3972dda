/*
 * Builds the argument list for one aapt package run from values set through the setters.
 * buildArgumentList first checks that the manifest, output APK and R.java folder paths are set. It
 * then appends the tool path, the package command, flags, path options and finally the raw
 * directories through the ToolOptionsBase add methods. Path values follow the base class quoting
 * rule, and numeric version values are never quoted. List setters copy their input, so the lists
 * stay non-null and private to this object; setters must run before buildArgumentList, which reads
 * the fields as they are at that moment.
 */
package oracle.adfmf.framework.dt.deploy.android.core;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * This class takes the options described below for the Android Asset Packaging Tool (aapt)
 * and generates the command line that packages the application resources into an APK.
 *
 * aapt package [-v] -f -m [--debug-mode] -M AndroidManifest.xml -S res_dir... -I android.jar
 *      -J R_java_dir -F output.apk [--version-code N] [--version-name X] [--min-sdk-version N]
 *      [--target-sdk-version N] [--extra-packages a:b] [raw_file_dir...]
 */
public class AaptOptions extends ToolOptionsBase
{
    public AaptOptions()
    {
    }

    /**
     * @see ToolOptionsBase#buildArgumentList
     */
    protected void buildArgumentList() throws DeployException
    {
        // Validation comes first, so a missing required path aborts before any argument is added.
        verifyRequiredOptions();

        // The aapt executable lives in the configured build tools folder.
        String aaptToolName = isWindows() ? AndroidToolConstants.ANDROID_WINDOWS_AAPT_TOOL :
                              AndroidToolConstants.ANDROID_AAPT_TOOL;
        // The tool path comes first, as the program to run. Its executable name differs on
        // Windows, and AndroidDeployUtil resolves it in the Android build tools folder.
        addArgumentValue(AndroidDeployUtil.getAndroidBuildToolPath(aaptToolName), shouldPathsBeQuoted());

        // package is the aapt subcommand, so it must come before every option.
        addArgument(AaptFlags.PACKAGE.getCommandLineFlag());

        if (getIsVerboseMode())
            addArgument(AaptFlags.VERBOSE.getCommandLineFlag());

        // Overwrite the output APK of an earlier run.
        addArgument(AaptFlags.FORCE_OVERWRITE.getCommandLineFlag());

        // Write each R.java under its package's folders inside the -J folder.
        addArgument(AaptFlags.MAKE_PACKAGE_DIRS.getCommandLineFlag());

        if (getIsDebugMode())
            addArgument(AaptFlags.DEBUG_MODE.getCommandLineFlag());

        addArgumentAndValue(AaptFlags.MANIFEST.getCommandLineFlag(), m_pathToAndroidManifestXml,
                            shouldPathsBeQuoted());

        // One -S pair is added for each resource directory, in list order; an empty list adds
        // none.
        for (String currResDir : m_resourceDirPathList)
            addArgumentAndValue(AaptFlags.RESOURCE_DIR.getCommandLineFlag(), currResDir, shouldPathsBeQuoted());

        for (String currJar : m_jarsToIncludeList)
            addArgumentAndValue(AaptFlags.INCLUDE_JAR.getCommandLineFlag(), currJar, shouldPathsBeQuoted());

        addArgumentAndValue(AaptFlags.R_JAVA_OUTPUT_DIR.getCommandLineFlag(),
                            m_pathToResourceConstantsGeneratedFile, shouldPathsBeQuoted());

        addArgumentAndValue(AaptFlags.OUTPUT_APK.getCommandLineFlag(), m_pathToOutputApkArchiveFile,
                            shouldPathsBeQuoted());

        // Version code, min SDK and target SDK are passed with quoting off, while the version name
        // follows the path quoting rule.
        addArgumentAndValue(AaptFlags.VERSION_CODE.getCommandLineFlag(), m_versionCode, false);
        addArgumentAndValue(AaptFlags.VERSION_NAME.getCommandLineFlag(), m_versionName, shouldPathsBeQuoted());
        addArgumentAndValue(AaptFlags.MIN_SDK_VERSION.getCommandLineFlag(), m_minSdkVersion, false);
        addArgumentAndValue(AaptFlags.TARGET_SDK_VERSION.getCommandLineFlag(), m_targetSdkVersion, false);

        // aapt takes the extra packages as one colon separated list.
        addArgumentAsDelimitedList(AaptFlags.EXTRA_PACKAGES.getCommandLineFlag(), ":", m_extraPackagesList, false);

        // The raw file directories come last; their content is added to the APK as is.
        for (String currRawDir : m_rawFileDirPathList)
        {
            // Null or empty entries are skipped so they never become empty positional arguments;
            // each kept directory follows the path quoting rule.
            if (ModelUtil.hasLength(currRawDir))
                addArgumentValue(currRawDir, shouldPathsBeQuoted());
        }
    }

    /**
     * If required options are missing, throw an exception.
     */
    private void verifyRequiredOptions() throws DeployException
    {
        final String AAPT_TOOL_NAME = "aapt";
        String errInfo = null;

        // The paths are checked in a fixed order, and only the first missing one is reported: with
        // both the manifest and APK paths missing, the message names the manifest alone. Resource
        // directories and included jars are not required.
        if (!ModelUtil.hasLength(m_pathToAndroidManifestXml))
            errInfo = "Path to the AndroidManifest.xml file.";
        else if (!ModelUtil.hasLength(m_pathToOutputApkArchiveFile))
            errInfo = "Path to the output Android application file (.apk).";
        else if (!ModelUtil.hasLength(m_pathToResourceConstantsGeneratedFile))
            errInfo = "Path to the generated resource constants (R.java) folder.";

        // The message id is filled with the tool name and the text naming the missing item.
        if (null != errInfo)
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00039", AAPT_TOOL_NAME, errInfo));
    }

    public void setPathToAndroidManifestXml(String pathToAndroidManifestXml)
    {
        m_pathToAndroidManifestXml = pathToAndroidManifestXml;
    }

    public void setPathToResourceConstantsGeneratedFile(String pathToResourceConstantsGeneratedFile)
    {
        m_pathToResourceConstantsGeneratedFile = pathToResourceConstantsGeneratedFile;
    }

    public void setPathToOutputApkArchiveFile(String pathToOutputApkArchiveFile)
    {
        m_pathToOutputApkArchiveFile = pathToOutputApkArchiveFile;
    }

    public void setVersionCode(String versionCode)
    {
        m_versionCode = versionCode;
    }

    public void setVersionName(String versionName)
    {
        m_versionName = versionName;
    }

    public void setMinSdkVersion(String minSdkVersion)
    {
        m_minSdkVersion = minSdkVersion;
    }

    public void setTargetSdkVersion(String targetSdkVersion)
    {
        m_targetSdkVersion = targetSdkVersion;
    }

    public void setRawFileDirPathList(List<String> rawFileDirPathList)
    {
        // _copy turns null into an empty list and keeps later changes to the caller's list from
        // reaching this object.
        m_rawFileDirPathList = _copy(rawFileDirPathList);
    }

    public void setPathToResourceDirPathList(List<String> resourceDirPathList)
    {
        m_resourceDirPathList = _copy(resourceDirPathList);
    }

    public void setJarsToIncludeList(List<String> jarsToIncludeList)
    {
        m_jarsToIncludeList = _copy(jarsToIncludeList);
    }

    /**
     * The packages, besides the one of the manifest, for which an R.java file is generated.
     */
    public void setExtraPackagesList(List<String> extraPackagesList)
    {
        m_extraPackagesList = _copy(extraPackagesList);
    }

    private static List<String> _copy(List<String> list)
    {
        return (null == list) ? new ArrayList<String>() : new ArrayList<String>(list);
    }

    //Command line option flags for the aapt command.
    private enum AaptFlags
    {
        /**
         * Each constant holds the exact text written to the command line; only buildArgumentList
         * reads them.
         */
        PACKAGE("package"),
        VERBOSE("-v"),
        FORCE_OVERWRITE("-f"),
        MAKE_PACKAGE_DIRS("-m"),
        DEBUG_MODE("--debug-mode"),
        MANIFEST("-M"),
        RESOURCE_DIR("-S"),
        INCLUDE_JAR("-I"),
        R_JAVA_OUTPUT_DIR("-J"),
        OUTPUT_APK("-F"),
        VERSION_CODE("--version-code"),
        VERSION_NAME("--version-name"),
        MIN_SDK_VERSION("--min-sdk-version"),
        TARGET_SDK_VERSION("--target-sdk-version"),
        EXTRA_PACKAGES("--extra-packages");

        public String getCommandLineFlag()
        {
            return m_flagValue;
        }

        private AaptFlags(String flag)
        {
            m_flagValue = flag;
        }

        private final String m_flagValue;
    }

    /**
     * Required before building: the manifest path here, then the R.java output folder and the APK
     * path below.
     */
    private String m_pathToAndroidManifestXml;
    private String m_pathToResourceConstantsGeneratedFile;
    private String m_pathToOutputApkArchiveFile;
    /**
     * Optional values are kept as strings and written to the command line as given.
     */
    private String m_versionCode;
    private String m_versionName;
    private String m_minSdkVersion;
    private String m_targetSdkVersion;
    /**
     * The lists start empty so building works even when a list setter was never called.
     */
    private List<String> m_rawFileDirPathList = new ArrayList<String>();
    private List<String> m_resourceDirPathList = new ArrayList<String>();
    private List<String> m_jarsToIncludeList = new ArrayList<String>();
    private List<String> m_extraPackagesList = new ArrayList<String>();
}
