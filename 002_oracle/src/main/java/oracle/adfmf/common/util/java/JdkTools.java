package oracle.adfmf.common.util.java;

import java.net.URL;
import java.nio.file.Path;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.URLFactory;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibraryManager;

/**
 * 
 *  Provides access to tools that are part of the JDK ({@code java}) and locates the bin folder
 * 
 *  of the default JDK.
 * 
 */
public class JdkTools {

    private URL _jdkBinFolderUrl;

    /**
     * Each call returns a new instance, so the cached bin URL belongs to that instance and is
     * never shared.
     */
    public static JdkTools getInstance() {
        return new JdkTools();
    }

    /**
     * Access {@code java-based}  tools in JDK 
     * @return
     * @throws MobileException if anything goes wrong while attempting to locate the path to the Java tools
     */
    public Path getJavaToolPath() throws MobileException {
        // No file extension is added to the tool name.
        return getJdkBinPath().resolve("java"); //$NON-NLS-1$
    }

    public Path getJdkBinPath() throws MobileException {
        final URL _jdkBinFolderUrl = getJdkBinUrl();
        final Path jdkBinPath = FileUtils.toPath(_jdkBinFolderUrl);
        return jdkBinPath;
    }

    public URL getJdkBinUrl() throws MobileException {
        // Resolved once per instance; later calls reuse the cached URL even if the default JDK
        // changes.
        if (null == _jdkBinFolderUrl) {
            String jdkBinDir = null;
            JDK jdk = JLibraryManager.getDefaultJDK();
            if (null != jdk) {
                URL jdkBinUrl = jdk.getSDKBinDir();

                if (null != jdkBinUrl) {
                    jdkBinDir = jdkBinUrl.getFile();
                }
            }
            // A missing default JDK, a missing bin directory and an empty path all raise the same
            // ADF-MBL-02016 error.
            if (!ModelUtil.hasLength(jdkBinDir)) {
                String msg = MobileResourceUtils.getMsg("ADF-MBL-02016");
                throw new MobileException(msg);
            }
            _jdkBinFolderUrl = URLFactory.newDirURL(FileUtils.getPlatformDependentDirectoryPath(jdkBinDir));
        }

        return _jdkBinFolderUrl;
    }
}
