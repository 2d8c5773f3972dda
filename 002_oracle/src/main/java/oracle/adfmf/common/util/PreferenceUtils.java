package oracle.adfmf.common.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Optional;
import java.util.Properties;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.windows.core.MsbuildTools;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.VersionNumber;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;

/**
 * These are static helpers for default SDK and tool locations and for example path text. Nothing
 * is cached, so each call probes the file system again.
 */
public class PreferenceUtils {
  /**
   * Returns the Android SDK Path example specific to the operating system.
   *
   * @return
   */
  public static String getAndroidSdkPathExample() {
    return MobileResourceUtils.getText("SDK_PATH_EXAMPLE_STRING", getAndroidDefaultSdkPath());
  }
  
  /**
   * Return a operating system specific default
   * Android SDK path.
   * 
   * @return 
   */
  public static String getAndroidDefaultSdkPath() {
    // This default path will be OS specific:
    if (PlatformUtils.isMac()) {
      // check default new location first and if not there default to old location
      String sdkLocation = AndroidNonLocalizedStrings.ANDROID_SDK_LOCATION_MAC;
      
      // The newer bundle location wins. The historic one is used only when it exists and the newer
      // one does not; otherwise the newer path is returned even if it is missing.
      if (!FileUtils.doesDirectoryExist(sdkLocation) ) {
        String oldSdkLocation = AndroidNonLocalizedStrings.ANDROID_SDK_HISTORIC_LOCATION_MAC;
        if (FileUtils.doesDirectoryExist(oldSdkLocation)) {
          sdkLocation = oldSdkLocation;
        }
      }
      
      return sdkLocation;
    }
    else if (PlatformUtils.isLinux()) {
        // get the user folder name:
        String sdkLocation = MessageFormat.format(AndroidNonLocalizedStrings.ANDROID_SDK_LOCATION_LINUX, getUserSubFolderName());

        // {0} is the user name, or the placeholder token when none is known. For example, user u
        // gives /home/u/Android/adt-bundle-linux-x86_64/sdk.
        if (!FileUtils.doesDirectoryExist(sdkLocation) ) {
          String oldSdkLocation = MessageFormat.format(AndroidNonLocalizedStrings.ANDROID_SDK_HISTORIC_LOCATION_LINUX, getUserSubFolderName());
          if (FileUtils.doesDirectoryExist(oldSdkLocation)) {
            sdkLocation = oldSdkLocation;
          }
        }
        return sdkLocation;
    }
    else {
      // Any OS that is neither Mac nor Linux takes this branch. The assert only fires when
      // assertions are enabled.
      assert PlatformUtils.isWindows();
      String path = AndroidNonLocalizedStrings.ANDROID_SDK_LOCATION_WINDOWS;
      
      return getCorrectWindowsProgramFilesPath(path);
    }  
  }

  /**
   * Returns the Android Default Platform Path example specific to the operating system.
   *
   * @return
   */
  public static String getAndroidPlatformPathExample() {
    return MobileResourceUtils.getText("SDK_PATH_EXAMPLE_STRING", getAndroidDefaulPlatformPath());
  }
  
  /**
   * Return a operating system specific default
   * Android platform path.
   * 
   * @return 
   */
  public static String getAndroidDefaulPlatformPath() {
    String sdkPath = getAndroidDefaultSdkPath();
    
    String minimumPlatform = "android-21";
    final String PLATFORM_SDK_PATH_FORMAT_SPEC = "%s%s%s%s%s";
    
    // With '/' as the separator and the historic Mac SDK, this gives
    // /Applications/Android/android-sdk/platforms/android-21.
    return String.format(PLATFORM_SDK_PATH_FORMAT_SPEC,
                              sdkPath,
                              ADFMobileConstants.PATH_SEP, 
                              AndroidNonLocalizedStrings.ANDROID_PLATFORMS_SUBFOLDER,
                              ADFMobileConstants.PATH_SEP,
                              minimumPlatform);
  }
  
  /**
   * Validates that user supplied Android SDK Location is with in an acceptable range of values.
   *
   * @param storedPlatformDir
   * @return true if platform version is found to be >= minimum version
   */
  public static boolean meetsMinimumAndroidPlatformVersion(String storedPlatformDir) {
    URL storedPlatformDirUrl = URLFactory.newDirURL(storedPlatformDir);
    // The folder name, for example android-23, is compared with android-21 as version numbers. An
    // equal version counts as meeting the minimum.
    String androidPlatformVersionFolder = getLastFolderFromUrl(storedPlatformDirUrl);
    VersionNumber minimumPlatformVersionNumber = new VersionNumber("android-21");
    VersionNumber selectedPlatformVersionNumber = new VersionNumber(androidPlatformVersionFolder);
    
    if (!selectedPlatformVersionNumber.isBefore(minimumPlatformVersionNumber)) {
      return true;    
    }
    
    return false;
  }
  
  /**
   * Validates that user supplied Android Build Tools Path is with in an acceptable range of values.
   *
   * @param buildToolsPathToCheck
   * @return true if build tools version is found to be >= minimum version
   */
  public static boolean meetsMinimumAndroidBuildToolsVersion(String buildToolsPathToCheck) {
    VersionNumber buildToolsVersion;
    URL buildToolsDirUrl = URLFactory.newDirURL(buildToolsPathToCheck);
    try {
      // This reads Pkg.Revision from source.properties inside the given folder. An unreadable file
      // makes the path fail the check; a revision equal to 19 passes.
      buildToolsVersion = _getBuildToolsVersionFromPath(buildToolsDirUrl);
    } catch (IOException e) {
      return false;
    }
    VersionNumber minimumBuildToolsVersionNumber = new VersionNumber("19");
    
    if (!buildToolsVersion.isBefore(minimumBuildToolsVersionNumber)) {
      return true;    
    }
    
    return false;
  }
  
  /**
   * Returns the platform location specified by the suplied parameter if it is valid.
   *    If the supplied parameter is considered invalid, the default platform location is returned instead.
   * @return the valid platform location
   */
  public static String getCorrectedAndroidPlatformDir(String storedPlatformDir) {
    String defaultPlatformPath = getAndroidDefaulPlatformPath();
    // Null or empty input, or a folder below android-21, falls back to the default path. The
    // default is built even when it is not used.
    boolean useStoredPath = ModelUtil.hasLength(storedPlatformDir) && meetsMinimumAndroidPlatformVersion(storedPlatformDir);
    String platformToolsPath = useStoredPath? storedPlatformDir : defaultPlatformPath;
    
    return platformToolsPath;
  }

  /**
   * Returns the Android Default Build Tools Path example specific to the OS.
   *
   * @return Correct Android build tools path example  
   */
  public static String getAndroidBuildToolsPathExample() {
    // Passing null always yields the default build tools path.
    return MobileResourceUtils.getText("SDK_PATH_EXAMPLE_STRING", getCorrectedAndroidBuildToolsDir(null));
  }
  
  /**
   * Return a operating system specific default Android build tools path.
   *
   * @return Correct Android build tools path  
   */
  public static String getAndroidDefaultBuildToolsPath() {
    String buildToolsSubfolder = MobileResourceUtils.getText("ANDROID_BUILD_TOOLS_SUBFOLDER");
    String buildToolsPath = _getBuildToolsPath(buildToolsSubfolder);    

    // The subfolder path already ends with a separator, so the highest version folder name is
    // appended directly.
    if (ModelUtil.hasLength(buildToolsPath) && FileUtils.doesDirectoryExist(buildToolsPath)) {
      VersionNumber buildToolsVersion = _getBuildToolVersionFolder(buildToolsPath);

      return String.format("%s%s", buildToolsPath, buildToolsVersion);
    }

    // When no build tools folder exists, the fixed Android-4.4 name is appended instead.
    return String.format("%s%s", buildToolsPath, 
                         "Android-4.4");
  }

  /**
   * Returns the build tools location specified by the suplied parameter if it is valid.
   *    If the supplied parameter is considered invalid, the default build tools location is returned instead.
   * @param storedBuildToolsDir  
   * @return the valid build tools dir
   */
  public static String getCorrectedAndroidBuildToolsDir(String storedBuildToolsDir) {
    String defaultBuildToolsPath = getAndroidDefaultBuildToolsPath();

    boolean useStoredPath = 
                            ModelUtil.hasLength(storedBuildToolsDir) && meetsMinimumAndroidBuildToolsVersion(storedBuildToolsDir);
    return useStoredPath ? storedBuildToolsDir : defaultBuildToolsPath;
  }
  
    
  
  /**
   * Method gets the sub folder name from the user name.
   * Used in assigning the default path name.
   * 
   * @return String user name; if there is none, SDK_PATH_USER_NAME_DIR_TOKEN
   */
  public static String getUserSubFolderName() {
    String userName = ADFMobileConstants.USER_NAME;
    
    // A null or empty user name is replaced by the localized placeholder token.
    if (!ModelUtil.hasLength(userName)) {
      userName = SDK_PATH_USER_NAME_DIR_TOKEN;
    }
    return userName;
  }
  
  /**
   * Returns the Windows SDK Path example specific to the operating system.
   *
   * @return example Windows SDK Location 
   */
  public static String getWindowsSdkPathExample() {
    String defaultSdkLocation = MobileResourceUtils.getText("WINDOWS_SDK_LOCATION");
    return MobileResourceUtils.getText("SDK_PATH_EXAMPLE_STRING", defaultSdkLocation);
  }

  /**
   * Returns the correct Windows SDK Path
   */
  public static String getWindowsSdkPath() {
    String sdkLocation = "";
    
    // This returns an empty string off Windows, and on Windows when no MSBuild URL is found or it
    // does not exist. Only a MobileException falls back to the localized default text.
    if (PlatformUtils.isWindows()) {
      Optional<URL> sdkUrl = Optional.empty();
      try {
        sdkUrl = Optional.ofNullable(MsbuildTools.getMsBuildUrl());
        if (sdkUrl.isPresent() && URLFileSystem.exists(sdkUrl.get())) {
          sdkLocation = URLFileSystem.getPlatformPathName(sdkUrl.get());
        }
      } catch (MobileException e) {
        sdkLocation = MobileResourceUtils.getText("WINDOWS_SDK_LOCATION");
      }
    }

    return sdkLocation;
  }

  /**
   * Given a Windows Program Files path, "C:\Program Files\..." we determine if we should return x86 Program Files path instead.
   *
   * @return Windows program files path either "C:\Program Files\...." or "C:\Program Files (x86)\...."
   */
  public static String getCorrectWindowsProgramFilesPath(String windowsPath) {
    assert PlatformUtils.isWindows();

    // The probe order is the 64-bit bundle path, the x86 bundle path, the historic path, then the
    // historic x86 path. The first existing directory wins, and the input path is returned when
    // none exist.
    if (FileUtils.doesDirectoryExist(windowsPath )) {
      return windowsPath ;
    }
    
    // File does not exist, so we will see if we have the x86 version otherwise return original path
    String windowsX86Path = AndroidNonLocalizedStrings.ANDROID_SDK_LOCATION_WINDOWS_X86;

    if (FileUtils.doesDirectoryExist(windowsX86Path )) {
      return windowsX86Path ;
    }
    // need to check for old install loactions
    String windowsHistoricPath = AndroidNonLocalizedStrings.ANDROID_SDK_HISTORIC_LOCATION_WINDOWS;

    if (FileUtils.doesDirectoryExist(windowsHistoricPath )) {
      return windowsHistoricPath ;
    }
    
    // check x86 version
    String windowsHistoricX86Path = AndroidNonLocalizedStrings.ANDROID_SDK_HISTORIC_LOCATION_WINDOWS_X86;

    if (FileUtils.doesDirectoryExist(windowsHistoricX86Path )) {
      return windowsHistoricX86Path ;
    }
    return windowsPath;
  }

  /**
   * Returns the label text for the iTunes directory.
   *
   * @return localized iTunes dir label text
   */
  public static String getIosItunesDirLabelText() {
    // If the key or the UI bundle is missing, this returns null. The argument is used only if the
    // bundle text contains {0}.
    String stringTemplateFormat = MobileResourceUtils.getText("IOS_ITUNES_DIR_LABEL", "Automatically Add to iTunes");

    return stringTemplateFormat;
  }
  
  /**
   * Forms an example string with the user's iTunes dir.
   *
   * @return example of the fully qualified itunes dir for the current user
   */  
  public static String getUserIosItunesDirExample() {
    return MobileResourceUtils.getText("SDK_PATH_EXAMPLE_STRING", getUserIosItunesDir());
  }

  /**
   * Returns The LAST FOLDER from the URL
   */
  public static String getLastFolderFromUrl(URL url) {
    String urlPath = url.getPath(); 
    // The greedy match runs to the last slash followed by a name, so /sdk/platforms/android-21/
    // gives android-21 despite the trailing slash. A path with no such segment is returned
    // unchanged.
    return urlPath.replaceFirst(".*/([^/?]+).*", "$1");
  }

  /**
   * Static class to collect all the "magic" architecturally driven locations and strings for determing
   * needed paths for Android.
   */
  static class AndroidNonLocalizedStrings {
    public static final String ANDROID_SDK_LOCATION_MAC = "/Applications/Android/adt-bundle-mac-x86_64/sdk";
    public static final String ANDROID_PLATFORMS_SUBFOLDER = "platforms";
    public static final String ANDROID_SDK_HISTORIC_LOCATION_MAC = "/Applications/Android/android-sdk";
    
    public static final String ANDROID_SDK_LOCATION_LINUX = "/home/{0}/Android/adt-bundle-linux-x86_64/sdk";
    public static final String ANDROID_SDK_HISTORIC_LOCATION_LINUX = "/home/{0}/Android/android-sdk";

    public static final String ANDROID_SDK_LOCATION_WINDOWS = "C:\\Program Files\\Android\\adt-bundle-windows-x86_64\\sdk";
    public static final String ANDROID_SDK_LOCATION_WINDOWS_X86 = "C:\\Program Files (x86)\\Android\\adt-bundle-windows-x86_64\\sdk";
    
    public static final String ANDROID_SDK_HISTORIC_LOCATION_WINDOWS = "C:\\Program Files\\Android\\android-sdk";
    public static final String ANDROID_SDK_HISTORIC_LOCATION_WINDOWS_X86 = "C:\\Program Files (x86)\\Android\\android-sdk";
  }
  
  /**
   * Return a operating system specific default Android SDK build tools path.
   *
   * @return Correct Android buld tools path   
   */
  private static String _getBuildToolsPath(String toolsSubfolder) {
    String sdkPath = getAndroidDefaultSdkPath();

    final String BUILD_TOOLS_PATH_FORMAT_SPEC = "%s%s%s%s";
    
    String buildToolsPath = String.format(BUILD_TOOLS_PATH_FORMAT_SPEC, sdkPath,
                                          ADFMobileConstants.PATH_SEP, toolsSubfolder,
                                          ADFMobileConstants.PATH_SEP);
    return buildToolsPath;
  }

  /**
   * Returns the highest version among the sub folders of the Build Tools Path
   *
   * @return buildTools version folder  
   */
  private static VersionNumber _getBuildToolVersionFolder(String buildToolsPath) {
    // list all sub directories of the build-tools folder
    File dir = new File(buildToolsPath);
    // listFiles returns null when the path is not a readable directory. That case and an empty
    // folder both leave the 0.0 starting value.
    File[] subDirs = dir.listFiles(new FileFilter() {
          @Override
          public boolean accept(File f) {
            return f.isDirectory();
          }});

    // find the subfolder with the highest version number
    VersionNumber currentHighVersion = new VersionNumber("0.0");
    
    if (subDirs != null) {
      for (File f : subDirs) {
        URL toTest = URLFactory.newFileURL(f);
        String buildToolsVersionFolder = getLastFolderFromUrl(toTest);
        VersionNumber buildToolsVersionNumber = new VersionNumber(buildToolsVersionFolder);

        // Only a strictly higher version replaces the current one, so among equal versions the
        // first one listed is kept.
        if (currentHighVersion.isBefore(buildToolsVersionNumber)) {
          currentHighVersion = buildToolsVersionNumber;
        }
      }
    }
    
    return currentHighVersion;
  }

  private static VersionNumber _getBuildToolsVersionFromPath(URL buildToolsDirUrl) throws IOException {
    String sourcePropertiesFileName = "source.properties";
    String versionPropertyKey = "Pkg.Revision";

    // Revision is read from the Pkg.Revision entry of the properties file

    URL sourcePropertiesUrl = URLFactory.newURL(buildToolsDirUrl, sourcePropertiesFileName);        
    Properties buildtoolsProperties = _readPropertiesFile(sourcePropertiesUrl);
    String buildtoolsVersionNumber = buildtoolsProperties.getProperty(versionPropertyKey);
    
    return new VersionNumber(buildtoolsVersionNumber);
  }
  
  
  /**
   * Forms a string with the user's iTunes dir.
   *
   * @return fully qualified user's iTunes dir; for non-mac OS's the user name part is SDK_PATH_USER_NAME_DIR_TOKEN
   */    
  private static String getUserIosItunesDir() {
    // Only on a Mac is the real user name filled in. Elsewhere the placeholder token shows the
    // user which part to replace.
    String userFolderName = SDK_PATH_USER_NAME_DIR_TOKEN;
    if (PlatformUtils.isMac()) {
      userFolderName = getUserSubFolderName();
    } 
    
    // This is a literal text replace, not MessageFormat, so quotes or braces in the user name are
    // kept. For example, user u gives /Users/u/Music/iTunes/iTunes Media/Automatically Add to
    // iTunes.
    String nonLocalizedItunesDir = _IOS_ITUNES_DIR.replace(REPLACEABLE_STRING, userFolderName);

    URL iTunesurl = URLFactory.newDirURL(nonLocalizedItunesDir);
    
    // If that folder does not exist, the localized-name suffix is appended, and the result is not
    // checked again.
    if (null == iTunesurl || !URLFileSystem.isDirectory(iTunesurl)) {
      nonLocalizedItunesDir = nonLocalizedItunesDir + _IOS_LOCALIZED_DIRECTORY_NAME_SUFFIX;
    }
    return nonLocalizedItunesDir;    
  }
  
  private static Properties _readPropertiesFile(URL propertiesileUrl) throws IOException {
    InputStream inputStream = null;
    Properties props = new Properties();

    try {
      // The stream is closed in finally even when load throws, and the IOException still reaches
      // the caller.
      inputStream = propertiesileUrl.openStream();
      props.load(inputStream);
    } finally {
      FileUtils.closeStream(inputStream, null);
    }
        
    return props;
  }  
  /**
   * Const to add to an OS path to signify that a user will need to replace it with an actual value
   */

  public static final String SDK_PATH_USER_NAME_DIR_TOKEN = MobileResourceUtils.getText("SDK_PATH_USER_NAME_DIR_TOKEN");

    private static final String _IOS_ITUNES_BASE_DIRECTORY_NAME = "Automatically Add to iTunes";
    private static final String _IOS_ITUNES_DIR = "/Users/{0}/Music/iTunes/iTunes Media/Automatically Add to iTunes";
    private static final String _IOS_LOCALIZED_DIRECTORY_NAME_SUFFIX = ".localized ";

    /**
     * This is matched literally by String.replace in getUserIosItunesDir.
     */
    private static final String REPLACEABLE_STRING = "{0}";
}
