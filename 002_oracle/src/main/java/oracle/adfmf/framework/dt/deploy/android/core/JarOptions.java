package oracle.adfmf.framework.dt.deploy.android.core;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Model class to describe the 'jar' tool before it is converted into a command line tool artifact.
 */
public class JarOptions extends ToolOptionsBase {
    /**
     * Single-letter flags are joined into one argument. "-C" is passed as its own argument.
     */
    private enum JarFlags {
        VERBOSE("v"), UPDATE("u"), ARCHIVE_FILE("f"), CHANGE_DIR_AND_INCLUDE("-C");
        private final String _flagValue;

        private JarFlags(String flag) {
            _flagValue = flag;
        }

        public String getCommandLineFlag() {
            return _flagValue;
        }
    }


    /**
     * JarOptions object constructor
     */
    public JarOptions() {
    }

    /**
     * Set the jdk bin folder url e.g. file:////jdk1.8.0_151/bin
     * @param folderUrl url of the jdk bin folder
     */
    public void setJdkBinFolderURL(URL folderUrl) {
        _jdkBinFolderUrl = folderUrl;
    }

    /**
     * Set the output archive file to update during the execution of the jar tool.
     * @param fileUrl jar archive file to update
     */
    public void setArchiveFile(URL fileUrl) {
        _archiveUrl = fileUrl;
    }

    /**
     * Set the directories in which to perform the inclusion operations.
     * @param includeDirMap Map of String to list of Strings representing a change dir path and a list of folders or files to include
     * e.g.  "dir1/dir2" -> [ class1.class, class2.class,...]
     * which results in the command line arguments "-C dir1/dir2 class1.class -C dir1/dir2 class2.class"
     */
    public void setIncludeDirectoryMap(Map<String, List<String>> includeDirMap) {
        // Merges into the current map. A later call replaces the list for a directory that is
        // already present.
        _includeDirMap.putAll(includeDirMap);
    }

    /**
     * The command line arguments should be in the following order:
     * <flags> [archive] [-C dir to change to] [file to include]
     */
    @Override
    protected void buildArgumentList() throws DeployException {
        // Required options are checked before any argument is added, so a failure leaves no
        // partial command.
        verifyRequiredOptions();

        String jdkJarToolPath =
            DeployUtil.getJavaJdkToolPath(URLFileSystem.getPlatformPathName(_jdkBinFolderUrl),
                                          AndroidToolConstants.JDK_JAR_TOOL);

        // add the jar tool path
        addArgumentValue(jdkJarToolPath, shouldPathsBeQuoted());

        // based on flags, add collection of flags into a single parameter e.g. uf
        StringBuilder sb = new StringBuilder();
        if (getIsVerboseMode()) {
            sb.append(JarFlags.VERBOSE.getCommandLineFlag());
        }
        sb.append(JarFlags.UPDATE.getCommandLineFlag());
        sb.append(JarFlags.ARCHIVE_FILE.getCommandLineFlag());
        addArgument(sb.toString());

        addArgumentValue(URLFileSystem.getPlatformPathName(_archiveUrl), shouldPathsBeQuoted());

        // Every file gets its own "-C dir" pair. Directory order follows the HashMap, while file
        // order within a directory is kept.
        for (Map.Entry<String, List<String>> currEntry : _includeDirMap.entrySet()) {
            for (String currDirOrFile : currEntry.getValue()) {
                addArgumentAndValue(JarFlags.CHANGE_DIR_AND_INCLUDE.getCommandLineFlag(), currEntry.getKey(),
                                    shouldPathsBeQuoted());
                addArgumentValue(currDirOrFile, shouldPathsBeQuoted());
            }
        }
    }

    private void verifyRequiredOptions() throws DeployException {
        // A missing JDK bin folder or archive file is reported as ADF-MBL-00039, with the detail
        // message naming the missing option.
        if (null == this._jdkBinFolderUrl) {
            String errInfo = MobileResourceUtils.getMsg("ADF-MBL-00043");
            String exceptionMsg =
                MobileResourceUtils.getMsg("ADF-MBL-00039", AndroidToolConstants.JDK_JAR_TOOL, errInfo);
            throw new DeployException(exceptionMsg);
        }
        if (null == this._archiveUrl) {
            String errInfo = MobileResourceUtils.getMsg("ADF-MBL-00058");
            String exceptionMsg =
                MobileResourceUtils.getMsg("ADF-MBL-00039", AndroidToolConstants.JDK_JAR_TOOL, errInfo);
            throw new DeployException(exceptionMsg);
        }
    }

    private final Map<String, List<String>> _includeDirMap = new HashMap<String, List<String>>();
    private URL _jdkBinFolderUrl;
    private URL _archiveUrl;
}
