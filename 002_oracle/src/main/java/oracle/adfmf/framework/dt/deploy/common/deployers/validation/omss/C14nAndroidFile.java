/*
 * Holds the URL of the file named android-c14n inside a given parent folder, built once in the
 * constructor and returned unchanged by getFileUrl.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss;

import java.net.URL;

import oracle.adfmf.common.util.FileUtils;

public class C14nAndroidFile {
    private static final String _ANDROID_C14N_FILE_NAME = "android-c14n";
    private final URL _fileUrl;

    public C14nAndroidFile(URL parentFolderUrl) {
        _fileUrl = FileUtils.newFileUrl(parentFolderUrl, _ANDROID_C14N_FILE_NAME);
    }

    public URL getFileUrl() {
        return _fileUrl;
    }
}
