/*
 * Deletes the application file at a fixed URL after a failed code signing, turning an IOException
 * from the deletion into a DeployException with message ADF-MBL-02008 naming that URL.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.codesign;

import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * The primary responsibility of this class is to delete an iOS application (.ipa) file.
 */
public final class ApplicationFileDeleterErrorHandler implements CodeSignErrorHandler {
  
  final URL _applicationFileUrl;
  
  public ApplicationFileDeleterErrorHandler(URL applicationFileUrl) {
    // Checked only with assertions enabled; a null URL then throws NullPointerException here.
    assert ModelUtil.hasLength(applicationFileUrl.toExternalForm());
    _applicationFileUrl = applicationFileUrl;
  }

  @Override
  public void onFailedCodeSign() throws DeployException {
    try {
      FileUtils.deleteFile(_applicationFileUrl);
    } 
    catch (IOException e) {
      final String errMsg =
        MobileResourceUtils.getMsg("ADF-MBL-02008", _applicationFileUrl.toExternalForm());
      // The IOException is kept as the cause.
      throw new DeployException(errMsg, e);
    }
  }
}
