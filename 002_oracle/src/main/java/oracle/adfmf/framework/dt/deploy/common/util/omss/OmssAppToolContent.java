/*
 * Finds the tool's install folder and builds file objects under its "bin" subfolder. The folder
 * comes either from the IDE preferences or from a URL the caller passes in. Both factory methods
 * end in the private constructor. Each create method resolves the bin folder again from the stored
 * install URL and hands it over as the parent folder.
 */
package oracle.adfmf.framework.dt.deploy.common.util.omss;

import java.net.URL;

import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.C14nAndroidFile;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.C14nIosFile;
import oracle.adfmf.framework.dt.preferences.omss.ContainerizationPreferenceData;
import oracle.ide.config.Preferences;
import oracle.ide.net.URLFactory;
import oracle.javatools.util.ModelUtil;

public class OmssAppToolContent
{
  /**
   * Package-private and final: set once by the constructor and never changed.
   */
  final URL _omssAppToolInstallFolderUrl;
  
  public static OmssAppToolContent getInstanceFromPreferenceConfiguration()
  {
    final URL omssAppToolInstallFolderUrl = _getOmssAppInstallFolderUrl();
    return getInstanceUsingSpecifiedPath(omssAppToolInstallFolderUrl);
  }
 
  public static OmssAppToolContent getInstanceUsingSpecifiedPath(URL omssAppToolInstallFolderUrl)
  {
    return new OmssAppToolContent(omssAppToolInstallFolderUrl);
  }    

  public C14nFile createC14nFile()
  {
    final URL parentFolderUrl = _getOmssAppBinFolderUrl();
    return new C14nFile(parentFolderUrl);
  }
  
  public C14nIosFile createC14nIosFile()
  {
    final URL parentFolderUrl = _getOmssAppBinFolderUrl();
    return new C14nIosFile(parentFolderUrl);
  }

  public C14nAndroidFile createC14nAndroidFile()
  {
    final URL parentFolderUrl = _getOmssAppBinFolderUrl();
    return new C14nAndroidFile(parentFolderUrl);
  }
  
  public URL getOmssAppToolInstallFolderUrl()
  {
    return _omssAppToolInstallFolderUrl;
  }

  private OmssAppToolContent(URL omssAppToolInstallFolderUrl)
  {
    _omssAppToolInstallFolderUrl = omssAppToolInstallFolderUrl;
  }
  
  /**
   * Resolved as a directory URL under the install folder, so an install folder X gives X/bin.
   */
  private URL _getOmssAppBinFolderUrl()
  {
    final String OMSS_CONTAINERIZATION_APP_BIN_FOLDER_RELATIVE_PATH = "bin";
    
    URL binFolderUrl = 
      URLFactory.newDirURL(
        _omssAppToolInstallFolderUrl, 
        OMSS_CONTAINERIZATION_APP_BIN_FOLDER_RELATIVE_PATH
      );
    
    return binFolderUrl;
  }

  private static URL _getOmssAppInstallFolderUrl()
  {
    final String omssAppToolInstallFolderPath =
      _getOmssAppInstallFolderPathFromPreferences();
    // This check runs only when assertions are enabled. Without them, a null or empty path goes
    // straight to newDirURL.
    assert ModelUtil.hasLength(omssAppToolInstallFolderPath);
    
    return URLFactory.newDirURL(omssAppToolInstallFolderPath);    
  }

  /**
   * Preferences are read on every call and nothing is cached, so a changed path takes effect at
   * the next getInstanceFromPreferenceConfiguration.
   */
  private static String _getOmssAppInstallFolderPathFromPreferences()
  {
    final Preferences preferences = Preferences.getPreferences();
    final ContainerizationPreferenceData prefData =
      ContainerizationPreferenceData.getInstance(preferences);
    
    return prefData.getOmssAppToolInstallFolderPath();
  }
}
