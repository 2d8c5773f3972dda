package oracle.adfmf.framework.dt.deploy.common.util.file;

import java.net.URL;

import oracle.jdeveloper.deploy.DeployException;

/**
 * This interface describes a method to copy a file from a source to a target
 * file system location.
 */
interface DeploymentFileCopier {
    /**
     * Create (or overwrite) a file located at the target file system location
     * and populates it with contents equal to those of the file associated with
     * the source file system location.
     * @param sourceFileUrl The file system location of the source file
     * to be copied.
     * @param targetFileUrl The file system location of the target file to be
     * copied.
     */
    public void copyFile(URL sourceFileUrl, URL targetFileUrl)
            throws DeployException;
}
