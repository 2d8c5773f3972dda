package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.mafhelper.DeployPluginsCommand;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ReadableCommonDeploymentOptions;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * A supervisory class for performing file based Android deployment operations.
 */
public class AndroidFileUtils
  extends DeployFileUtils
{
  /**
   * This is the initial capacity only; longer names grow the builder.
   */
  private static final int DEFAULT_STRING_BUILDER_LEN = 256;

  // file and dir names
  private static final String ALIGNED_APK_FILE_NAME = "aligned_apk.apk";
  private static final String FRAMEWORK_ANDROID_MANIFEST_TEMPLATE_FILE_NAME =   "AndroidManifest.template.xml";
  private static final String FRAMEWORK_MANIFEST_TEMPLATE_RELATIVE_PATH = "template";
  private static final String MAF_PREFERENCES_XML_FILENAME = "maf_preferences.xml";
  
  // relative directory trees that a file may hang from
  private static final String APPLICATION_MAF_PREFERENCES_XML_RELATIVE_PATH =    "xml/maf_preferences.xml";
  private static final String CONFIG_XML_RELATIVE_PATH =    "xml/config.xml";
  private static final String APP_RESTRICTIONS_XML_RELATIVE_PATH =    "xml/app_restrictions.xml";
  private static final String APPLICATION_DEFAULT_MAF_STRINGS_XML_RELATIVE_PATH =    "values/maf_strings.xml";
  private static final String APPLICATION_DEFAULT_MAF_ARRAYS_XML_RELATIVE_PATH =    "values/maf_arrays.xml";
  private static final String FRAMEWORK_BUILD_JAR_RELATIVE_PATH = "build/jar";
  private static final String LIB_DIR = "lib";
  private static final String FRAMEWORK_JAVA_RES_RELATIVE_PATH = "build/java_res";
  private static final String FRAMEWORK_RES_RELATIVE_PATH = "build/res";
  private static final String FRAMEWORK_TEMPLATE_ANDROID_ROOT_ENTRY_NAME =   "framework/Android";
  private static final String APK_FILE_EXTENSION = ".apk";
  private static final String FRAMEWORK_ZIP_FILE_NAME =   "Oracle_ADFmf_Framework.zip";
  private static final String ANDROID_JAR_FILE_NAME = "android.jar";
  private static final String ANDROID_DIR_NAME = "Android";
  /**
   * This evaluates to "resources/android". getApplicationDefaultResourceFolderURL resolves it
   * against the application root.
   */
  private static final String APPLICATION_DEFAULT_RESOURCE_RELATIVE_PATH =  "resources" + "/" + ANDROID_DIR_NAME.toLowerCase();
  private static final String ASSETS_ZIP_NAME =  "assets.zip";
  private static final String DEPLOY_FRAMEWORK_DIR_NAME = "framework";
  private static final String JAVA_RES_DIR_NAME = "java_res";
  
  private static final String DEX_CLASSES_FILE_NAME = "classes.dex";

  // JAR file entry paths
  private static final String ANDROID_PREFERENCE_TRANFORM_JAR_ENTRY_PATH =  "oracle/adfmf/framework/dt/deploy/android/preferences/androidtransform.xsl";
  private static final String ANDROID_PREFERENCE_XML_SCHEMA_ENTRY_PATH =  "oracle/adfmf/framework/dt/deploy/android/preferences/androidpreferences.xsd";

  // Android SDK specific file and dir name string literals
  private static final String _DEBUG_KEYSTORE_FILE_NAME = "debug.keystore";
  private static final String _CONTAINERIZATION_CANDIDATE_SIMPLE_FILE_NAME_SUFFIX = "_ContainerizationCandidate";
  /**
   * The AndroidOptions of the profile this instance was created with.
   */
  private final AndroidOptions m_androidOptions;

  // Application resource output directory
  private URL m_applicationResourceOutputUrl;

  // Deployment artifacts
  private URL m_androidApplicationURL;

  /**
   * The dalvik byte code file that gets embedded in the APK (classes.dex file).
   */
  private URL m_androidDalvikByteCodeURL;

  // Project source file
  private URL m_javaSourceURL;
  private URL m_androidManifestXmlURL;

  // SDK related URL's
  private URL m_androidFolderURL;

  // Aligned APK file
  private URL m_alignedAppURL;

  // Class file location
  private URL m_classFileURL;
  /**
   * The URL fields are computed on first use and kept for the life of the instance. A later change
   * of the output directory is not reflected in them.
   */
  private URL m_androidFrameworkOutputURL;
  private URL m_frameworkJavaResourceOutputUrl;

  // Android manifest file template
  private URL m_androidManifestTemplateXmlURL;

  private URL m_applicationRawFilesURL;

  // Android resource source
  private URL m_frameworkResourceOutputURL;
  private URL m_applicationFeatureURL;
  private URL m_applicationAssetURL;
  private URL m_applicationAssetZipURL;
  private URL m_webContentURL;
  private URL m_resourceRootUrl;

  private String m_applicationPackageName;

  private URL m_applicationCvmLibsUrl;
  private URL m_applicationCvmLibUrl;

  /**
   * Returns an instance of this class.
   * @param deployShell The current deployment shell
   * @return An instance of this class
   * @throws DeployException if the Android profile can not be obtained
   */
  public static AndroidFileUtils getInstance(DeployShell deployShell) throws DeployException
  {
    // The profile lookup runs first. If it throws DeployException, no instance is built.
    AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
    return new AndroidFileUtils(deployShell.getContext().getWorkspace(), androidProfile);
  }
  
  public static AndroidFileUtils getInstance(Workspace workspace, AndroidProfile profile) throws DeployException
  {
    return new AndroidFileUtils(workspace, profile);
  }
  
  public AndroidFileUtils(Workspace workspace, AndroidProfile profile)
  {
    super(workspace, profile);
    // The options are taken from the profile once, here. isDebugMode and getAndroidApplicationURL
    // use this reference, while the other option readers go through getAndroidProfile on each
    // call.
    m_androidOptions = profile.getAndroidOptions();
  }
  
  public static URL getExtensionPlatformResourcesUrl()
  {
    URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();
    URL resourcesUrl = URLFactory.newURL(extensionDirectoryUrl, "resources");
    return URLFactory.newDirURL(resourcesUrl, ADFMobileConstants.ANDROID_FOLDER);
  }
  
  public static URL getApplicationPlatformResourcesUrl()
  {
    String appResourcesPath = FileUtils.getAbsoluteLocation(null, "resources");
    URL appResoucesURL = URLFactory.newDirURL(appResourcesPath);
    return URLFactory.newDirURL(appResoucesURL, ADFMobileConstants.ANDROID_FOLDER);
  }

  @Override
  public boolean doesTemplateExist()
  {
    // These files are enough to say that we have a template available.
    return (URLFileSystem.exists(getAndroidFrameworkOutputURL()) &&
            URLFileSystem.exists(getFrameworkManifestTemplateXmlURL()) &&
            URLFileSystem.exists(getFrameworkConfigXmlUrl()));
  }
  
  /**
   * @return URL of the entire Android application file in the output directory
   */
  public URL getAndroidApplicationURL()
  {  
    // The archive name is read once and kept. Changing it in the options after the first call does
    // not change this URL, whereas getApplicationArchiveName reads the profile each time. Example:
    // archive name "MyApp" gives MyApp.apk in the output directory.
    if (null == m_androidApplicationURL)
    {
      StringBuilder sb = new StringBuilder(DEFAULT_STRING_BUILDER_LEN);
      sb.append(m_androidOptions.getApplicationArchiveName());
      sb.append(APK_FILE_EXTENSION);

      m_androidApplicationURL = _getOutputFilePath(sb.toString());
    }
    
    return m_androidApplicationURL;
  }
  
  /**
   * @return URL for the to-be-containerized input APK (the APK simple file name with a suffix appended)
   */
  public URL getC14nInputApkFileUrl()
  {
    URL androidApkFileUrl = getAndroidApplicationURL();
    FileUtils fu = new FileUtils();
    // The suffix goes onto the simple file name. That keeps this URL distinct from the APK URL in
    // the same output directory.
    return fu.appendSuffixToSimpleFileNameUrl(androidApkFileUrl, 
                                                                                       _CONTAINERIZATION_CANDIDATE_SIMPLE_FILE_NAME_SUFFIX);    
  }

  /**
   * @return - URL to the corresponding dex (dalvik byte code) file in the output directory.
   */
  public URL getAndroidDalvikByteCodeURL()
  {
    if (null == m_androidDalvikByteCodeURL)
    {
      StringBuilder sb = new StringBuilder(DEFAULT_STRING_BUILDER_LEN);
      sb.append(DEX_CLASSES_FILE_NAME);
      m_androidDalvikByteCodeURL = _getOutputFilePath(sb.toString());
    }
    return m_androidDalvikByteCodeURL;
  }

  /**
   * @return - URL of the debug keystore file in the output directory
   */
  public URL getDebugKeyStoreFileURL()
  {
    return URLFactory.newURL(getOutputDirectoryURL(), _DEBUG_KEYSTORE_FILE_NAME);
  }
  
  public URL getJavaSourceURL()
  {
    if (null == m_javaSourceURL)
    {
      m_javaSourceURL = URLFactory.newDirURL(getOutputDirectoryURL(),
                                             "src");
    }
    
    return m_javaSourceURL;
  }
  
  /**
   * @return - URL of the "classes" directory in the output directory, where the android "R.class" file is located
   */
  public URL getAndroidRClassFileUrl()
  {
    if (null == m_classFileURL)
    {
      m_classFileURL = URLFactory.newDirURL(getOutputDirectoryURL(),
                                            "classes");
    }
    return m_classFileURL;
  }
  
  public URL getApplicationResourceOutputURL()
  {      
    if (null == m_applicationResourceOutputUrl)
    {
      m_applicationResourceOutputUrl = URLFactory.newDirURL(getOutputDirectoryURL(),
                                                            "res");
    }
    return m_applicationResourceOutputUrl;
  }
  
  // config.xml under the application resource output directory
  public URL getApplicationResourceConfigXmlUrl()
  {
    // This is res/xml/config.xml in the output directory. getFrameworkConfigXmlUrl gives the
    // framework copy at framework/build/res/xml/config.xml.
    return URLFactory.newURL(getApplicationResourceOutputURL(), CONFIG_XML_RELATIVE_PATH);
  }

  public URL getAppRestrictionsXmlUrl()
  {
    return URLFactory.newURL(getApplicationResourceOutputURL(), APP_RESTRICTIONS_XML_RELATIVE_PATH);
  }
  
  // Android manifest file location (or where it should be)
  public URL getAndroidManifestXmlURL()
  {
    if (null == m_androidManifestXmlURL)
    {
      m_androidManifestXmlURL = URLFactory.newURL(getOutputDirectoryURL(), 
                                                  "AndroidManifest.xml");
    }
    
    return m_androidManifestXmlURL;
  }
  
  public URL getFrameworkManifestTemplateXmlURL()
  {
    if (null == m_androidManifestTemplateXmlURL)
    {
      URL frameworkOutputDirURL = getAndroidFrameworkOutputURL();
      URL templateOutputDirUrl = URLFactory.newDirURL(frameworkOutputDirURL, FRAMEWORK_MANIFEST_TEMPLATE_RELATIVE_PATH);
      m_androidManifestTemplateXmlURL = URLFactory.newURL(templateOutputDirUrl, 
                                                                                                                          FRAMEWORK_ANDROID_MANIFEST_TEMPLATE_FILE_NAME);
    }
    
    return m_androidManifestTemplateXmlURL;
  }

  public String getApplicationPackageName(AndroidOptions androidOptions)
  {
    // The package name is cached from the first call's argument. Later calls return that value
    // even when passed different options.
    if (null == m_applicationPackageName)
    {
      m_applicationPackageName = androidOptions.getAppBundleId();
    }
    
    return m_applicationPackageName;
  }
  
  public URL getAndroidPlatformJarURL()
    throws DeployException
  {
    // The field is assigned only after the SDK platform path resolves. If that lookup throws, the
    // field stays null and the next call tries again.
    if (null == m_androidFolderURL)
    {
      m_androidFolderURL = FileUtils.newFileUrl(URLFactory.newDirURL(AndroidDeployUtil.getAndroidPlatformPath()), 
                                                ANDROID_JAR_FILE_NAME);
    }
    
    return m_androidFolderURL;
  }
  
  // @return URL for the aligned APK file. This file must get transferred to the device.
  public URL getAndroidAlignedApplicationURL()
  {
    if (null == m_alignedAppURL)
    {
      m_alignedAppURL = _getOutputFilePath(ALIGNED_APK_FILE_NAME);
    }

    return this.m_alignedAppURL;
  }
  
  @Override
  public URL getApplicationFileToSignUrl()
  {    
    // Signing applies to the aligned APK, not to the archive-named APK from
    // getAndroidApplicationURL.
    return getAndroidAlignedApplicationURL();
  }
  
  /**
   * @return URL of the androidtransform.xsl entry in the runtime JAR.
   */
  public URL getAndroidPreferenceXslURL()
  {
    return getAdfmfJarEntryUrl(ANDROID_PREFERENCE_TRANFORM_JAR_ENTRY_PATH);
  }

  /**
   * @return URL of the androidpreferences.xsd entry in the runtime JAR.
   */
  public URL getAndroidPreferenceXsdURL()
  {
    return getAdfmfJarEntryUrl(ANDROID_PREFERENCE_XML_SCHEMA_ENTRY_PATH);
  }
  
  /**
   * Returns the .adf folder's META-INF URL in the application assets output location (temp_assets/.adf/META-INF)
   * @return - URL for the .adf/META-INF folder in the assets
   */
  @Override
  public URL getDeploymentAdfMetaInfUrl()
  {
    URL applicationAssetsOutputUrl = getApplicationAssetsOutputURL();
    URL deploymentAdfDirectory = URLFactory.newDirURL(applicationAssetsOutputUrl, ".adf");
    // This resolves to temp_assets/.adf/META-INF in the output directory. maf-application.xml and
    // maf-feature.xml are resolved here.
    return URLFactory.newDirURL(deploymentAdfDirectory, "META-INF");
  }

  @Override
  public URL getDeploymentMafApplicationXmlFileUrl()
  {
    URL adfOutputUrl = getDeploymentAdfMetaInfUrl();
    return FileUtils.newFileUrl(adfOutputUrl, 
                                                "maf-application.xml");
  }

  @Override
  public URL getDeploymentAdfmfFeatureXmlFileUrl()
  {
    URL adfOutputUrl = getDeploymentAdfMetaInfUrl();
    return FileUtils.newFileUrl(adfOutputUrl, 
                                                "maf-feature.xml");
  }
  

  @Override
  public URL getDeploymentFARsURL()
  {
    URL applicationAssestsOutputURL = getApplicationAssetsOutputURL();
    return URLFactory.newDirURL(applicationAssestsOutputURL, 
                               "FARs");    
  }

  /**
   * @return - URL for the maf_preferences.xml location under the xml folder of the application resource output directory.
   */
  public URL getAndroidPreferenceXmlURL()
  {
    URL rootFolderURL = getApplicationResourceOutputURL();
    URL xmlFolderURL = URLFactory.newDirURL(rootFolderURL, "xml");
    return FileUtils.newFileUrl(xmlFolderURL, MAF_PREFERENCES_XML_FILENAME);
  }
  
  public URL getAndroidFrameworkURL()
  {
    URL supportDirURL = FileUtils.getSupportFilesDirectoryUrl();
    URL androidFrameworkTemplateDirURL = URLFactory.newURL(supportDirURL, ANDROID_DIR_NAME);
    URL frameworkZipURL = URLFactory.newURL(androidFrameworkTemplateDirURL, FRAMEWORK_ZIP_FILE_NAME);
    // This points inside Oracle_ADFmf_Framework.zip through a jar URL, at its framework/Android
    // entry. getAndroidFrameworkOutputURL is the framework directory in the output directory.
    URL frameworkFileJarURL = URLFactory.newJarURL(frameworkZipURL, null);
    return URLFactory.newDirURL(frameworkFileJarURL, 
                                FRAMEWORK_TEMPLATE_ANDROID_ROOT_ENTRY_NAME);
  }
  
  public URL getAndroidFrameworkOutputURL()
  {
    if (null == m_androidFrameworkOutputURL)
    {
      m_androidFrameworkOutputURL = URLFactory.newDirURL(getOutputDirectoryURL(), 
                                                         DEPLOY_FRAMEWORK_DIR_NAME);
    }
    
    return m_androidFrameworkOutputURL;
  }

  public URL getAndroidTemplateCordovaDirUrl()
  {
    URL templateFrameworkDirUrl = getAndroidFrameworkURL();
    return URLFactory.newDirURL(templateFrameworkDirUrl, "cordova");
  }
  

  /**
   * @return - the URL of the "public_html" folder in the mobile project.
   */
  public URL getApplicationFeatureURL()
  {
    if (null == m_applicationFeatureURL)
    {
      // public_html is resolved from the parent directory of the project file, so it sits beside
      // that file.
      URL projectURL = getProject().getURL();
      URL parentURL = URLFileSystem.getParent(projectURL);
      m_applicationFeatureURL = URLFactory.newDirURL(parentURL, 
                                                     "public_html");
    }
    
    return this.m_applicationFeatureURL;
  }
  
  // Android application temp_assets directory in the output directory.
  public URL getApplicationAssetsOutputURL() 
  {
    if (null == m_applicationAssetURL)
    {
      final String TEMP_ASSETS = "temp_assets";
      m_applicationAssetURL = URLFactory.newDirURL(getOutputDirectoryURL(), TEMP_ASSETS);
    }
    
    return m_applicationAssetURL;
  }
  
  // returns the URL for "temp_assets/www" in the output directory
  public URL getApplicationPluginWebContentUrl()
  {
    URL appAssetsUrl = getApplicationAssetsOutputURL();
    return URLFactory.newDirURL(appAssetsUrl, "www");    
  }

  // returns the URL for "assets/www" under the output directory.
  public URL getInstalledPluginWebContentUrl()
  {
    URL deployAssetsDirUrl = getAssetsOutputURL(getOutputDirectoryURL());
    return URLFactory.newDirURL(deployAssetsDirUrl, "www");    

  }
  
  // returns the URL for "assets" under the output directory.
  public URL getInstalledPluginAssetsUrl()
  {
    return getAssetsOutputURL(getOutputDirectoryURL());
  }
  
  public URL getPluginAssetsUrl()
  {
    URL javaResDirUrl = getApplicationJavaResourceURL();
    return URLFactory.newDirURL(javaResDirUrl, "assets");
  }

  
  /**
   * @return - URL for the assets.zip file in the java_res directory
   */
  public URL getApplicationAssetsZipURL()
  {
    if (null == m_applicationAssetZipURL)
    {
      // assets.zip is a file in java_res. getPluginAssetsUrl returns java_res/assets, which is a
      // directory.
      m_applicationAssetZipURL = FileUtils.newFileUrl(getApplicationJavaResourceURL(), ASSETS_ZIP_NAME);
    }
    return m_applicationAssetZipURL;
  }

  /**
   * @param parentURL - the input URL folder in which the assets folder has to be appended
   * @return - the URL of the "assets" folder as a child of the passed in folder.
   */
  public URL getAssetsOutputURL(URL parentURL) 
  {
    return URLFactory.newDirURL(parentURL, "assets");
  }

  @Override
  public final URL getFarsExtractionParentFolderUrl()
  {
    // FARs are extracted under temp_assets, which is also the parent of the FARs directory from
    // getDeploymentFARsURL.
    return getApplicationAssetsOutputURL();
  }

  
  // returns the URL of the www directory in the application assets output directory
  @Override
  public URL getApplicationWebContentURL()
  {
    if (null == m_webContentURL)
    {
      // This is the same directory as getApplicationPluginWebContentUrl: temp_assets/www in the
      // output directory. getInstalledPluginWebContentUrl gives assets/www instead.
      m_webContentURL = URLFactory.newDirURL(getApplicationAssetsOutputURL(),
                                                                     "www");
    }
    
    return m_webContentURL;
  }
  
  /**
   * @return - URL to the framework/build/java_res directory in the output directory.
   */
  public URL getFrameworkJavaResourcesOutputURL()
  {
    if (null ==  m_frameworkJavaResourceOutputUrl)
    {
      m_frameworkJavaResourceOutputUrl =  URLFactory.newDirURL(getAndroidFrameworkOutputURL(), FRAMEWORK_JAVA_RES_RELATIVE_PATH );
    }
    return this.m_frameworkJavaResourceOutputUrl;
  }
  
  // build/java_res/assets under the given parent directory.
  public static URL getJavaResAssetsUrl(URL parentUrl)
  {
   // Example: for a parent directory F this gives F/build/java_res/assets.
   URL javaresUrl = URLFactory.newDirURL(parentUrl, FRAMEWORK_JAVA_RES_RELATIVE_PATH);
    return URLFactory.newDirURL(javaresUrl, "assets");
    
  }

  public URL getApplicationJavaResourceURL()
  {
    if (null == m_applicationRawFilesURL)
    {
      m_applicationRawFilesURL = URLFactory.newDirURL(getOutputDirectoryURL(),
                                                                              JAVA_RES_DIR_NAME);
    }
    
    return m_applicationRawFilesURL;
  }
  
  /* Returns the platform paths of the JAR files found in framework/build/jar of the output directory.
   */
  public List<String> getFrameworkJarFilePaths()
  {
    URL jarFolder = URLFactory.newDirURL(getAndroidFrameworkOutputURL(), FRAMEWORK_BUILD_JAR_RELATIVE_PATH);
    URL[] frameworkJarArray = URLFileSystem.list(jarFolder);
    List<String> frameworkJarPathList = new ArrayList<String>();
    
    for (int i = 0; i < frameworkJarArray.length; i++)
    {
      // The assert runs only when assertions are enabled. Without it, a subdirectory entry still
      // goes through the extension check below.
      assert(!URLFileSystem.isDirectoryPath(frameworkJarArray[i]));
      String currPath = URLFileSystem.getPlatformPathName(frameworkJarArray[i]);
      if (ModelUtil.hasLength(currPath))
      {
        String currExt =  FileUtils.getFileExtension(currPath);
        if (ModelUtil.hasLength(currExt))
        {
          // Matching ignores case. Entries whose path or extension is empty are skipped rather
          // than failing. An empty jar directory gives an empty list.
          if (currExt.equalsIgnoreCase(".jar"))
          {
            frameworkJarPathList.add(URLFileSystem.getPlatformPathName(frameworkJarArray[i]));
          }
        }  
      }
    }
    return frameworkJarPathList;
  }
  
  public URL getFrameworkResourceOutputURL()
  {
    if (null == m_frameworkResourceOutputURL)
    {
      m_frameworkResourceOutputURL = URLFactory.newDirURL(getAndroidFrameworkOutputURL(), 
                                                          FRAMEWORK_RES_RELATIVE_PATH);
    }
    
    return m_frameworkResourceOutputURL;
  }

  // The android resources folder under the application root.
  @Override
  public URL getApplicationDefaultResourceFolderURL()
  {
    if (null == m_resourceRootUrl)
    {
      m_resourceRootUrl = 
      URLFactory.newDirURL(McAppUtils.getAppRootURL(getWorkspace()), getApplicationDefaultResourceRelativePath());
    }
    
    return this.m_resourceRootUrl;
  }
  
  public static String getApplicationDefaultResourceRelativePath()
  {   
    return APPLICATION_DEFAULT_RESOURCE_RELATIVE_PATH;
  }

  /* 
   * @return - a reference to the URL of the jvm/lib directory under the application assets output, needed for logging.properties etc.
   */
  public URL getJvmLibUrl()
  {
    // This resolves to temp_assets/jvm/lib under the output directory. It does not resolve under
    // java_res.
    final String JVM_DIR = "jvm";
    URL applicationJavaResFolder = getApplicationAssetsOutputURL();
    URL jvmDirUrl = URLFactory.newDirURL(applicationJavaResFolder, JVM_DIR);
    return URLFactory.newDirURL(jvmDirUrl, LIB_DIR);
  }
    
  /* 
   * @return - directory URL for the "libs" folder under java_res.
   */
  public URL getApplicationCvmLibsURL()
  {
    if (null == this.m_applicationCvmLibsUrl)
    {
      // This is "libs", a sibling of the java_res/lib directory returned by
      // getApplicationCvmLibURL.
      m_applicationCvmLibsUrl = getLibsSubDirURL(getApplicationJavaResourceURL());     
    }

    return m_applicationCvmLibsUrl;
  }

  /** "libs" subdirectory of the given directory.
   */
  public URL getLibsSubDirURL(URL parentDirUrl)
  {
    return URLFactory.newDirURL(parentDirUrl,
                                                            "libs");  
  }

  /**
   * @return - the URL for the lib folder under java_res
   */
  public URL getApplicationCvmLibURL()
  {
    if (null == m_applicationCvmLibUrl)
    {
      // This is "lib", while getApplicationCvmLibsURL gives the sibling java_res/libs directory.
      m_applicationCvmLibUrl = URLFactory.newDirURL(getApplicationJavaResourceURL(), 
                                                                                         LIB_DIR);
    }
    
    return m_applicationCvmLibUrl;
  }

  /* Returns just the name of the dex file.
   */
  public String getDalvikFileName()
  {
    return DEX_CLASSES_FILE_NAME;
  }

 
  /* 
   * Get interface object holding Android-specific configuration options
   */
  @Override
  public ReadableCommonDeploymentOptions getReadableCommonDeploymentOptions()
  {
    AndroidProfile androidProfile = this.getAndroidProfile();
    return androidProfile.getAndroidOptions();
  }

  @Override
  public ApplicationArchiveName getApplicationArchiveName()
  {
    AndroidProfile androidProfile = this.getAndroidProfile();
    AndroidOptions options = androidProfile.getAndroidOptions();
    String primitiveAppArchiveName = options.getApplicationArchiveName();    
    // The name is read from the profile on each call, unlike the name cached by
    // getAndroidApplicationURL.
    return new ApplicationArchiveName(primitiveAppArchiveName);
  }
  
  @Override
  protected URL getDeploymentApplicationAdfFolderParentUrl()
  {
    return this.getApplicationAssetsOutputURL();
  }

  /* 
   * Get disposition of -debug flag. 
   */
  @Override
  public boolean isDebugMode()
  {
    return m_androidOptions.getIsDebugMode();
  }
  
  /* Return device version JS sources zip file JAR entry URL, based on the "isDebug" value. */
  @Override
  public URL getPlatformSpecificJavaScriptSourceZipURL()
  {
    URL zipFileUrl = null;
    final URL supportFilesDirectoryURL = FileUtils.getSupportFilesDirectoryUrl();
    final URL javascriptSrcDir = URLFactory.newDirURL(supportFilesDirectoryURL, "javascript");
    final URL javascriptAndroidSrcDir = URLFactory.newDirURL(javascriptSrcDir, ANDROID_DIR_NAME);
    // The debug flag is read on every call and not cached, so the chosen zip follows the current
    // option value.
    if (isDebugMode())
    {
      zipFileUrl = URLFactory.newDirURL(javascriptAndroidSrcDir, "ADFmf_AmxJavascript_debug_Android.zip");

    }
    else
    {
      zipFileUrl = URLFactory.newDirURL(javascriptAndroidSrcDir, "ADFmf_AmxJavascript_release_Android.zip");

    }
    return URLFactory.newJarURL(zipFileUrl, null);
  }
  
  @Override
  public void copySecurityRelatedFiles() throws IOException
  {
    Map<URI, String> securityRelatedFilesToCopy = new HashMap<URI, String>();
    try 
    {
      // read SSL cacerts
      URL cacertsUrl = this.getCacertsFileUrl();
      if (URLFileSystem.exists(cacertsUrl))
      {
        // Keys are source file URIs; values are entry paths inside jvmlibs.zip. A file that does
        // not exist is left out of the map.
        securityRelatedFilesToCopy.put(cacertsUrl.toURI(), "security/cacerts");
      }      
      // read java.security
      URL javaSecurityUrl = this.getJavaSecurityFileUrl();
      if (URLFileSystem.exists(javaSecurityUrl))
      {
        securityRelatedFilesToCopy.put(javaSecurityUrl.toURI(), "security/java.security");
      }
    }
    catch (URISyntaxException e)
    {
      throw new IOException(e);
    }

    // update  jvmlibs.zip
    _updateJvmLibsZipWithFiles(securityRelatedFilesToCopy);
  }
  
  public URL getApplicationPreferencesXmlUrl()
  {
    return URLFactory.newURL(getApplicationResourceOutputURL(), APPLICATION_MAF_PREFERENCES_XML_RELATIVE_PATH);
  }

  public URL getDefaultStringsXmlFileUrl()
  {
    return URLFactory.newURL(getApplicationResourceOutputURL(), APPLICATION_DEFAULT_MAF_STRINGS_XML_RELATIVE_PATH);    
  }

  public URL getDefaultArraysXmlFileUrl()
  {
    return URLFactory.newURL(getApplicationResourceOutputURL(), APPLICATION_DEFAULT_MAF_ARRAYS_XML_RELATIVE_PATH);        
  }
  
  public URL getFrameworkConfigXmlUrl()
  {
    // This is the file doesTemplateExist checks for, under framework/build/res/xml.
    return URLFactory.newURL(getFrameworkResourceOutputURL(), CONFIG_XML_RELATIVE_PATH);
  }
  
  /**
   * Returns the URL of the maf.properties file in the jvm/lib directory.
   */
  @Override
  public URL getDeploymentMafPropertiesFileUrl()
  { 
    URL destinationFolderUrl = getJvmLibUrl();
    URL fileUrl = FileUtils.newFileUrl(destinationFolderUrl,   "maf.properties");      
    return fileUrl;
  }
  
  /**
   * Returns the URL of the logging properties file
   * @return URL of the logging properties file
   */
  @Override
  public URL getDeploymentLoggingPropertiesFileUrl()
  {
    URL destinationFolderUrl = getJvmLibUrl();
    URL fileUrl = FileUtils.newFileUrl(destinationFolderUrl, "logging.properties");
    return fileUrl;
  }

  // "libs" directory in the output directory
  public URL getDeployLibsDirUrl()                                                       
  {                                                                                          
    return URLFactory.newDirURL(getOutputDirectoryURL(), "libs");                                                      
  }

  @Override
  public URL getDeployCordovaRootDirUrl()
  {
    return URLFactory.newDirURL(getOutputDirectoryURL(), "cordova");                                                 
  }
  
  
  /**
   * Provides a "list" of the cmd line arguments needed by the plugin helper to deploy Android Cordova plugins.
   *
   * @return - the command line arguments that represent plugin helper:deployplugins command line
   */
  @Override
  public List<String> getMafHelperDeployPluginsCommandLine() throws DeployException
  {
    DeployPluginsCommand deployPluginsCmd = new DeployPluginsCommand();
    deployPluginsCmd.setJdkBinDirUrl(getJdkBinUrl());
    deployPluginsCmd.setMafHelperUrl(getMafHelperJarUrl());
    deployPluginsCmd.setConfigJsonUrl(getConfigJsonUrl());
    
    return deployPluginsCmd.getCommandLineArguments();
  }
  
  /**
   * Obtains and returns the URL pointing to the Android annotations jar file
   * @return the URL pointing to the Android annotations jar file
   * @throws DeployException if the Android SDK can not be found
   */
  public URL getAndroidAnnotationsJarUrl() throws DeployException
  {
    String ANNOTATIONS_JAR_RELSPEC = "tools/support/annotations.jar";
    
    URL platformSdkDir = URLFactory.newDirURL(AndroidDeployUtil.getAndroidSdkPath());      
    // This path resolves against the SDK root, not the platform directory used by
    // getAndroidPlatformJarURL. A failed SDK lookup surfaces as the declared DeployException.
    return FileUtils.newFileUrl(platformSdkDir, ANNOTATIONS_JAR_RELSPEC);
  }

  @Override
  public boolean isTestAutomationEnabled()
  {
    AndroidProfile androidProfile = this.getAndroidProfile();
    return androidProfile.getAndroidOptions().getTestAutomationFlag();
  }
  
  @Override
  public String getConfiguredAutomatedTestPluginId()
  {
    AndroidProfile androidProfile = this.getAndroidProfile();
    return androidProfile.getAndroidOptions().getTestAutomationPluginId();
  }
  
  @Override
  public boolean isApplicationTransportSecuritySupported()
  {
    // This is always false on Android, and the disable flag below is likewise fixed at false.
    return false;
  }

  @Override
  public boolean getDisableApplicationTransportSecurity()
  {
    return false;
  }
  
  public AndroidProfile getAndroidProfile()
  {
    McProfile profile = super.getProfile();
    // Only an AndroidProfile is accepted. Any other profile type fails here with
    // IllegalStateException before the cast below is reached.
    if (!(profile instanceof AndroidProfile))
    {
      String msg = "Object type " + McProfile.class.getSimpleName()+ " not superclass of type " +
                   AndroidProfile.class.getSimpleName();
      throw new IllegalStateException(msg);
    }
    
    return (AndroidProfile)profile;
  }
  
  /**
   * Returns the URL of the jvmlibs.zip file
   * @return the URL of the jvmlibs.zip file
   */
  public URL getjvmlibsZipURL()
  {
    // This is the zip that copySecurityRelatedFiles adds entries to. It lies in java_res of the
    // output directory.
    URL applicationJavaResURL = getApplicationJavaResourceURL();
    return FileUtils.newFileUrl(applicationJavaResURL, "jvmlibs.zip");
  }
  
  /**
   * Updates the 'jvmlibs.zip' file with any security-related files that 
   * should be copied. 
   * @param filesToUpdate Mapping of Files to update (URI Key) with the 
   * position inside the Zip file as the value
   * @throws FileNotFoundException
   * @throws IOException
   */
  private void _updateJvmLibsZipWithFiles(Map<URI,String> filesToUpdate) 
    throws FileNotFoundException, IOException
  {
    // An empty map leaves jvmlibs.zip unopened and untouched. So when neither cacerts nor
    // java.security exists, the zip need not exist either.
    if (!filesToUpdate.isEmpty())
    {
      URL jvmlibsZipURL = getjvmlibsZipURL();
      FileUtils.addFilesToExistingZip(new File(jvmlibsZipURL.getPath()), filesToUpdate);
    }
  } 

  /**
   * @param filePath
   * @return - URL of the given file name in the output directory.
   */
  private URL _getOutputFilePath(String filePath)
  {
    URL outputDir = getOutputDirectoryURL();
    return FileUtils.newFileUrl(outputDir, filePath);
  }
}
