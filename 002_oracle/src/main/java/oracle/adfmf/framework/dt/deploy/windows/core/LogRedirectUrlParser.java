package oracle.adfmf.framework.dt.deploy.windows.core;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.windows.core.powershell.GetPackageFamilyNameCommand;
import oracle.ide.net.URLFactory;
import oracle.javatools.util.ModelUtil;

/**
 * Logic to determin the URL for the WinJS log file.  Assumed to
 * be in the user directory under the AppData/Local/Packages
 * directory.
 * Example of the file laid out like this:
 * - %USERPROFILE%\AppData\Local\Packages\<packageFamilyName>\LocalState\application.log
 */
public class LogRedirectUrlParser {
  
  private final Logger _logger;
  private final String _appBundleId;

  private static final String USERPROFILE = "USERPROFILE";
  private static final String APPDATA_LOCAL_PACKAGES = 
    "AppData/Local/Packages";
  private static final String LOCALSTATE_APPLOG = "LocalState/application.log";

  /**
   * Get an instance of the class to parse the file system for 
   * the location of the webview log file.
   * @param appBundleId application bundle id, must not be empty
   * @param logger logger to write output to
   * @return new instance
   */
  public static LogRedirectUrlParser getInstance(final String appBundleId,
                                                 final Logger logger){
    // An id without length is rejected before any lookup runs, because the package folder is
    // derived only from it; the logger is not checked.
    if( !ModelUtil.hasLength( appBundleId ) ){
      throw new IllegalArgumentException();
    }
    return new LogRedirectUrlParser( appBundleId, logger );
  }

  /**
   *  Get the URL for the target file path.
   * @return URL of the log file
   * @throws MobileException 
   */
  public URL getLogFileUrl() throws MobileException {
    return _findLogFileUrl();
  }
  
  /**
   *  Method to find the package family directory and path
   *  to the web view log file.  Assumes the webview log file
   *  is located in a directory that can be determined from
   *  the appBundleId.  Looks at the user directory under
   *  the package directory.  Should match the file name:
   *  
   *  - %USERPROFILE%\AppData\Local\Packages\<packageFamilyName>\LocalState\application.log
   *  
   * @return URL of the log file
   * @throws MobileException 
   */
  private URL _findLogFileUrl() throws MobileException {
    // The profile directory is read from the process environment on every call, so the result
    // follows the user running this process.
    final String userDir = System.getenv( USERPROFILE );
    final URL userDirUrl = URLFactory.newDirURL( userDir );
    final URL userLocalPackageDirUrl =
      URLFactory.newDirURL( userDirUrl, APPDATA_LOCAL_PACKAGES );
    // The package family name is looked up from the bundle id on every call; nothing is cached
    // between calls.
    final String packageFamilyName =
      GetPackageFamilyNameCommand.getPackageFamilyName( _appBundleId, _logger );
    final URL packageFamilyUrl =
      URLFactory.newDirURL( userLocalPackageDirUrl, 
                            packageFamilyName 
                           );
   _logger.info( MobileResourceUtils.getMsg( "ADF-MBL-21703", 
                                             packageFamilyUrl.getPath() 
                                            )
                );
    // Resolves to a path like
    // <profile>/AppData/Local/Packages/<packageFamilyName>/LocalState/application.log. newURL is
    // used because the last part is a file, and the file's existence is not checked.
    return URLFactory.newURL( packageFamilyUrl, LOCALSTATE_APPLOG );
  }
  
  /**
   * We only create this using a factory method.
   */
  private LogRedirectUrlParser(final String appBundleId,
                               final Logger logger){
    _appBundleId = appBundleId;
    _logger = logger;
  }
}
