/*
 * Deploys the client JavaScript runtime into the application's web content folder, but only when
 * JavaScriptZipFileDeployEvaluator finds that the deployed base.js differs in size from the one in
 * the source zip. deployImpl asks the evaluator first, then copies the "www" folder contents of
 * two zips into the same destination: the common JavaScript zip first and the platform-specific
 * zip second. Any exception from the check or from either copy ends the step as a DeployException.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class JavaScriptDeployer extends AbstractDeployer {
  private final DeployFileUtils _deployFileUtils;

  public JavaScriptDeployer(int deploySequenceId,
                            DeployFileUtils deployFileUtils) {
    super(deploySequenceId);
    _deployFileUtils = deployFileUtils;
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {    
    Logger logger = deployShell.getLogger();
    try {
      // A new evaluator is built for each deployment, and it reads both file sizes at call time,
      // so no result is carried over between runs.
      JavaScriptZipFileDeployEvaluator jsZipFileEvaluator = JavaScriptZipFileDeployEvaluator.getInstance(this._deployFileUtils);
      
      // The decision looks only at the common zip's base.js; the platform-specific zip has no
      // check of its own and is copied whenever the common one is.
      if (jsZipFileEvaluator.doesJavaScriptsNeedToBeDeployed()){
        final String msgId = "ADF-MBL-22005";
        logger.info(MobileResourceUtils.getMsg(msgId));

        final URL javascriptDestinationUrl = _deployFileUtils.getApplicationWebContentURL();
        
        final URL javascriptSourceUrl = _deployFileUtils.getJavaScriptSourceZipURL();
        unzipJavaScriptZipFile(javascriptSourceUrl, javascriptDestinationUrl);
        
        final URL dependantJavascriptSourceUrl = _deployFileUtils.getPlatformSpecificJavaScriptSourceZipURL();
        unzipJavaScriptZipFile(dependantJavascriptSourceUrl, javascriptDestinationUrl);
      }
    } catch (Exception e) {
      // This also catches the IllegalArgumentException the evaluator throws when the source URL is
      // not a JAR URL; the original exception is kept as the cause.
      final String errMsg = MobileResourceUtils.getMsg("ADF-MBL-00083");
      throw new DeployException(errMsg, e);
    }
  }

  private void unzipJavaScriptZipFile(URL javascriptSourceUrl, URL javascriptDestinationUrl) throws IOException {
    // Copies the content of the "www" folder inside the source zip into the destination directory.
    final URL javascriptWwwSourceUrl = URLFactory.newDirURL(javascriptSourceUrl, "www");
    FileUtils.copyDirectoryContent(javascriptWwwSourceUrl, javascriptDestinationUrl);
  }
}
