package oracle.adfmf.framework.dt.deploy.features;

import java.net.URL;
import java.util.Iterator;

import oracle.adfdt.common.deploy.impl.AdfLibraryProfile;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Element;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.PlatformDeployable;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;

public class FeatureArchiveProfile
  extends AdfLibraryProfile
  implements PlatformDeployable
{
  
  public FeatureArchiveProfile() {
    super();
  }
  
  public FeatureArchiveProfile(HashStructure hashStructure) {
    super(hashStructure);
  }

  @Override
  public Platform getPlatform() {
    return FeatureArchiveProfile._PLATFORM_FEATURE_ARCHIVE;
  }

  /**
   * The platform is fixed: the supplied value is ignored and getPlatform always returns the shared
   * feature archive platform.
   */
  @Override
  public void setPlatform(Platform platform) {
  }

  @Override
  public Iterator<Element> getChildren() {
    // This profile has no child elements; it returns null, not an empty iterator.
    return null;
  }

  /**
   * Returns a directory located next to the jar file and named after the jar file
   * without its suffix.
   * 
   * @return The URL of the directory beside the jar, named after the jar without its suffix.
   */
  public URL getDirectoryFromJarUrl() {
        
    URL jarURL = getJarURL();
    URL containingDir = URLFileSystem.getParent(jarURL);
    String jarFilename = URLFileSystem.getFileName(jarURL);
    String suffix = URLFileSystem.getSuffix(jarURL);
    // Cuts the suffix length off the end of the file name. For example, a suffix of ".jar" turns
    // "feature.jar" into "feature", giving a sibling directory "feature".
    String jarLastDir = jarFilename.substring(0, jarFilename.length() - suffix.length());
    
    return URLFactory.newDirURL(containingDir, jarLastDir);
  }

  /**
   * Built once at class load, as a JSE 1.8 platform with a localized label.
   */
  private static final Platform _PLATFORM_FEATURE_ARCHIVE = new Platform(PlatformType.JSE, "1.8", 
                                                                         MobileResourceUtils.getText("FEATURE_TARGET_PLATFORM_LABEL"), null);
}
