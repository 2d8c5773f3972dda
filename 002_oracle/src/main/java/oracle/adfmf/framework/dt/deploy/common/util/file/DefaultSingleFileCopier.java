package oracle.adfmf.framework.dt.deploy.common.util.file;

import java.net.URL;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * This class implements a default file copy mechanism based on the
 * IDE URL file system.
 */
public class DefaultSingleFileCopier extends SingleFileCopier {

    /**
     * Copy the source file to the target location, wrapping any failure
     * in a DeployException.
     * 
     * @param sourceFileUrl
     * @param targetFileUrl
     */
    @Override
    protected void copyFileImplementaton(URL sourceFileUrl, URL targetFileUrl)
            throws DeployException {
        try {
            URLFileSystem.copy(sourceFileUrl, targetFileUrl);
        } catch (Exception e) { 
            // Any exception from the IDE copy, checked or runtime, becomes a DeployException. Its
            // message names both URLs, and the original exception is kept as its cause.
            String msg =
                MobileResourceUtils.getMsg("ADF-MBL-02049",
                                            sourceFileUrl, targetFileUrl);
            throw new DeployException(msg,e);
        }
    }
}
