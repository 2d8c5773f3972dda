package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.util.Collections;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Utility class to verify whether client JavaScript runtime (base.js) needs
 * to be deployed every time during the deployment process. 
 * This class compares the size of "base.js" file in the zip file and that of the one
 * already in the deployed directory.
 * "base.js" file is used as the modification indicator because it exists in both
 * the source folder and the destination folder.
 * 
 */
public class JavaScriptZipFileDeployEvaluator {
  private static final String _DEPLOYED_BASE_JS_REL_SPEC = "js/base.js";
  private static final String _ZIPPED_BASE_JS_REL_SPEC = "www/js/base.js";

  private final DeployFileUtils _deployFileUtils;

  /**
   * Returns a new instance on every call; nothing is cached between deployments.
   */
  public static JavaScriptZipFileDeployEvaluator getInstance(DeployFileUtils fileUtils) {
    return new JavaScriptZipFileDeployEvaluator(fileUtils);
  }

  /**
   * Utility method to determine whether client JavaScript files need to be
   * re-deployed into the destination project. Redeployment of JavaScript files
   * is based on a file size comparison of the existing "base.js" and the matching one in the zip file.
   * If the deployed "base.js" file is not found or is empty, then the deployment is necessary
   * and <code>true</code> is returned.
   * @return true if re-deployment of JavaScript files is necessary. 
   *         false otherwise. 
   * @throws IOException if the zip file or the "base.js" inside it cannot be read
   */
  public boolean doesJavaScriptsNeedToBeDeployed() throws IOException {    
    final long deployedJsFileSize = _getDeployedBaseJsFileSize();
    // A size of 0 means the deployed base.js is missing or empty; either case forces deployment
    // without opening the zip.
    if (0L == deployedJsFileSize) {
      // Deployed "base.js" does not exist.  Needs deployment.  
      return true;
    }

    final long zippedJsFileSize = _getZippedBaseJsFileSize();    
    // Any size difference, larger or smaller, triggers redeployment; equal sizes skip it.
    return deployedJsFileSize != zippedJsFileSize;
  }
   
  /**
   * Returns the file size of "base.js" file in the javascript zip file.
   * @return file size
   * @throws IOException if the zip file or the "base.js" inside it doesn't exist or is malformed
   */
  private long _getZippedBaseJsFileSize() throws IOException {
    final URL jsZipFileUrl = _deployFileUtils.getJavaScriptSourceZipURL();                                 
    return _getBaseJsInZipFileSize(jsZipFileUrl);
  }

  /**
   * Returns the file size of existing "base.js".    
   * Note that the existing "base.js" file may not exist in which case its file size is 0
   * @throws DeployException if the size of the existing file cannot be read
   */ 
  private long _getDeployedBaseJsFileSize() throws DeployException {
    final URL deployedJsRootDir = _deployFileUtils.getApplicationWebContentURL();
    final URL deployedJsFileUrl = FileUtils.newFileUrl(deployedJsRootDir, _DEPLOYED_BASE_JS_REL_SPEC);
    // Checked first because Files.size throws when the file is absent.
    if (!URLFileSystem.exists(deployedJsFileUrl)) {
      // base.js does not exist;    
      return 0L;
    }
    
    final Path deployedJsFilePath = FileUtils.toPath(deployedJsFileUrl);

    try {
      final long fileSize = java.nio.file.Files.size(deployedJsFilePath);
      return fileSize;      
    } catch (IOException e) {
      throw new DeployException(e);
    }      
  }

  /**
   * Returns the size of base.js file in the specified JAR file URL.
   * @param jarUrl the JAR URL.
   * @return the size of base.js in bytes
   * @throws IllegalArgumentException if the URL is not a JAR URL.
   * @throws IOException if JAR file or base.js does not exist, has no read permission to the JAR file or is malformed.
   */
  private long _getBaseJsInZipFileSize(URL jarUrl) throws IOException {    
    // This is an IllegalArgumentException rather than an IOException, so callers catching only
    // IOException will not see it.
    if (!JarUtil.isJarURL(jarUrl)) {
      final String path = jarUrl.getPath();
      throw new IllegalArgumentException("The following is not a JAR URL: " + path);
    }

    final String JAR_URL_PROTOCOL = "jar:";
    // For a JAR URL the path holds the nested URL, e.g. "jar:file:/a/js.zip!/" has path
    // "file:/a/js.zip!/", rebuilt here as "jar:file:/a/js.zip!/".
    final String jarFilePath = String.format("%s%s", JAR_URL_PROTOCOL, jarUrl.getPath());

    final URI jarFileUri = URI.create(jarFilePath);              
    FileSystem fileSystem = null;
    
    try {
      fileSystem = java.nio.file.FileSystems.newFileSystem(jarFileUri, Collections.emptyMap());
      
      // The path is relative to the zip root, so the entry must sit at www/js/base.js.
      final Path path = fileSystem.getPath(_ZIPPED_BASE_JS_REL_SPEC);      
      return java.nio.file.Files.size(path);
    }
    finally {
      // An opened zip file system is released here even when the size lookup throws.
      FileUtils.closeStream(fileSystem, null);
    }        
  }
  
  private JavaScriptZipFileDeployEvaluator(DeployFileUtils deployFileUtils) {
    super();
    this._deployFileUtils = deployFileUtils;
  }
}
