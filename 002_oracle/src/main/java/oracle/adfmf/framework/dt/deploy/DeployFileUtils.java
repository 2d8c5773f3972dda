package oracle.adfmf.framework.dt.deploy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.McTechnologyUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecResultsLogger;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.common.util.java.JdkTools;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ReadableCommonDeploymentOptions;
import oracle.adfmf.framework.dt.deploy.commonbuild.ApplicationConfigJsonKey;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfile;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfileFactory;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.file.FileTable;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DependableFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.common.LibraryDependencies;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.model.JavaProject;

/**
 *  DeployFileUtils<BR/>
 *  This class is meant to be the single provider of file locations for various
 *  files/resources used throughout the application deployment process.
 **/
public abstract class DeployFileUtils {

    public DeployFileUtils(Workspace workspace, 
                    McProfile mcProfile) {
        super();
        // These asserts only run when assertions are enabled. Without them, null arguments are
        // stored as given.
        assert (null != mcProfile);
        assert (null != workspace);
        m_workspace = workspace;
        m_profile = mcProfile;
    }


  /** 
   *  Get the URL of the deployment '.adf' folder, lazily created under the
   *  deployment application '.adf' parent folder.<BR/>
   *  Note: This URL always ends with '/'
   **/
  public URL getDeploymentApplicationAdfFolderUrl()
  {
    // Built once and cached; later changes to the parent URL are not picked up. The parent
    // supplies the path delimiter, which is why this URL ends with '/'.
    if(null == _deploymentAdfFolderUrl)
    {
      _deploymentAdfFolderUrl = URLFactory.newDirURL(getDeploymentApplicationAdfFolderParentUrl(),
        _DEPLOYMENT_APPLICATION_ADF_FOLDER_NAME);
    }
    
    return _deploymentAdfFolderUrl;
  }

    /**
     *  Get application-level .adf folder where we keep all of the design-time resources such as
     *  maf-config.xml, maf-application.xml, etc.
     *  
     *  @return Will be a Dir URL
     */
    public URL getApplicationAdfFolderUrl() throws
                                            DeployException {
        // Both failures from McAppUtils are rethrown as DeployException, so callers only need to
        // handle one exception type.
        try {
            return McAppUtils.getApplicationAdfFolderUrl(getWorkspace());
        } catch (FileNotFoundException fnfe) {
            throw new DeployException(fnfe);
        } catch (IllegalStateException ise) {
            throw new DeployException(ise);
        }
    }
  
  /** Should return a URL with deployment target appropriate '/' delimiter */
  protected abstract URL getDeploymentApplicationAdfFolderParentUrl();


  /** Returns the file URL for maf-application.xml to sign */
  public abstract URL getApplicationFileToSignUrl();
  
  /** Returns the MAF Helper command-line arguments to deploy the maf-plugins.xml */
  public abstract List<String> getMafHelperDeployPluginsCommandLine() throws DeployException;

  /**
   *  @return URL to our platform SDK installation's JDK 'bin' folder.  This is
   *  the directory that contains java tools.
   */
  public URL getJdkBinUrl() throws
                                DeployException {
    try {

        JdkTools jdkTools = new JdkTools();
        return jdkTools.getJdkBinUrl();
    } catch (MobileException mex) {

        throw new DeployException(mex.getMessage(), mex);
    } 
  }


  /**
   * File URL for the maf-application.xml file for the workspace.
   * @return
   */
  public URL getAdfmfApplicationXmlFileUrl()
  {
    return McAppUtils.getApplicationXmlURL(getWorkspace());
  }

  /**
   * Returns the URL to the application level cacerts file for this configuration
   * (e.g. default to install cacerts or cacerts checked into the app).
   * @return
   */
  public URL getCacertsFileUrl()
  {
    return McAppUtils.getCacertsFileUrl(getWorkspace());
  }

  /**
   * Returns the URL to java.security for this project for the current mobile config
   * @return
   */
  public URL getJavaSecurityFileUrl()
  {
    return McAppUtils.getJavaSecurityFileUrl(getWorkspace());
  }
  
  
  /**
   * Returns the URL for the adfmf-feature xml file defined for this project.
   *
   * @return File URL for the adfmf-feature xml file defined for this project.
   */
  public URL getProjectAdfmfFeatureXmlFileUrl()
  {
    return McAppUtils.getProjectFeatureXmlUrl(getProject());
  }


  /**
   * Allows one to retrieve a URL to an internal Jar Entry
   * @param jarEntryPath
   * @return
   */
  public URL getAdfmfJarEntryUrl(final String jarEntryPath)
  {
    // Resolved through this class's loader. ClassLoader.getResource returns null when the entry is
    // not on its path.
    return this.getClass().getClassLoader().getResource(jarEntryPath);
  }

  /**
   * @return The workspace instance that this class was constructed with
   */
  public Workspace getWorkspace()
  {
    return m_workspace;
  }

  /**
   * Returns the project within the workspace that has the
   * maf-feature.xml (first one it finds)
   * @return
   */
  public Project getProject()
  {
    // A null result is not cached, so each call repeats the search until a project is found.
    // Projects are tried in workspace order, and the first one whose feature XML exists on disk
    // wins.
    if (null == m_project)
    {
      // First look for a project with an existing feature xml file.
      Collection<Project> projectCollection = m_workspace.projects();
      for (Project currProject : projectCollection)
      {
        URL featureXmlUrl = McAppUtils.getProjectFeatureXmlUrl(currProject);
        if (null != featureXmlUrl && URLFileSystem.exists(featureXmlUrl))
        {
          m_project = currProject;
          break;
        }
      }

      // If not, look for Container-compatible UI project in workspace.
      if (null == m_project)
        m_project = McTechnologyUtils.findFirstUIProjectInWorkspace(m_workspace);
    }
    return m_project;
  }

  /**
   * Returns the directory where the ApplicationController's FAR files are
   * in the deployed archive.
   *
   * @return
   */
  public URL getApplicationControllerDeployDirURL()
  {
    URL farsDeployURL = getDeploymentFARsURL();
    // The ApplicationController's folder name is resolved against the deployment FARs folder that
    // the subclass supplies.
    return URLFactory.newDirURL(farsDeployURL, McAppUtils.getApplicationControllerFolderName(getWorkspace()));
  }

  /**
   * The mobile profile instance that was passed into the constructor
   * @return
   */
  public McProfile getProfile()
  {
    return m_profile;
  }

  /**
   * Returns  the ReadableCommonDeploymentOptions instance for this deployment.
   *
   * @return The ReadableCommonDeploymentOptions instance for this deployment.
   */
  public abstract ReadableCommonDeploymentOptions getReadableCommonDeploymentOptions();

  /**
   * Get name of .maa/bundle/tar.gz file.
   *
   * @return
   */
  public abstract ApplicationArchiveName getApplicationArchiveName();

  /**
   * Returns the profile name
   *
   * @return
   */
  protected String getDeploymentProfileName()
  {
    // An empty name counts as unset here, so an empty value is replaced by the profile name on
    // every call.
    if (!ModelUtil.hasLength(m_deploymentProfileName))
      m_deploymentProfileName = m_profile.getName();

    return m_deploymentProfileName;
  }

  /**
   * URL for the directory where the maf-application.xml template file lives.
   *
   * @return Will return an ALWAYS non-null URL, with final '/'
   */
  public abstract URL getDeploymentAdfMetaInfUrl();

  /**
   * Returns an accurate URL to the deployment Archive's maf-application.xml.
   * @return the URL to the deployment Archive's maf-application.xml.
   */
  public abstract URL getDeploymentMafApplicationXmlFileUrl();
  
  /**
   * Returns an accurate URL to the deployment Archive's adfmf-feature.xml.
   * 
   * @return the URL to the deployment Archive's adfmf-feature.xml.
   */
  public abstract URL getDeploymentAdfmfFeatureXmlFileUrl();


  /**
   * Returns whether or not the template folder contains the maf-application.xml
   *
   * @return
   */
  public abstract boolean doesTemplateExist();

  /**
   * Copy over any secuirty relata files (e.g. keystore, jks) to the deployment directory.
   * @throws IOException
   */
  public abstract void copySecurityRelatedFiles()
    throws IOException;

  /**
   * Returns the maf.properties file location after deployment
   *
   * @return
   */
  public abstract URL getDeploymentMafPropertiesFileUrl();

  /**
   * Returns the logging.properties file location after deployment
   * @return
   */
  public abstract URL getDeploymentLoggingPropertiesFileUrl();

  /**
   * Returns the maf.properties file location in the Application (i.e.
   * source instead of template folder)
   *
   * @return
   */
  public URL getApplicationMafPropertiesFileUrl()
  {
    URL metaInfUrl = McAppUtils.getApplicationSrcMetaInfDirURL(m_workspace);
    URL fileUrl = FileUtils.newFileUrl(metaInfUrl, "maf.properties");
    return fileUrl;
  }
  
  /**
   * Returns the client certificate extension for this application
   * @return
   */
  public String getApplicationClientSslFileExtension()
  {
    return McAppUtils.getClientSslCertExtension(m_workspace);
  }
  
  /**
   * Returns the server certificate extension for this application
   * @return
   */
  public String getApplicationServerSslFileExtension()
  {
    return McAppUtils.getServerSslCertExtension(m_workspace);
  }

  /**
   * Returns the logging.properties file location in the Application (i.e.
   * source instead of template folder)
   *
   * @return
   */
  public URL getApplicationLoggingPropertiesFileUrl()
  {
    URL metaInfUrl = McAppUtils.getApplicationSrcMetaInfDirURL(m_workspace);
    URL fileUrl = FileUtils.newFileUrl(metaInfUrl, "logging.properties");
    return fileUrl;
  }

  /**
   * Get the deployment output directory.
   * @return
   */
  public URL getOutputDirectoryURL()
  {
    if (null == m_outputDirectoryURL)
    {
      // Cached on first use. If the profile's jar URL changes later, this keeps returning the old
      // parent directory.
      m_outputDirectoryURL = URLFileSystem.getParent(m_profile.getJarURL());
    }
    return m_outputDirectoryURL;
  }

  /**
   * Gets the Path for the "QuickDeploy" folder.
   * @return the Path for the "QuickDeploy" folder.
   */
  public Path getQuickDeployFolderPath()
  {
    URL directoryUrl = getOutputDirectoryURL();
    Path directoryPath = FileUtils.toPath(directoryUrl);
    // "QuickDeploy" is resolved beside the profile's output jar.
    return directoryPath.resolve(QUICK_DEPLOY_FOLDER_NAME);
  }

  /**
   * Get the output jar file URL for this group profile.
   * @return
   */
  public URL getJarURL() throws DeployException
  {
    // Lazily set m_jarURL
    if (null == m_jarURL)
    {
      m_jarURL = m_profile.getJarURL();
      // A null jar URL is not cached, so a later call asks the profile again and throws again if
      // it is still null.
      if (null == m_jarURL)
        throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00051"), 
                                  m_profile.getName());
    }
    return m_jarURL;
  }

  /**
   * @return the file URL for the output config.json file.
   */
  public URL getConfigJsonOutputUrl()
  {
    return getOutputDirectoryURL();
  }
  
  /**
   * @return the file URL for the template config.json file.
   */
  public URL getConfigJsonUrl()
  {
    URL deployDirUrl = getOutputDirectoryURL();
    // The template config.json sits directly in the deployment output directory.
    return FileUtils.newFileUrl(deployDirUrl, "config.json");
  }

    /**
     *  Query for the location of the 'plugman' command line utility.
     *
     * @return  Should never be null.
     */
    public URL getPlugmanInstallDirUrl()
    {
        // With the constants below the relative path is "tools/plugman/node_modules/.bin",
        // resolved under the support files directory.
        final String PLUGMAN_BIN_FOLDER_REL_SPEC = "/node_modules/.bin";
        final String PLUGMAN_INSTALL_DIR_REL_PATH = 
            String.format
              ("%s%s", 
               "tools/plugman",
               PLUGMAN_BIN_FOLDER_REL_SPEC);
        
        URL supportFilesDirectoryUrl = 
          FileUtils.getSupportFilesDirectoryUrl();
        return 
          URLFactory.newDirURL(supportFilesDirectoryUrl,
                               PLUGMAN_INSTALL_DIR_REL_PATH);
  }

    /**
     * OS X URL extension.
     * @return Node installation OS X bin directory URL
     */
    public URL getOSXNodeInstallDirUrl() {
      final String tools_node_darwin_x64_path_suffux = 
        "tools/node-darwin-x64";
      return _getNodeInstallDirUrl(tools_node_darwin_x64_path_suffux);
    }

    /**
     * Linux URL extension.
     * @return Node installation Linux bin directory URL
     */    
    public URL getLinuxNodeInstallDirUrl() {
       final String tools_node_linux_x86_path_suffix =
           "tools/node-linux-x86";
       return _getNodeInstallDirUrl(tools_node_linux_x86_path_suffix);
    }

   public URL getMafHelperJarUrl()
  {
      return FileUtils.newFileUrl(FileUtils.getSupportFilesDirectoryUrl(), "maf-helper.jar");
  }

	/**
	 * Returns the URL for the Extension tools directory which can be used when passing a relative path
	 * to ExecWrapper.
	 */
  public static URL getExtensionToolsDirUrl()
  {
    final String TOOLS_DIR_REL_SPEC = "tools";
    return 
      URLFactory.newDirURL(FileUtils.getSupportFilesDirectoryUrl(),
                           TOOLS_DIR_REL_SPEC);
  }

    /**
     *  Returns the location on disk where we keep cordova platform-related
     *  resources for the current DeployProfile.
     **/
  public abstract URL getDeployCordovaRootDirUrl();
  
  /**
   * Returns the location of maf-plugins.xml post-deployment.
   * 
   * @return A URL to maf-plugins.xml in the Deployment folder
   */
  public URL getDeployMafPluginsXmlUrl()
  {
    // maf-plugins.xml is placed in the deployment META-INF folder that the subclass supplies.
    return FileUtils.newFileUrl(getDeploymentAdfMetaInfUrl(), 
                                "maf-plugins.xml");
  }

  /**
   * Returns the FAR name for the project, i.e. the project's file name.
   *
   * @param project The Project for which we want the FAR name.
   * @return The FAR name for the project.
   */
  public static String createProjectFarName(Project project)
  {
    // The name of the project file URL serves as the FAR name. getProjectFarFileName appends
    // ".jar" to it.
    return URLFileSystem.getName(project.getURL());
  }

  /**
   * Returns the .jar file name for the project's FAR.
   *
   * @param project The Project for which we want the FAR file name.
   * @return The FAR name with a ".jar" extension.
   */
  public static String getProjectFarFileName(Project project)
  {
    String farName = createProjectFarName(project);
    return farName + ".jar";
  }


  /**
   * This map defines the POPULATED MafProperties we want to update at build time
   * with the the appropriate keys with differing values depending on the project
   * type (e.g. App Controller vs. HTML5 UI)
   *
   * @return a map:  {propertyName, {key, UpdatedValue}}
   */
  public static Map<ApplicationConfigJsonKey, Map<ApplicationConfigJsonKey, String>> 
    getPropertiesToUpdateAtBuild(Workspace workspace)
  {
    // The result is {MAF_PROPERTIES: {APPLICATION_CONTROLLER: <ApplicationController folder
    // name>}}. Each call builds new maps, so callers may modify them.
    Map<ApplicationConfigJsonKey, String> mafPropertiesUpdatesMap = new HashMap<ApplicationConfigJsonKey, String>();
    mafPropertiesUpdatesMap.put(ApplicationConfigJsonKey.APPLICATION_CONTROLLER, 
                                McAppUtils.getApplicationControllerFolderName(workspace));

    Map<ApplicationConfigJsonKey, Map<ApplicationConfigJsonKey, String>> updateMap = 
      new HashMap<ApplicationConfigJsonKey, Map<ApplicationConfigJsonKey, String>>();
    updateMap.put(ApplicationConfigJsonKey.MAF_PROPERTIES, mafPropertiesUpdatesMap);

    return updateMap;
  }

  /**
   * Returns the URL to the 'TransformUtilities.xsl' file in the Jar.
   *
   * @return The URL to the 'TransformUtilities.xsl' file in the Jar.
   */
  public URL getTransformUtilitiesXslUrl()
  {
    return getAdfmfJarEntryUrl(TRANSFORM_UTILITIES_XSL_JAR_ENTRY_PATH);
  }

  /**
   * Returns an URL to the 'SetIncludes.xsl' file in the Jar.
   *
   * @return The URL to the 'SetIncludes.xsl' file in the Jar.
   */
  public URL getXslSetIncludesXslUrl()
  {
    return getAdfmfJarEntryUrl(SET_INCLUDES_XSL_JAR_ENTRY_PATH);
  }

    /**
     * Create the URL for the 'maf-config.xml' file in the deployment META-INF folder.
     *
     * @return The URL for the deployment 'maf-config.xml' file.
     */
    public URL getDeploymentMafConfigUrl()
    {
      URL adfOutputUrl = getDeploymentAdfMetaInfUrl();
      return FileUtils.newFileUrl(adfOutputUrl, 
                                  "maf-config.xml");
    }

 /**
   * Returns a URL to the connections.xml file in the deployment archive.
   * @return
   */
  public URL getDeploymentConnectionsXmlFileUrl()
  {
    URL tempXcodeAdfMetaInfDirUrl = getDeploymentAdfMetaInfUrl();

    return FileUtils.newFileUrl(tempXcodeAdfMetaInfDirUrl, 
                                "connections.xml");
  }

  //	  *************************************************************************
  //
  //	      ADFmf application-specific accessors
  //
  //	  *************************************************************************
  //

  /**
   * Returns the application's controller project in the workspace.
   *
   * @return The "application controller" project in the Workspace.
   */
  public Project getApplicationControllerProject(Logger logger)
  {
    Project project = McAppUtils.getApplicationControllerProject(getWorkspace(), logger);
    // Unlike McAppUtils, this method never returns null; a missing ApplicationController project
    // is an IllegalStateException.
    if (null == project) throw new IllegalStateException("Cannot find project ApplicationController");
    return project;
  }

  /**
   * Returns a URL to the Application's "resources" folder.
   * @return
   */
  public URL getApplicationDefaultResourceFolderURL()
  {
    if (null == m_resourceRootUrl)
      m_resourceRootUrl = URLFactory.newDirURL(McAppUtils.getAppRootURL(getWorkspace()), "resources");

    return m_resourceRootUrl;
  }

  /**
   * Returns a URL to the Application's "resources/build" folder.
   * @return
   */
  public URL getApplicationDefaultResourceBuildFolderURL()
  {
    // Fills m_resourceRootUrl as a side effect, so the result is always "<app
    // root>/resources/build/".
    if (null == m_resourceRootUrl)
      getApplicationDefaultResourceFolderURL();
    return URLFactory.newDirURL(m_resourceRootUrl, APPLICATION_DEFAULT_BUILD_RELATIVE_PATH);
  }


  /**
   * Returns the URL for the application controller in the deployment archive.
   * @return
   */
  public URL getDeploymentAppControllerMetaInfUrl()
  {
    URL deployedAppControllerFarUrl = getApplicationControllerDeployDirURL();

    // META-INF is resolved under the ApplicationController's folder in the deployed FARs
    // directory.
    URL configDirectory = URLFactory.newDirURL(deployedAppControllerFarUrl, "META-INF");
    return configDirectory;
  }
  
  /** Returns the URL for the amx.css file in the current configuration. */
  public URL getAmxCssURL()
  {
    URL cssURL = URLFactory.newDirURL(getApplicationWebContentURL(), "css");
    return URLFactory.newDirURL(cssURL, "amx.css");
  }


  public URL getAppDeployerSkinsURL(URL appControllerWebContentURL)
  {
    return URLFactory.newDirURL(appControllerWebContentURL, "skins");
  }
    
  /**
   * Returns the location of the ADFmf_AmxJavascript_debug.zip file (the
   * ADFmf_AmxJavascript_release.zip files when in non-debug mode).
   *
   * @return
   */
  public URL getJavaScriptSourceZipURL()
  {
    URL zipFileUrl = null;
    URL supportFilesDirectoryURL = FileUtils.getSupportFilesDirectoryUrl();
    URL javascriptSrcDir = URLFactory.newDirURL(supportFilesDirectoryURL, "javascript");
    if (isDebugMode())
      zipFileUrl = URLFactory.newDirURL(javascriptSrcDir,"ADFmf_AmxJavascript_debug.zip");
    else
      zipFileUrl = URLFactory.newDirURL(javascriptSrcDir,"ADFmf_AmxJavascript_release.zip");


    // A null entry gives the jar URL for the root of the zip, so callers can address files inside
    // it. Debug mode selects the _debug zip; otherwise the _release zip is used.
    return URLFactory.newJarURL(zipFileUrl, null);

  }
  
  public abstract URL getPlatformSpecificJavaScriptSourceZipURL();


  /**
   * Queries the project Index for XML source nodes, locking the Index while
   * querying.
   * @param workspace
   * @param project
   * @param qc
   * @param logger
   *
   * @return <b>Will return a empty List rather then a null List</b>
   */
  public static List<XMLSourceNode> 
    getProjectXmlSourceNodesFromIndex(Workspace workspace, 
                                      Project project,
                                      QueryCriteria qc,
                                      Logger logger) throws
                                                            DeployException,
                                                            IllegalArgumentException
  {
    Index projectIndex = null;
    List<XMLSourceNode> xmlFileList = null;

     // These null checks run before the try block, so the IllegalArgumentException reaches the
     // caller unwrapped. Anything thrown inside the try, including the DeployException below,
     // comes out wrapped in a new DeployException.
     if ((null == workspace) ||
       (null == project) ||
       (null == qc) ||
       (null == logger)) {
       throw new IllegalArgumentException();
     }

     try
     {

      projectIndex = IndexManager.getIndexManager().getIndex(workspace, project);
       
      if (null != projectIndex)
      {
        // The Index stays locked for both queries and the node creation. The finally block is the
        // only place that unlocks and releases it, so every path that locks must leave through
        // that finally.
        projectIndex.lock();
 
        // get set of matching files first
        URL[] urlArray = projectIndex.blockingQuery(qc);

        List<URL> invalidFileUrlList = new ArrayList<URL>();
      
        URL projectOutputDirUrl = JavaProject.getInstance(project).getOutputDirectory();
        
        xmlFileList = 
            _createProjectXmlSourceNodes(Arrays.asList(urlArray), 
                                         invalidFileUrlList, projectOutputDirUrl);
        // Some files returned by the Index may no longer exist on disk. Their directories are
        // invalidated and the query runs once more. If files are still missing after this single
        // retry, the deployment fails; there is no second retry.
        if (!invalidFileUrlList.isEmpty())
        {
          // Force reset of the Index
          _invalidateDirectories(invalidFileUrlList, URLFileSystem.getName(project.getURL()), logger);
        
          // Try again.
          URL[] updatedUrlArray = projectIndex.blockingQuery(qc);

          // The helper also clears this list itself. Clearing it here keeps the second pass from
          // seeing URLs left over from the first pass.
          invalidFileUrlList.clear();
        
          xmlFileList = 
              _createProjectXmlSourceNodes(Arrays.asList(updatedUrlArray), 
                                           invalidFileUrlList, projectOutputDirUrl);
          if (!invalidFileUrlList.isEmpty())
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-02010", 
                                                       URLFileSystem.getName(project.getURL())));
        }
      }

      // The Index can be null for the project, in which case nothing was queried. An empty list is
      // returned so callers never receive null.
      if (null == xmlFileList) {
          xmlFileList = new ArrayList<XMLSourceNode>();
      }
      
    }
    catch (Exception e)
    {
      throw new DeployException(e);
    }
    finally
    {
      if (null != projectIndex)
      {
        projectIndex.unlock();
        projectIndex.release();
        projectIndex = null;

      }
    }
    return xmlFileList;
  } // getProjectXmlSourceNodesFromIndex

  
  /**
   * Adds files to a pre-existing zip file.  Any entries that are in both the base zip and file list will be
   * overwritten by the new entry.
   *
   * @param zipFileURL Absolute URL to the base file
   * @param newFilesBasePathURL Absolute URL to the directory containing the new files
   * @param logger A Logger instance to log messages
   *
   * @throws IOException For any IO error in executing.
   * @throws IllegalArgumentException For any invalid values passed in.
   */
  public void addFilesToExistingZip(URL zipFileURL,
                                           URL newFilesBasePathURL,
                                           Logger logger) throws IOException, IllegalArgumentException {
    
    // Get the base file
    File zipFile = new File(zipFileURL.getFile());
    // Temp file to which the base file is renamed so we can read it as we update it
    File tempFile = File.createTempFile(zipFile.getName(), null);
    // Get the files to add
    File basePathDir = new File(newFilesBasePathURL.getPath());
    // Verify that the passed in directory path is, in fact, a directory
    if (!basePathDir.isDirectory())
      throw new IllegalArgumentException();
      
    // Get all files under directory        
    File[] filesToAdd = basePathDir.listFiles();

    // Delete the target file name (should not exist)
    if (!tempFile.delete() || !zipFile.renameTo(tempFile)) {
      // Can't proceed
      String msg = MobileResourceUtils.getMsg("ADF-MBL-01009", zipFile.getAbsolutePath());
      throw new IOException(msg);
    }


    byte[] buf = new byte[1024];

    ZipInputStream zIn = null;
    ZipOutputStream zOut = null;
    // From here until the copy finishes, the original zip content exists only in tempFile. If the
    // copy throws, zipFile may be partly written and tempFile is left in place.
    try {
      zIn = new ZipInputStream (new FileInputStream(tempFile));
      zOut = new ZipOutputStream(new FileOutputStream(zipFile));

      ZipEntry entry = zIn.getNextEntry();

      // Iterate the existing zip entries and add them to the new zip.      
      while (entry != null) {
          // Only names are compared, and only against the top-level entries of the new-files
          // directory. An existing entry "a/b.txt" is never replaced by a new file "b.txt", and
          // both end up in the result.
          String name = entry.getName();
          
          boolean notInFiles = true;

          // See if the new files contain an entry by the same name
          for (File file : filesToAdd)
            if (file.getName().equals(name) && file.exists())
              notInFiles = false;
          
          // If there was no entry in the new file list, add base entry
          if (notInFiles){
            // A fresh ZipEntry is built from the name only, so stored time, comment and method of
            // the original entry are not carried over. putNextEntry closes the previous entry.
            zOut.putNextEntry(new ZipEntry(name));
            // Transfer bytes from the zip file to the output file
            int len;
            // ZipInputStream.read returns -1 at the end of the current entry, not at the end of
            // the archive. This loop therefore copies exactly one entry.
            while ((len = zIn.read(buf)) > 0) {
                    zOut.write(buf, 0, len);
            }
          }

        entry = zIn.getNextEntry();
      }

      // Now add all the new files to the new zip file
      for(int index=0; index<filesToAdd.length; index++) {
        InputStream inStream = null;
        try {
          inStream = new FileInputStream(filesToAdd[index]);
          // New entries are named by the bare file name, so they sit at the root of the archive
          // whatever the base path is.
          zOut.putNextEntry(new ZipEntry(filesToAdd[index].getName()));
          // transfer bytes from the file to the ZIP file
          int len;
          while ((len = inStream.read(buf)) > 0) {
            zOut.write(buf, 0, len);
          }

          zOut.closeEntry();

        } finally {
          FileUtils.closeStream(inStream, logger);
        }
      }

    } finally {
      FileUtils.closeStream(zIn, logger);
      FileUtils.closeStream(zOut, logger);
    }

    // Failing to delete the temporary copy only logs. The updated zip is already complete at this
    // point.
    if (!tempFile.delete()) {
      String msg = MobileResourceUtils.getMsg("ADF-MBL-21024", tempFile.getAbsolutePath());
      logger.info(msg);
    }
  }

  /**
   * Strips off any mnemonics or colons off of incoming label value
   * @param label
   * @return
   */
  public static String stripMnemonicAndColonFromLabel(String label)
  {
    String newLabel = StringUtils.stripMnemonic(label);
    // Only one trailing colon is removed, so "Name::" becomes "Name:". The colon test runs after
    // mnemonic stripping.
    if (newLabel.endsWith(":"))
      newLabel = newLabel.substring(0,newLabel.length()-1);

    return newLabel;
  }

  /**
   * If non-null, returns a trimmed version of the passed in value.  If null, it just returns the
   * null back to the value.
   *
   * @param value Incoming value to trim if non-null
   * @return A null value for a null input.
   */
  public static String getTrimmedStringValue(String value) {
    String valueTrimmed = value;
    if (null != valueTrimmed)
      valueTrimmed = valueTrimmed.trim();

    return valueTrimmed;
  }
  

  /**
   * Returns a new Feature Archive profile name for the project.
   * <br/>The name is '<b>project-name</b>_<b>suffix</b>' followed by a number which is one
   * higher than the highest number found among the project's profiles with the same prefix.
   * @return
   */
  public static String getFeatureArchiveProfileName(Project project)
  {
    final String farProfileNameSuffix = MobileResourceUtils.getText("FEATURE_ARCHIVE_NATIVE_DEFAULT_PROFILE_NAME_PREFIX");
    URL projectRootUrl = McAppUtils.getProjectRootURL(project);
    final String farProfileNamePrefix = URLFileSystem.getName(projectRootUrl);

    // Existing profiles are matched on "<project>_<suffix>" and the rest of the name is parsed as
    // a base-10 number. Non-numeric tails are ignored. Negative tails parse but never beat the
    // starting 0.
    final String fullProfileNamePrefix = String.format("%s_%s", farProfileNamePrefix, farProfileNameSuffix);
    int maxProfileNumber = 0;

    DeploymentProfiles currDeploymentProfiles = DeploymentProfiles.getInstance(project);
    Set<String> profileNameSet = currDeploymentProfiles.getProfileNames(); 
    for (String currProfileName : profileNameSet)
    {
      if (currProfileName.startsWith(fullProfileNamePrefix))
      {
        String currProjectNumber = currProfileName.substring(fullProfileNamePrefix.length());
        if (ModelUtil.hasLength(currProjectNumber))
        {
          try
          {
            int currProjectInt = Integer.valueOf(currProjectNumber, 10);
            if (currProjectInt > maxProfileNumber)
              maxProfileNumber = currProjectInt;
          }
          catch (NumberFormatException nfe)
          {
            // Do nothing.  Value not valid so not consider it.
          }
        }
      }
    }

    // With profiles "P_S1" and "P_S3" (S being the resource suffix text), the maximum is 3 and the
    // result is "P_S4". With none, the result is "P_S1". No separator is placed between the suffix
    // and the number, which matches the parsing above.
    maxProfileNumber++;
    String currProfileName = 
      String.format("%s_%s%d", farProfileNamePrefix, farProfileNameSuffix, maxProfileNumber);
                   
    return currProfileName;
        
  }


  /**
   * Creates a Feature Archive profile for each project that has a feature xml
   * file (or is the application controller project), adds it to the project and
   * adds it as a dependency to the passed-in appProfile.
   * 
   * @param projectCollection
   * @param context
   * @param appProfile
   */
  public static void addFarProfilesToAppProfile(Collection<Project> projectCollection,
                                                Context context,
                                                McProfile appProfile)
  {
    FeatureArchiveProfileFactory farFactory = 
      new FeatureArchiveProfileFactory();
    Project acProject = 
      McAppUtils.getApplicationControllerProject(context.getWorkspace(), null);
      
    for (Project currProject : projectCollection)
    {
      URL featureXmlUrl = McAppUtils.getProjectFeatureXmlUrl(currProject);
      // A project without a feature XML file on disk still gets a FAR profile if it is the
      // ApplicationController project. A null feature XML URL always excludes the project.
      if(null != featureXmlUrl &&  
         (URLFileSystem.exists(featureXmlUrl) || currProject.equals(acProject)))
      {
        // The name is computed before the new profile is added, so each run picks the next free
        // number for that project.
        String newProfileName = getFeatureArchiveProfileName(currProject);
        FeatureArchiveProfile currFarProfile =
          (FeatureArchiveProfile)farFactory.create(newProfileName,
                                                   currProject,
                                                   context);
        
        // Add the new FARA project to the project
        DeploymentProfiles profiles =
          DeploymentProfiles.getInstance(currProject);
        profiles.addProfile(currFarProfile);
        addArchiveProfileAsDependency(appProfile, currFarProfile);
      }
    }     
  }


  public static URL getApplicationControllerFarUrl(Workspace workspace, 
                                                           McProfile appProfile, 
                                                           Logger logger) throws FileNotFoundException, 
                                                                                 DeployException
  {

    URL appControllerFarUrl = null;

    final String appControllerFolderName = McAppUtils.getApplicationControllerFolderName(workspace);

    // Search for the purpose-specific ApplicationController project
    Project appControllerProject = 
      McAppUtils.findApplicationControllerProject(workspace, logger, appControllerFolderName);
    if(null == appControllerProject)
      throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00079"));

    // This counts every FAR profile of the ApplicationController project, whether or not its jar
    // exists. The URL kept is that of the first existing jar.
    int appControllerFarCount = 0;
    List<FeatureArchiveProfile> farProfileList = 
      getDependentFarProfiles(appProfile);
      for (FeatureArchiveProfile currFarProfile : farProfileList)
      {
        if(_isFarProfileInProject(currFarProfile, appControllerProject))
        {
          // getJarURL may point to a jar that has not been built yet, which is why existence is
          // tested before the URL is kept.
          URL currFarJarUrl = currFarProfile.getJarURL();
            
          // a) Remember the FAR _jar_ URL for the first JAR found in the
          //    app controller project
          // b) Only if FAR JAR exists
          if(null == appControllerFarUrl && 
            URLFileSystem.exists(currFarJarUrl))
          {
            appControllerFarUrl = currFarJarUrl;
          }
          appControllerFarCount++;
        }
      }


    // A missing jar is reported before the duplicate check. With two profiles and no built jar,
    // the caller gets FileNotFoundException rather than the ADF-MBL-02018 error.
    if(null == appControllerFarUrl)
    {
        final String errMsg = 
          MobileResourceUtils.getMsg("ADF-MBL-02009", 
                                     URLFileSystem.getName(appControllerProject.getURL()));
        throw new FileNotFoundException(errMsg);
    }

    // More than one FAR profile in the ApplicationController project is rejected even when only
    // one jar has been built.
    if(appControllerFarCount > 1)
    {
        final URL appControllerProjectDirUrl = 
          URLFileSystem.getParent(appControllerProject.getURL());
        final String projectName = URLFileSystem.getName(appControllerProjectDirUrl);
        
        throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-02018",
                                                              projectName));
    }

      return appControllerFarUrl;
    
  }

   /**
   * Add an archive profile as a dependency to a given parent profile.
   * @param parentProfile
   * @param childProfile
   */
  public static void addArchiveProfileAsDependency(ArchiveProfile parentProfile,
                                                          ArchiveProfile childProfile)
  {
    Dependable[] dependables = _createProfileDependables(childProfile);
      
    // Every dependable produced for the child is added, so a child can add more than one
    // dependency entry.
    for (int index=0; index < dependables.length; index++)
    parentProfile.addDependency(dependables[index]);
      
  }
  
  /**
   * Returns the application's dependant FARA profiles, _NOT_ including the
   * ones that have been unselected in the application profile's library
   * dependencies.
   *   <BR/>
   * Note: returns an empty List rather than a null List
   * 
   * @param appProfile  The application profile.
   * @return 
   *
   **/
  public static List<FeatureArchiveProfile> 
    getDependentFarProfiles(McProfile appProfile)
   {
    List<FeatureArchiveProfile> farProfileList = 
      new ArrayList<FeatureArchiveProfile>();
    
    /** Maintain a list of all the libraries that are unselected. */
    LibraryDependencies libDeps = 
      appProfile.getLibraryDependencies();
    
    List<String> unselectedFarJarNameList = new ArrayList<String>();
    
    if(null != libDeps)
    {
      String[] unselectedLibNames = libDeps.getUnselectedLibraryNames();
      if(null != unselectedLibNames)
      {
        for (int i = 0; i < unselectedLibNames.length; i++)
          unselectedFarJarNameList.add(unselectedLibNames[i]);
      }
    }


    // Dependencies whose source is not a FeatureArchiveProfile are ignored. FAR profiles are
    // filtered by comparing the profile name with the unselected library names, and the result
    // keeps dependency order.
    Iterator<Dependable> profileIter = appProfile.getDependencies();
    while(profileIter.hasNext())
    {
      Dependable currDependable = profileIter.next();
      Element source = currDependable.getSource();
      if(source instanceof FeatureArchiveProfile)
      {
        FeatureArchiveProfile currProfile = (FeatureArchiveProfile) source;
        String farLibraryDependencyName = currProfile.getName();
        // Skip unselected libraries.
        if (!unselectedFarJarNameList.contains(farLibraryDependencyName))
          farProfileList.add((FeatureArchiveProfile)source);
      }
    }
    
    return farProfileList;
  }
  
  /**
   * Return Url List of Imported Feature Archive Far. 
   * 
   * @return The list of far URLs for the workspace.
   */
  public static List<URL> getImportedFarUrlList(Workspace workspace)
  {
    List<URL> importedFarUrlList = 
          McAppUtils.getFeatureArchiveURLs(workspace);
          
    return importedFarUrlList;
  }


  /**
   * Returns a "viewControllerName" to "fara's file URI" map
   * @param workspace
   * @param appProfile
   * @return
   * @throws IllegalStateException If we can't find the purpose-specific ApplicationController project.
   * @throws DeployException  For any deployment-related issue
   * @throws URISyntaxException For any URL to URI issue.
   *
   */
public static Map<String,URI> 
  getViewControllerNameToFarUriMap(Workspace workspace, 
                                   McProfile appProfile) throws
                                                                 DeployException,
                                                                 URISyntaxException
  {
  Map<String, URI> vcTofarMap = new HashMap<String, URI>();
  List<FeatureArchiveProfile> farProfileList = 
      DeployFileUtils.getDependentFarProfiles(appProfile);
  Project appControllerProject = 
    McAppUtils.getApplicationControllerProject(workspace, null);
  if(null == appControllerProject)
    throw new IllegalStateException(MobileResourceUtils.getMsg("ADF-MBL-00079"));
    
  
  List<URL> projectUrlList = new ArrayList<URL>();

  // The ApplicationController's own FAR is excluded, so the map holds only view-controller FARs.
  for (FeatureArchiveProfile currFarProfile : farProfileList)
  {
    // Don't do anything for the App Controller
    if(_isFarProfileInProject(currFarProfile, appControllerProject))
      continue;
      
    URL currJarUrl = currFarProfile.getJarURL();
    DataContainer currDataContainer = currFarProfile.getDataContainer();
    assert(currDataContainer instanceof Project);
    Project project = (Project)currDataContainer;
    URL currProjectUrl = project.getURL();
    URL currProjectDirUrl = URLFileSystem.getParent(currProjectUrl);
    // The key is the name of the folder containing the project file, not the project file name.
    // Two FAR profiles in the same project are rejected with ADF-MBL-02018.
    String projectName = URLFileSystem.getName(currProjectDirUrl);
    
    if(projectUrlList.contains(currProjectUrl))
      throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-02018",
                                                            projectName));
    
    
    // The project URL is recorded whether or not its jar exists, so a second profile in the same
    // project fails even if the first was unbuilt.
    projectUrlList.add(currProjectUrl);
    // Profiles whose jar has not been built are left out of the map without error, although they
    // still count for the duplicate check.
    if(URLFileSystem.exists(currJarUrl))
    {
      // The key maps to a file URI built from the jar's file path.
      URI uri = new File(URLFileSystem.getPlatformPathName(currJarUrl)).toURI();
      vcTofarMap.put(projectName, uri);
    }
  }
    
  
  return vcTofarMap;
}

  
  /**
   *  Get a collection of the full URLs of the extraction folders for the
   *  imported FARs and the application's view controller FARs.
   *
   *  @throws DeployException
   **/
  public List<URL> getFeatureFarExtractionFolderUrls()
    throws DeployException
  {
    List<URL> farExtractionFolderUrlList = new ArrayList<URL>();

    List<URL> farJarUrlList = getImportedFarUrlList(getWorkspace());
    for (URL currFarJarUrl : farJarUrlList)
    {
      // The folder name comes from the jar URL's name, so two imported FARs with the same file
      // name map to the same folder.
      String farFolderName = URLFileSystem.getName(currFarJarUrl);
      // Imported FARs get a folder named after the jar URL's name. View-controller FARs get a
      // folder named after their project folder. Both kinds sit under "<extraction parent>/FARs/".
      URL farExtractionUrl = _toExtractedFarUrl(farFolderName);
      farExtractionFolderUrlList.add(farExtractionUrl);
    }

    try
    {
      // Only FARs whose jars exist appear in this map, so unbuilt view controllers get no
      // extraction folder. Any failure here, including the IllegalStateException for a missing
      // ApplicationController, becomes a DeployException.
      Map<String,URI> vcToFarMap = 
          getViewControllerNameToFarUriMap(getWorkspace(), getProfile());
    
      for (Map.Entry<String, URI> currentEntry : vcToFarMap.entrySet())
      {
        final String projectName = currentEntry.getKey();
        URL vcExtractionUrl = _toExtractedFarUrl(projectName);
        farExtractionFolderUrlList.add(vcExtractionUrl);
      }
    }
    catch (Exception e) { throw new DeployException(e); }
    
    return(farExtractionFolderUrlList);
  }

  /**
   * Returns the image "Device Type" hash (device, small, medium) structure from the ProfileImages
   * hash structure.
   * @param imageOptions
   * @param deviceTypeName
   * @return
   */
  public static HashStructure getDeviceTypeHash(ImageOptions imageOptions,
                                                       String deviceTypeName) {
    ListStructure deviceTypes =  null;
    deviceTypes = imageOptions.getImageList("deviceTypes");
            
    // If not found lazy create.
    if (null == deviceTypes) {
      deviceTypes = ListStructure.newInstance();
      imageOptions.setImageList("deviceTypes", deviceTypes);
    }
    
    // Both the lookup and the lazy insert happen under the list's iterator lock. Two callers
    // asking for the same device type therefore cannot both add an entry.
    synchronized (deviceTypes.iteratorLock()) {
      // See if we previously added the device type
      Iterator<HashStructure> imageHashStructure = (Iterator) deviceTypes.iterator();
      HashStructure hash = null;
      while (imageHashStructure.hasNext()) {
        HashStructure currentHash = imageHashStructure.next(); 
        String currDeviceTypeName = currentHash.getString("deviceTypeName");
        if (null != currDeviceTypeName &&
            currDeviceTypeName.compareTo(deviceTypeName) == 0) {
          hash = currentHash;
          break;
        }
      }
      
      // If we haven't added the device type then lazy create it.
      if (null == hash) {
        hash = HashStructure.newInstance();
        hash.putString("deviceTypeName", deviceTypeName);
        deviceTypes.add(hash);
      }
      
      return hash;
    }
  }

  /**
   * Returns the imageOptions page configured image directory or the default (if not configured).
   * @param workspace
   * @param imageOptions
   * @param defaultImageBaseDirUrl
   * @return
   */
  public static URL getImageBaseDirUrl(Workspace workspace,
                                        ImageOptions imageOptions,
                                         URL defaultImageBaseDirUrl) {
    String imageBaseDirRelSpec = imageOptions.getStringValue("imageResourceBaseDir");
    URL imageBaseDirUrl = null;
    // A configured value is taken relative to the application root. An empty or missing value
    // falls back to the default URL.
    if (ModelUtil.hasLength(imageBaseDirRelSpec))
      imageBaseDirUrl = URLFactory.newDirURL(McAppUtils.getAppRootURL(workspace), imageBaseDirRelSpec);
    else
      imageBaseDirUrl = defaultImageBaseDirUrl;

    return imageBaseDirUrl;
  }

  /**
   * If non-null images have been found, then calculate the relative path to the image directory from
   * the application root and then set the ImageOptions stringValue("imageResourceBaseDir") property to
   * the relative spec.
   *
   * @param workspace
   * @param imageOptions
   * @param imageBaseDirUrl
   */
  public static void setImageBaseDirRelativePath(Workspace workspace,
                                                       ImageOptions imageOptions,
                                                       URL imageBaseDirUrl) {
    if (null != imageBaseDirUrl) {
      URL appRootDirUrl = McAppUtils.getAppRootURL(workspace);
      // Stores the path relative to the application root, so getImageBaseDirUrl resolves it back
      // to the same directory.
      String imageBaseDirRelPath = URLFileSystem.toRelativeSpec(imageBaseDirUrl, appRootDirUrl);
      imageOptions.setStringValue("imageResourceBaseDir", imageBaseDirRelPath);
    }
  }

  /**
   * Copies the configured image to the destination image name if the configured file exists.
   * @param applicationResourceOutputUrl
   * @param configuredValue
   * @param destImageName
   * @throws IOException
   * @throws DeployException
   */
  public static void copyImageIfExists(URL applicationResourceOutputUrl,
                                       String configuredValue,
                                        String destImageName) throws
      IOException, DeployException {
    // configuredValue is a file-system path. A missing file is skipped silently, and the
    // destination then keeps whatever it had before.
    boolean configuredImageExists = FileUtils.doesFileExist(configuredValue);

    if (configuredImageExists) {
      URL sourceUrl = URLFactory.newFileURL(configuredValue);
      final URL targetUrl = URLFactory.newDirURL(applicationResourceOutputUrl, destImageName);
      URLFileSystem.copy(sourceUrl, targetUrl);
    }
  }

  /**
   * Deletes the directory and then recreates it empty.
   *
   */
  public static void cleanDirectory(URL dirUrl) throws
                                                       DeployException {
    try
    {
      // delete file
      FileUtils.deleteDirectory(dirUrl);
      // recreate folder
      FileUtils.createDirectory(dirUrl);
    }
    catch (IOException exProjectFileDelete)
    {
      throw new DeployException(exProjectFileDelete);
    }
  }
  

  public static void restoreTemplateFile(URL deployFileUrl, 
                                         URL templateFileUrl) throws
                                                                     DeployException {
    try
    {
      // The deployed file is removed before the template is copied into its parent folder. A
      // failure in either step is reported against the deployed file's path.
      FileUtils.deleteFile(deployFileUrl);
      FileUtils.copyFile(templateFileUrl, URLFileSystem.getParent(deployFileUrl), null);
    }
    catch (IOException ioe)
    {
      String KEY = "ADF-MBL-02034";
      final String deployFilePath = URLFileSystem.getPlatformPathName(deployFileUrl);
      throw new DeployException(MobileResourceUtils.getMsg(KEY, deployFilePath), ioe);
    }

  }


  /**
   * Deletes the JBD files unless JDeveloper is running in a customization role.
   * @param jbdRootDirUrl
   * @throws DeployException
   */
  public static void maybeDeleteJbdXmlFiles(URL jbdRootDirUrl) throws DeployException {
    // Running in a customization role keeps the JBD directory in place.
    if (!FileUtils.isJDeveloperRunningInCustomizationRole()) {
      try {
        FileUtils.deleteDirectory(jbdRootDirUrl);
      } catch (IOException ioe) {
        throw new DeployException(ioe);
      }
    }
  }

  /**
   * Returns the McProfile that represents an <em>application-level</em> profile.  I.e. the project-level
   * profiles are not returned.
   *
   * @param profileName The name of the Profile to return.
   * @param workspace The Workspace that contains the Profiles.
   * @return The found Profile, null if not found.
   */
  public static McProfile getApplicationLevelProfile(String profileName, 
                                                     Workspace workspace) {
    // Profiles are checked in the order the workspace lists them, and the first with an equal name
    // is returned. A null name matches nothing and returns null.
    Set<McProfile> mobileProfiles = _getMobileApplicationLevelProfiles(workspace);
    for (McProfile currProfile : mobileProfiles) {
      if (currProfile.getName().equals(profileName))
         return currProfile;
    }
    return null;
  }
  

  private static void _invalidateDirectories
    (List<URL> invalidFileUrlList, 
     String projectName,
     Logger logger)
  {
    // Log only the 1st missing file.
    URL firstMissingFileUrl = invalidFileUrlList.get(0);
    String firstMissingFileName = 
      URLFileSystem.getFileName(firstMissingFileUrl);
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-22006",
                                firstMissingFileName,
                                projectName));

        
    // Build the list of directories for files not found.
    List<URL> directoryUrlList = new ArrayList<URL>();
    for (URL currUrl : invalidFileUrlList)
    {
      URL currDirUrl = URLFileSystem.getParent(currUrl);
      if (!directoryUrlList.contains(currDirUrl))
        directoryUrlList.add(currDirUrl);
    }

    // Force refresh of the Index for each affected directory.
    for (URL currDirUrl : directoryUrlList)
      FileTable.invalidateDirectory(currDirUrl, false);
  }

  /**
   * <b>Note: Will return a empty List rather then a null List.</b><br/>
   * @param urlList
   * @param invalidUrlList
   * @param projectOutputUrl
   * @return
   * @throws IllegalArgumentException
   * @throws DeployException
   */
  private static List<XMLSourceNode> _createProjectXmlSourceNodes(List<URL> urlList,
                                                                  List<URL> invalidUrlList,
                                                                  URL projectOutputUrl) throws
                                                                                               IllegalArgumentException,
                                                                                               DeployException {
    if (null == urlList || null == invalidUrlList || null == projectOutputUrl)
      throw new IllegalArgumentException();

    List<XMLSourceNode> xmlSourceNodeList = new ArrayList<XMLSourceNode>();
    try
    {
      // The caller reuses this list across attempts, so it is reset on entry. After the call it
      // holds only URLs that were missing during this pass.
      invalidUrlList.clear();
      for (URL currUrl : urlList) {
        // Existence is checked before the output-directory test. A missing file under the output
        // directory therefore still counts as invalid and triggers the Index retry.
        if (!URLFileSystem.exists(currUrl)) {
          invalidUrlList.add(currUrl);
          continue;
        }
        // Copies of sources in the project's compiled output directory would otherwise be returned
        // twice.
        if(URLFileSystem.isBaseURLFor(projectOutputUrl, currUrl)) 
          continue; // skip files in project output directory
        
        Node node = NodeFactory.findOrCreate(currUrl); 
        if (node instanceof XMLSourceNode)
        {
          XMLSourceNode xmlNode = (XMLSourceNode)node;
          xmlSourceNodeList.add(xmlNode);
        }
      }
    }
    catch (Exception e)
    {
      throw new DeployException(e);
    }

    return xmlSourceNodeList;
  }
	
	/**
	 * Returns the location of the Automated Test Plugin URL.
	 *
	 * @return
	 */
	public URL getAutomatedTestPluginUrl(Logger logger) throws MobileException
	{
		// The configured plugin id is used directly as the folder name under the extension's
		// Cordova plugin root.
		return URLFactory.newDirURL(McAppUtils.getExtensionCordovaPluginRootDirUrl(), getConfiguredAutomatedTestPluginId());
	}

  /**
   * Returns whether or not a plugin can be found under the user-supplied custom plugins that starts
   * with the Oracle test plugin name space.
   *
   * @param logger
   * @return
   * @throws MobileException
   */
  public boolean isOracleTestPluginConfigured(Logger logger) throws MobileException
  {
      final Set<MafPluginInfo> appCustomPlugins  = MafPluginsUtils.getCustomPlugins(getWorkspace(), logger);

      for (MafPluginInfo currPlugin : appCustomPlugins)
          if (currPlugin.getPluginId().startsWith("com.oracle.maf.test."))
              return true;

      return false;
  }
	
	public abstract boolean isTestAutomationEnabled();
	public abstract String getConfiguredAutomatedTestPluginId();
	public abstract boolean isApplicationTransportSecuritySupported();
	public abstract boolean getDisableApplicationTransportSecurity();
	
	public abstract URL getApplicationWebContentURL();

  /**
   * Returns the location in the Project's workspace containing the built Feature Archives.
   *
   * @return
   */
  public abstract URL getDeploymentFARsURL();

  /**
   * Returns whether or not we're deploying in debug mode.
   *
   * @return
   */
  public abstract boolean isDebugMode();

    /**
     * Ensures that the specified file has executable (755) permissions by running chmod.
     * Failures reported by chmod are logged.
     *
     * @param fileUrl The URL of the file to ensure permissions on.
     */
    public static void ensureFileHasExecutablePermissions(URL fileUrl, Logger logger) throws
                                                                                    MobileException {
        final String CHMOD = "chmod";

        final String PERMISSIONS = "755";
        final String COMMAND_NOT_FOUND_ERROR = "command not found";
        final String NO_SUCH_FILE_OR_DIRECTORY_ERROR = "No such file or directory";

        List<String> chmodCmd = new ArrayList<String>();

        // Any exception while running chmod becomes a MobileException. A chmod that runs but
        // reports errors is only logged at severe level, and this method then returns normally.
        try {
            // Each argument must be a separate list element.
            chmodCmd.add(CHMOD);
            chmodCmd.add(PERMISSIONS);
            chmodCmd.add(URLFileSystem.getPlatformPathName(fileUrl));

            List<String> errorTokens = new ArrayList<String>();
            List<String> warningTokens = new ArrayList<String>();

            errorTokens.add(COMMAND_NOT_FOUND_ERROR);
            errorTokens.add(NO_SUCH_FILE_OR_DIRECTORY_ERROR);

            // The error tokens decide whether the run is treated as failed. Output containing
            // "command not found" or "No such file or directory" is treated as an error.
            final ExecResults execResults = ExecWrapper.runTool(chmodCmd);

            final ExecResultsLogger execResultsLogger = new ExecResultsLogger(logger, execResults, errorTokens, warningTokens);
            execResultsLogger.logExecResults(Level.FINEST);

            if (!execResults.completedOK(errorTokens))
            {
              // Zero extra lines means only the matching error lines are put in the message.
              int additionalLines = 0;
              String toolFullPath = execResults.getCommandLineFullyQualifiedPath();
              String errorMessages = execResults.getErrorMessagesAsString(errorTokens, additionalLines);

              final String ERROR_RES_ID = "ADF-MBL-04908";
              logger.severe(MobileResourceUtils.getMsg(ERROR_RES_ID, toolFullPath, errorMessages));
            }

        } catch (Exception e) {
            throw new MobileException(e);
        }
    }

  /**
   *  Return the parent folder in a URL format for the FARs extraction folder.
   **/
  protected abstract URL getFarsExtractionParentFolderUrl();

  private URL _toExtractedFarUrl(String farFolderName)
  {
    URL farsExtractionFolderUrl = _getFarsDeploymentExtractionFolderUrl();
    return URLFactory.newDirURL(farsExtractionFolderUrl, farFolderName);
  }


   /**
   *  @return The full Url to where we want to extract FAR archive folder
   *  contents for deployment feature processing.
   **/
  private URL _getFarsDeploymentExtractionFolderUrl()
  {
    URL farsParentFolderUrl = getFarsExtractionParentFolderUrl();
    return URLFactory.newDirURL(farsParentFolderUrl,
                                "FARs");
  }

   /**
   * Helper method to return Node Install paths under tools/node-<platform> 
   */
  private URL _getNodeInstallDirUrl(String nodeDirRelSpec)
  {
    // For "tools/node-darwin-x64" this gives "<support files>/tools/node-darwin-x64/bin/".
    final String NODE_BIN_FOLDER_REL_SPEC = "/bin";
    final String NODE_INSTALL_DIR_REL_PATH = 
        String.format
          ("%s%s", 
           nodeDirRelSpec, NODE_BIN_FOLDER_REL_SPEC);

    URL supportFilesDirectoryUrl = 
      FileUtils.getSupportFilesDirectoryUrl();
    return 
      URLFactory.newDirURL(supportFilesDirectoryUrl,
                           NODE_INSTALL_DIR_REL_PATH);
    }

  private static final Dependable[] 
    _createProfileDependables(ArchiveProfile profile)
  {
    DataContainer parent = profile.getDataContainer();
    DependableFactory df = DependableFactory.getInstance();
    Context ctx = Context.newIdeContext();
    // The Parms object is created with the profile's container as parent. The created dependables
    // are returned for the caller to add to the parent profile.
    new DependableFactory.Parms(ctx).setParent(parent);
    return df.create(profile, ctx);
  }  

  private static boolean 
    _isFarProfileInProject(FeatureArchiveProfile farProfile, 
                           Project project)
  {
    if(null == farProfile || null == project)
      throw new IllegalArgumentException();

    DataContainer farProfileDataContainer = 
      farProfile.getDataContainer();
    // A FAR profile whose container is missing or not a Project never belongs to any project.
    if(null == farProfileDataContainer ||
       !(farProfileDataContainer instanceof Project))
      return false;
    
    Project farProject = (Project)farProfileDataContainer;
    // Projects are compared by their file URL through URLFileSystem, not by object identity.
    return URLFileSystem.equals(project.getURL(), farProject.getURL());
  }

  /**
   * This static method gets all of the <b>application-level</b> (i.e. the application 
   * configuration's Application-level deployment configurations and not the project-level
   * features) for a Workspace's project.
   *
   * @param workspace The Workspace containing the Projects and deployment configurations.
   * @return The Application-level McProfiles.  Should return a non-null value, but may be empty.
   */
  private static Set<McProfile> _getMobileApplicationLevelProfiles(Workspace workspace) {
    // A LinkedHashSet keeps the workspace order of profiles for the name lookup above.
    Set<McProfile> mobileProfiles = new LinkedHashSet<McProfile>();

    final DeploymentProfiles appProfiles = DeploymentProfiles.getInstance(workspace);
    if (null != appProfiles) {
      Profile[] appProfilesArray = appProfiles.getProfiles();
      for (Profile currProfile : appProfilesArray) {
        // Filter only MobileProfiles
        if (currProfile instanceof McProfile) {
          mobileProfiles.add((McProfile)currProfile);
        }
      }
    }

    return mobileProfiles;
  }
  
  
  private final Workspace m_workspace;

  /**
   * Defaulted (via lazy creation) when getProject() is called.
   */
  private Project m_project = null;

  private final McProfile m_profile;

  private String m_deploymentProfileName = null;

  private URL m_outputDirectoryURL;
  private URL m_jarURL;


    /**
     *  Folder where quick deploy folders are placed.
     **/
    private static final String QUICK_DEPLOY_FOLDER_NAME = "QuickDeploy";

  private static final String 
    TRANSFORM_UTILITIES_XSL_JAR_ENTRY_PATH = 
      "oracle/adfmf/framework/dt/deploy/common/transform/TransformUtilities.xsl";
      
  private static final String 
    SET_INCLUDES_XSL_JAR_ENTRY_PATH = 
      "oracle/adfmf/framework/dt/deploy/common/transform/SetIncludes.xsl";

  /**
   * Shared with subclasses and filled lazily by getApplicationDefaultResourceFolderURL.
   */
  protected URL m_resourceRootUrl;
  private URL _deploymentAdfFolderUrl;
  private static String _DEPLOYMENT_APPLICATION_ADF_FOLDER_NAME = 
    ".adf";
  
  /**
   * The app directory name for resources.
   */
  private static final String 
    APPLICATION_DEFAULT_RESOURCE_RELATIVE_PATH = 
      "resources";

  /**
   * The app directory name underneath resources for all of our building files.
   */
  private static final String 
    APPLICATION_DEFAULT_BUILD_RELATIVE_PATH = 
      "build";
}
