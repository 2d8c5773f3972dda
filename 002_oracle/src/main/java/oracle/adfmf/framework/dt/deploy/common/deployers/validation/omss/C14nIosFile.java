/*
 * Resolves the URL of the file named ios-c14n inside a parent folder once at construction; the URL
 * never changes afterwards.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss;

import java.net.URL;

import oracle.adfmf.common.util.FileUtils;

public final class C14nIosFile {
  private static final String _IOS_C14N_FILE_NAME = "ios-c14n";
  private final URL _fileUrl;

  public C14nIosFile(URL parentFolderUrl) {
    _fileUrl = FileUtils.newFileUrl(parentFolderUrl, _IOS_C14N_FILE_NAME);
  }
  
  public URL getFileUrl() {
    return _fileUrl;
  }
}
