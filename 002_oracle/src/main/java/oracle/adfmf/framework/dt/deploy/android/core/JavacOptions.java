/*
 * Builds the javac command that compiles the generated R.java and plugin sources. After the
 * required values are checked, the argument order is: tool path from the JDK bin folder, optional
 * -g and -verbose, encoding, source and target levels, boot class path, output folder, and last
 * each source file. The list setters copy their input and turn null into an empty list.
 * getErrorTokenList overrides the base class to pick out failing output lines.
 */
package oracle.adfmf.framework.dt.deploy.android.core;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Model class to describe the JDK 'javac' tool before it is converted into a command line.
 *
 * javac [-g] [-verbose] [-encoding X] [-source V] [-target V] -bootclasspath a:b -d classes_dir file.java...
 */
public class JavacOptions extends ToolOptionsBase
{
    public JavacOptions()
    {
    }

    /**
     * The marker stored in the options when no source or class level was chosen; the deployer
     * replaces it with its own default level before calling javac.
     */
    public static String getDefaultVersionCompatibility()
    {
        // The value is the plain string "default".
        return _DEFAULT_VERSION_COMPATIBILITY;
    }

    /**
     * @see ToolOptionsBase#buildArgumentList
     */
    protected void buildArgumentList() throws DeployException
    {
        // Missing values throw before any argument is added.
        verifyRequiredOptions();

        String javacToolPath =
            DeployUtil.getJavaJdkToolPath(URLFileSystem.getPlatformPathName(_jdkBinFolderUrl),
                                          AndroidToolConstants.JDK_JAVAC_TOOL);
        // The JDK bin folder URL becomes a platform path, and DeployUtil adds the javac tool name
        // to it.
        addArgumentValue(javacToolPath, shouldPathsBeQuoted());

        if (getIsDebugMode())
            addArgument(JavacFlags.DEBUG_INFO.getCommandLineFlag());

        if (getIsVerboseMode())
            addArgument(JavacFlags.VERBOSE.getCommandLineFlag());

        // Encoding, source and target are added in this order whatever values the setters stored.
        // They are never quoted.
        addArgumentAndValue(JavacFlags.ENCODING.getCommandLineFlag(), _encoding, false);
        addArgumentAndValue(JavacFlags.SOURCE.getCommandLineFlag(), _sourceVersion, false);
        addArgumentAndValue(JavacFlags.TARGET.getCommandLineFlag(), _targetVersion, false);

        // The boot class path entries are joined with the platform's path separator.
        addArgumentAsDelimitedList(JavacFlags.BOOT_CLASSPATH.getCommandLineFlag(), java.io.File.pathSeparator,
                                   _bootClasspath, shouldPathsBeQuoted());

        // The -d folder comes from a URL and is turned into a platform path, quoted when paths are
        // quoted.
        addArgumentAndValue(JavacFlags.CLASS_OUTPUT_DIR.getCommandLineFlag(),
                            URLFileSystem.getPlatformPathName(_classFilesTargetUrl), shouldPathsBeQuoted());

        // Source files come last, in list order. Entries that fail ModelUtil.hasLength are
        // skipped, so ["A.java", ""] adds only A.java.
        for (String currFile : _filesToCompile)
        {
            if (ModelUtil.hasLength(currFile))
                addArgumentValue(currFile, shouldPathsBeQuoted());
        }
    }

    private void verifyRequiredOptions() throws DeployException
    {
        String errInfo = null;
        // Only the first missing value is reported: JDK folder, then output folder, then source
        // list. A list holding only empty entries passes this check, because only isEmpty is
        // tested.
        if (null == _jdkBinFolderUrl)
            errInfo = MobileResourceUtils.getMsg("ADF-MBL-00043");
        else if (null == _classFilesTargetUrl)
            errInfo = "Path to the compiled classes output folder.";
        else if (_filesToCompile.isEmpty())
            errInfo = "Java source files to compile.";

        if (null != errInfo)
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00039", AndroidToolConstants.JDK_JAVAC_TOOL,
                                                                 errInfo));
    }

    public void setFilesToCompile(List<String> filesToCompile)
    {
        // A copy is stored, so later changes to the caller's list do not change the command. A
        // null list becomes an empty list, so the loop never sees null.
        _filesToCompile = (null == filesToCompile) ? new ArrayList<String>() : new ArrayList<String>(filesToCompile);
    }

    public void setSourceJdkVersionCompatibility(String sourceVersion)
    {
        _sourceVersion = sourceVersion;
    }

    public void setTargetJdkVersionCompatibility(String targetVersion)
    {
        _targetVersion = targetVersion;
    }

    public void setEncoding(String encoding)
    {
        _encoding = encoding;
    }

    public void setClassFilesTargetURL(URL classFilesTargetUrl)
    {
        _classFilesTargetUrl = classFilesTargetUrl;
    }

    public void setJdkBinFolderURL(URL jdkBinFolderUrl)
    {
        _jdkBinFolderUrl = jdkBinFolderUrl;
    }

    public void setBootClasspath(List<String> bootClasspath)
    {
        // The entries are joined with java.io.File.pathSeparator. For example, ["android.jar",
        // "lib.jar"] gives android.jar:lib.jar on Linux or Mac and android.jar;lib.jar on Windows.
        _bootClasspath = (null == bootClasspath) ? new ArrayList<String>() : new ArrayList<String>(bootClasspath);
    }

    /**
     * javac reports its compile errors as "error:" lines; "Note:" lines are not failures.
     */
    @Override
    protected List<String> getErrorTokenList()
    {
        // Each call returns a new list holding only "error:", so a caller that changes it does not
        // affect later calls.
        List<String> errorTokenList = new ArrayList<String>();
        errorTokenList.add("error:");
        return errorTokenList;
    }

    //Command line option flags for the javac command.
    private enum JavacFlags
    {
        DEBUG_INFO("-g"),
        VERBOSE("-verbose"),
        ENCODING("-encoding"),
        SOURCE("-source"),
        TARGET("-target"),
        BOOT_CLASSPATH("-bootclasspath"),
        CLASS_OUTPUT_DIR("-d");

        public String getCommandLineFlag()
        {
            return m_flagValue;
        }

        private JavacFlags(String flag)
        {
            m_flagValue = flag;
        }

        private final String m_flagValue;
    }

    /**
     * It is returned by getDefaultVersionCompatibility and not used in this class otherwise.
     */
    private static final String _DEFAULT_VERSION_COMPATIBILITY = "default";

    /**
     * Both lists start empty, so buildArgumentList works without the setters. An empty source list
     * fails verifyRequiredOptions.
     */
    private List<String> _filesToCompile = new ArrayList<String>();
    private List<String> _bootClasspath = new ArrayList<String>();
    private String _sourceVersion;
    private String _targetVersion;
    private String _encoding;
    private URL _classFilesTargetUrl;
    private URL _jdkBinFolderUrl;
}
