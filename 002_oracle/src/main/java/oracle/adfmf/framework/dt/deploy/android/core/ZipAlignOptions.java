package oracle.adfmf.framework.dt.deploy.android.core;

import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * This class takes the options described below for zipalign and generates
 * the command line.
 *
 * zipalign [-v] [-f] <align> source.apk destination.apk
 *
 * option flags: -v verbose output;
 * option flags: -f overwrite existing files;
 * Mandatory field: <align> is 4 or 8;
 * Mandatory field: <source.apk> Unaligned apk, absolute path;
 * Mandatory field: <destination.apk> Aligned apk, absolute path;
 *
 */

public class ZipAlignOptions extends ToolOptionsBase
{
    public ZipAlignOptions()
    {
    }

    /**
     * @see ToolOptionsBase#buildArgumentList
     */
    protected void buildArgumentList() throws DeployException
    {
        // Inputs are verified before the tool path is resolved. The unaligned file must exist, but
        // the aligned path only needs to be non-empty because it is the output.
        verifyRequiredOptions();
        
        // Get the absolute path of the zipalign executable
        String zipalignToolName = isWindows() ? "zipalign.exe" : "zipalign";
        Logger logger = Logger.getLogger(this.getClass().getName());
        String androidPlatformToolPath = 
        AndroidDeployUtil.getAndroidZipAlignToolPath(zipalignToolName, logger);
        // The tool path must be the first entry. The rest follow zipalign's usage: flags, then
        // <align>, then the source and the destination.
        addArgumentValue(androidPlatformToolPath, shouldPathsBeQuoted());

        // -f : overwrite existing files
        addArgument(ZipAlignFlags.OVERWRITE_EXISTING_FILES);

        // -v : verbose output
        if (getIsVerboseMode())
            addArgument(ZipAlignFlags.VERBOSE);

        // Add alignment size, 4 or 8 depending on 32 or 64 bit application
        addArgumentValue(m_alignmentValue, false);

        // path to unaligned file (absolute path)
        addArgumentValue(m_pathToUnalignedApplication, shouldPathsBeQuoted());

        // path to aligned file (absolute path)
        addArgumentValue(m_pathToAlignedApplication, shouldPathsBeQuoted());

    }

    /**
     * If required flags are missing, throw an exception.
     * @throws DeployException
     */
    private void verifyRequiredOptions() throws DeployException
    {
        // This name is used only in the error messages below.
        String ZIPALIGN_TOOL_NAME = "zipalign";
        
        // If any required options are missing or invalid, throw an exception.
        if (!FileUtils.doesFileExist(m_pathToUnalignedApplication))
        {
            String errInfo = "Path to the unaligned Android application file.";
            String exceptionMsg = 
            MobileResourceUtils.getMsg("ADF-MBL-00039", ZIPALIGN_TOOL_NAME,
                                            errInfo);
                throw new DeployException(exceptionMsg);
        }
        
        // Only emptiness is checked here, because the destination file need not exist yet.
        if (!ModelUtil.hasLength(m_pathToAlignedApplication))
        {
            String errInfo = "Path to the aligned Android application file.";
            String exceptionMsg = 
            MobileResourceUtils.getMsg("ADF-MBL-00039", ZIPALIGN_TOOL_NAME,
                                            errInfo);
                throw new DeployException(exceptionMsg);
        }
    }

    /**
     * Adds an argument based on the ZipAlignFlags enumeration.
     * @param zipAlignFlag
     */
    private void addArgument(ZipAlignFlags zipAlignFlag)
    {
        addArgument(zipAlignFlag.getCommandLineFlag());
    }


    public void setPathToUnalignedApplication(String pathToUnalignedApplication)
    {
        m_pathToUnalignedApplication = pathToUnalignedApplication;
    }


    public void setPathToAlignedApplication(String pathToAlignedApplication)
    {
        m_pathToAlignedApplication = pathToAlignedApplication;
    }


    public void setAlignmentValue(String alignmentValue)
    {
        m_alignmentValue = alignmentValue;
    }


    /**
     * Returns the alignment value for a 32bit application as a String.
     * @return The alignment value for a 32bit application.
     */
    public static String get32BitAlignmentValue()
    {
        return ZIP_ALIGN_32_BIT;
    }


    /**
     * Returns the alignment value for a 64bit application as a String.
     * @return The alignment value for a 64bit application.
     */
    public static String get64BitAlignmentValue()
    {
        return ZIP_ALIGN_64_BIT;
    }


    //Command line option flags for the ZipAlign command.
    private enum ZipAlignFlags
    {
        OVERWRITE_EXISTING_FILES("-f"),
        VERBOSE("-v");

        public String getCommandLineFlag()
        {
            return m_flagValue;
        }


        private ZipAlignFlags(String flag)
        {
            m_flagValue = flag;
        }


        private final String m_flagValue;
    }


    /**
     * These are passed unquoted as zipalign's <align> argument.
     */
    private static final String ZIP_ALIGN_32_BIT = "4";
    private static final String ZIP_ALIGN_64_BIT = "8";

    private String m_pathToUnalignedApplication;
    private String m_pathToAlignedApplication;
    private String m_alignmentValue;

}
