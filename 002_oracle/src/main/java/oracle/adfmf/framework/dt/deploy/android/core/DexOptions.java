/*
 * Builds the dx command line. The tool name is chosen for Windows, Mac or other platforms, and
 * getAndroidBuildToolPath turns it into the full path. The fixed --dex flag follows, then the
 * optional verbose and debug flags, the output file, the compiled R classes directory and each
 * JAR. The output file name is the only required option, and it is checked before any argument is
 * added. The setters only store values, so they may be called in any order before the command line
 * is built.
 */
package oracle.adfmf.framework.dt.deploy.android.core;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * This class takes the options described below for the Android dex tool and generates
 * the command line that converts the compiled classes and JARs to Dalvik byte code.
 *
 * dx --dex [--verbose] [--debug] --output=classes.dex r_class_dir [jar...]
 */
public class DexOptions extends ToolOptionsBase
{
    public DexOptions()
    {
    }

    /**
     * @see ToolOptionsBase#buildArgumentList
     */
    protected void buildArgumentList() throws DeployException
    {
        // The check runs before any argument is added, so a missing output file fails with a
        // DeployException before a command is built.
        verifyRequiredOptions();

        // The dex tool is a batch script on Windows.
        String dexToolName;
        if (isWindows())
            dexToolName = AndroidToolConstants.ANDROID_WINDOWS_DEX_TOOL;
        else if (isMac())
            dexToolName = AndroidToolConstants.ANDROID_MAC_DEX_TOOL;
        else
            dexToolName = AndroidToolConstants.ANDROID_LINUX_DEX_TOOL;
        // The tool path always comes first, quoted or not as shouldPathsBeQuoted decides, because
        // the path may contain spaces.
        addArgumentValue(AndroidDeployUtil.getAndroidBuildToolPath(dexToolName), shouldPathsBeQuoted());

        addArgument(DexFlags.DEX.getCommandLineFlag());

        if (getIsVerboseMode())
            addArgument(DexFlags.VERBOSE.getCommandLineFlag());

        if (getIsDebugMode())
            addArgument(DexFlags.DEBUG.getCommandLineFlag());

        // Flag and value form one argument joined by "=". For example, the name "classes.dex"
        // gives --output=classes.dex. With no verbose or debug mode, the arguments so far are the
        // dx path, --dex and --output=classes.dex.
        addArgumentAndValueWithEqualOperator(DexFlags.OUTPUT.getCommandLineFlag(), m_dexOutputFileName,
                                             shouldPathsBeQuoted());

        // The compiled R classes first, then every JAR.
        if (ModelUtil.hasLength(m_androidRClassFilesPath))
            addArgumentValue(m_androidRClassFilesPath, shouldPathsBeQuoted());

        // JARs follow the R classes in list order, and entries that fail ModelUtil.hasLength are
        // dropped. For example, ["a.jar", "", "b.jar"] adds a.jar and b.jar.
        for (String currJar : m_classJarPathList)
        {
            if (ModelUtil.hasLength(currJar))
                addArgumentValue(currJar, shouldPathsBeQuoted());
        }
    }

    /**
     * If required options are missing, throw an exception.
     */
    private void verifyRequiredOptions() throws DeployException
    {
        // Only the output file is required. The R class path and the JAR list are optional here.
        if (!ModelUtil.hasLength(m_dexOutputFileName))
        {
            String errInfo = "Path to the Dalvik byte code output file.";
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00039", "dx", errInfo));
        }
    }

    public void setClassJarPathList(List<String> classJarPathList)
    {
        // A copy is stored, so later changes to the caller's list do not change the command. A
        // null list becomes an empty list, so the loop in buildArgumentList never sees null.
        m_classJarPathList = (null == classJarPathList) ? new ArrayList<String>() :
                             new ArrayList<String>(classJarPathList);
    }

    public void setDexOutputFileName(String dexOutputFileName)
    {
        m_dexOutputFileName = dexOutputFileName;
    }

    public void setAndroidRClassFilesPath(String androidRClassFilesPath)
    {
        m_androidRClassFilesPath = androidRClassFilesPath;
    }

    //Command line option flags for the dex command.
    private enum DexFlags
    {
        DEX("--dex"),
        VERBOSE("--verbose"),
        DEBUG("--debug"),
        OUTPUT("--output");

        public String getCommandLineFlag()
        {
            return m_flagValue;
        }

        private DexFlags(String flag)
        {
            m_flagValue = flag;
        }

        private final String m_flagValue;
    }

    /**
     * It starts as an empty list, so buildArgumentList works even when setClassJarPathList was
     * never called.
     */
    private List<String> m_classJarPathList = new ArrayList<String>();
    private String m_dexOutputFileName;
    private String m_androidRClassFilesPath;
}
