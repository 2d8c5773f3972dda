package oracle.adfmf.framework.dt.rc;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveFileName;
import oracle.adfmf.framework.dt.ide.FrameworkProjectBuilder;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.cmd.NewEmptyProjectCommand;
import oracle.jdeveloper.deploy.ToolkitFactory;
import oracle.jdeveloper.deploy.dt.spi.template.TemplateProfileCreator;
import oracle.jdeveloper.template.ProjectTemplate;
import oracle.jdeveloper.template.TemplateManager;
import oracle.jdeveloper.template.TemplateProfileInfo;

/**
 * Helper class to import an existing FAR file (JAR file renamed to FAR) as a
 * project of the workspace.
 */
public final class FarProjectImporter
{
  /**
   * Private; the class keeps no instance state, so the single shared instance from getInstance
   * serves every caller.
   */
  private FarProjectImporter()
  {
    super();
  }

  /**
   * Get the singleton instance of this class.
   * @return singleton instance
   */
  public static FarProjectImporter getInstance()
  {
    return _FAR_PRJ_IMPORTER;
  }

  /**
   * Based on a given FAR file set up an application project with the content
   * of the FAR file.
   * @param workspace workspace for adding the project
   * @param farUrl URL of the FAR file
   */
  public void importFarAsProject(final Workspace workspace, final URL farUrl)
  {
    // The FAR name is used for the project directory lookup, for the .jpr file name and for the
    // cleanup on failure.
    String projectName = URLFileSystem.getName(farUrl);
    
    try
    {
      _mergeConnection(workspace, farUrl);
      
      URL projectDirUrl = McAppUtils.getProjectDirUrl(workspace, projectName);
      FileUtils.createDirectory(projectDirUrl);
      URL projectUrl =
        URLFactory.newURL(projectDirUrl, projectName + ".jpr");
      Project project = _createProjectNode(projectUrl, workspace);
      _restoreFar(farUrl, projectDirUrl, project);
      _addDeploymentProfiles(workspace, project);
      // The project joins the workspace only after its content and deployment profiles are in
      // place, and the child-added event is fired after that.
      workspace.add(project);
      UpdateMessage.fireChildAdded(workspace, project);
      workspace.setActiveProject(project);
      project.open();
      
      _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-23400", projectName));
    }
    catch (Exception e)
    {
      // Any exception ends the import here, including an archive entry that resolves outside its
      // target folder. It is logged, not rethrown, so the caller gets no failure signal.
      _LOGGER.log(Level.SEVERE,
                  MobileResourceUtils.getMsg("ADF-MBL-04000", farUrl.getPath(), e));
      //Need to remove the project if anything goes wrong
      try
      {
        McAppUtils.removeProject(workspace, projectName);
      }
      catch (IOException e1)
      {
        //Failure to remove the project is ignored
      }
    }
  }

  /** 
   * Add the FAR as jar and remove it right away. Adding and removing has the result
   * that all connections defined in the far are added, but the far is removed
   * nevertheless. 
   * @param workspace workspace to add the connections to
   * @param farUrl FAR, which should be added and removed
   */
  private void _mergeConnection(final Workspace workspace, final URL farUrl)
  {
    McAppUtils.addJar(workspace, farUrl);
    McAppUtils.removeJar(workspace, farUrl);
  }

  /**
   * Create an empty application project node. 
   * @param projectUrl for project
   * @param workspace to put it in
   * @return created project
   * @throws IllegalAccessException
   * @throws InstantiationException
   * @throws IOException
   */
  private Project _createProjectNode(final URL projectUrl,
                                     final Workspace workspace) throws IllegalAccessException,
                                                                       InstantiationException,
                                                                       IOException
  {
    Project project =
      NewEmptyProjectCommand.createProjectInWorkspace(projectUrl, workspace,
                                                      "mobile");

    // The scope is set before initBaseProject and the save, so the saved .jpr already carries the
    // keys in _TECH_KEYS.
    TechnologyScope techScope = new TechnologyScope();
    techScope.setTechnologyKeys(_TECH_KEYS);
    TechnologyScopeConfiguration.getInstance(project).setTechnologyScope(techScope);

    // initialize other class path resources in the project.
    FrameworkProjectBuilder.initBaseProject(project);
    // This writes the .jpr before any FAR content is copied into the project directory.
    project.save();
    return project;
  }

  /**
   * Restore the given FAR file into the project directory. Class files from
   * the FAR will be put into one JAR in the lib folder. Entries under lib are
   * copied to the lib folder. Files ending with DataBindings.cpx, PageDef.xml
   * or adfm.xml will be put into the folder adfmsrc. All other files will be
   * put either into the public_html subfolder or into src folder.
   * @param farUrl FAR file URL
   * @param projectDirUrl url of project
   * @param project project to import to
   * @throws IOException
   * @throws URISyntaxException
   */
  private void _restoreFar(final URL farUrl,
                           final URL projectDirUrl,
                           final Project project) throws IOException,
                                                         URISyntaxException
  {
    // The FAR is opened through the path of farUrl, so it has to be a local file. The archive is
    // closed in finally even when an entry fails to copy.
    ZipFile farFile = new ZipFile(farUrl.getPath());
    try
    {
      Enumeration<? extends ZipEntry> farEntries = farFile.entries();
      List<ZipEntry> classZipEntries = new ArrayList<ZipEntry>();
      List<URL> jarFileUrls = new ArrayList<URL>();

      while (farEntries.hasMoreElements())
      {
        ZipEntry zipEntry = farEntries.nextElement();
        String entryName = zipEntry.getName();

        // This matches only exact entry paths, ignoring case. The same file name in another folder
        // is still imported.
        if (_fileShouldBeRemoved(entryName))
        {
          // do nothing...these will not be imported into the project.
        }
        else if (entryName.endsWith(".class"))
        {
          // Class files are not copied one by one. After the loop they are bundled into
          // lib/classesFromFar.jar with their package paths kept.
          classZipEntries.add(zipEntry);
        }
        else
        {
          // This URL must equal where _copyZipEntries writes lib entries, directly under the
          // project directory; e.g. lib/util.jar becomes <projectDir>/lib/util.jar.
          if (entryName.startsWith("lib") &&
              entryName.endsWith(".jar"))
          {
            // store JARs to later add them as libraries to the app.
            jarFileUrls.add(URLFactory.newURL(projectDirUrl, entryName));
          }

          // copy the entry to the appropriate directory, based on its type.
          _copyZipEntries(farFile, zipEntry, projectDirUrl, project);
        }
      }

      // This runs only after every entry is copied, so the exists check in _handleClassAndJar can
      // see the copied lib JARs.
      _handleClassAndJar(farFile, classZipEntries, jarFileUrls, projectDirUrl,
                         project);
    }
    finally
    {
      farFile.close();
    }
  }

  /**
   * Create jar from classes and add it together with the found jars as
   * project libraries. Nothing is done if there are no classes.
   * @param farFile
   * @param classZipEntries
   * @param jarFileUrls
   * @param projectDirUrl
   * @param project
   * @throws FileNotFoundException
   * @throws IOException
   * @throws URISyntaxException
   */
  private void _handleClassAndJar(final ZipFile farFile,
                                  final List<ZipEntry> classZipEntries,
                                  final List<URL> jarFileUrls,
                                  final URL projectDirUrl,
                                  final Project project) throws FileNotFoundException,
                                                                IOException,
                                                                URISyntaxException
  {

    // When the FAR holds no class files, JARs under lib are still copied but are not registered as
    // project libraries.
    if (!classZipEntries.isEmpty())
    {
      URL libUrl = URLFactory.newDirURL(projectDirUrl, "lib");
      FileUtils.createDirectory(libUrl);

      URL classJarUrl =
        URLFactory.newURL(libUrl, FarProjectImporter._CLASS_JAR_NAME);
      _createJarFromClasses(farFile, classZipEntries, classJarUrl);
      // The class JAR is registered in the same loop as the lib JARs.
      jarFileUrls.add(classJarUrl);

      //Add found jars as project libraries
      for (URL url : jarFileUrls)
      {
        // Any collected URL with no file behind it is skipped.
        if (URLFileSystem.exists(url))
        {
          ProjectUtils.addProjectLibrary(project, url);
        }
      }
    }
  }

  /**
   * Create jar file with classes.
   * @param farFile
   * @param classZipEntries
   * @param classJarUrl
   * @throws IOException
   * @throws URISyntaxException
   */
  private void _createJarFromClasses(final ZipFile farFile,
                                     final List<ZipEntry> classZipEntries,
                                     final URL classJarUrl) throws IOException,
                                                                   URISyntaxException
  {
    JarOutputStream targetStream = null;
    InputStream entryStream = null;

    try
    {
      URI uri = new File(classJarUrl.getFile()).toURI();
      targetStream = new JarOutputStream(new FileOutputStream(new File(uri)));

      // Data is copied in 1024-byte chunks; read returns -1 at the end of an entry, which ends the
      // loop.
      byte[] buffer = new byte[1024];
      int bytesRead = 0;
      for (ZipEntry entry : classZipEntries)
      {

        entryStream = farFile.getInputStream(entry);

        // The FAR's own entry is reused, so each class keeps its full name, e.g. com/x/Foo.class,
        // and its package layout inside the new JAR.
        targetStream.putNextEntry(entry);
        while ((bytesRead = entryStream.read(buffer)) > 0)
        {
          targetStream.write(buffer, 0, bytesRead);
        }
        entryStream.close();
        targetStream.closeEntry();
      }
    }
    finally
    {
      if (entryStream != null)
      {
        entryStream.close();
      }

      if (targetStream != null)
      {
        targetStream.close();
      }
    }
  }

  /**
   * Copy a ZIP entry to the appropriate folder of the project dir.
   * @param farFile
   * @param zipEntry
   * @param projectDirUrl
   * @param project
   * @throws IOException
   */
  private void _copyZipEntries(final ZipFile farFile, final ZipEntry zipEntry,
                               final URL projectDirUrl,
                               final Project project) throws IOException
  {
    String entryName = zipEntry.getName();
    URL targetUrl = projectDirUrl;
    // Adfm files are checked first, so they go to adfmsrc even when they sit under public_html.
    // Entry names keep their full path below the chosen folder: public_html/index.html ->
    // <projectDir>/public_html/index.html, com/x/Foo.java -> <projectDir>/src/com/x/Foo.java,
    // view/mainPageDef.xml -> <projectDir>/adfmsrc/view/mainPageDef.xml.
    if (_isAdfmSrcFile(entryName))
    {
      targetUrl =
          URLFactory.newDirURL(projectDirUrl, _getAdfmSrc(project));
      FileUtils.createDirectory(targetUrl);
    }
    else if (!_isWebContent(entryName) && !_isLib(entryName))
    {
      targetUrl =
          URLFactory.newDirURL(projectDirUrl, _getJavaSrc(project));
      FileUtils.createDirectory(targetUrl);
    }
    URL entryUrl = URLFactory.newURL(targetUrl, entryName);
    // Names such as ../../x that would land outside the target folder are rejected. The exception
    // aborts the whole import.
    if (!_isInsideDir(targetUrl, entryUrl))
    {
      throw new IOException("Archive entry resolves outside of the target directory: " +
                            entryName);
    }
    FileUtils.copyFromZip(farFile, zipEntry, entryUrl);
  }

  /**
   * Check that a file URL resolves to a location below a directory URL.
   * @param dirUrl directory URL
   * @param fileUrl file URL
   * @return true if the file lies inside the directory
   * @throws IOException
   */
  private static boolean _isInsideDir(final URL dirUrl, final URL fileUrl)
    throws IOException
  {
    // Canonical paths resolve .. segments and symbolic links before the comparison.
    String dirPath =
      new File(URLFileSystem.getPlatformPathName(dirUrl)).getCanonicalPath();
    String filePath =
      new File(URLFileSystem.getPlatformPathName(fileUrl)).getCanonicalPath();
    // The trailing separator stops a sibling like /proj/src2/A.java from matching /proj/src. The
    // directory itself does not count as inside.
    String prefix =
      dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
    return filePath.startsWith(prefix);
  }

  /**
   * Get the relative root of adfmsrc folder for adfm model artifacts
   * @param project The application project
   * @return the relative root of the adfmsrc folder in the application
   */
  private String _getAdfmSrc(Project project)
  {
    return "adfmsrc";
  }

  /**
   * Get the relative root of src folder for non adfmsrc files
   * @param project The application project
   * @return the relative root of the src folder in the application
   */
  private String _getJavaSrc(Project project)
  {
    return "src";
  }

  /**
   * Check name is one of the files that should not be copied into the new project.
   * @param entryName jar entry name value
   * @return true if specified file should be removed
   */
  private boolean _fileShouldBeRemoved(final String entryName)
  {
    for (FeatureArchiveFileName currFarFileName : _FILES_TO_REMOVE)
    {
      String currEntryName = currFarFileName.getJarEntryPath();
      if (entryName.equalsIgnoreCase(currEntryName))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Check name ends with DataBindings.cpx, PageDef.xml or adfm.xml
   * @param name
   * @return true if we should place this into the adfm dir, false otherwise
   */
  private boolean _isAdfmSrcFile(String name)
  {
    // This is a suffix match on the whole entry name, so view/mainPageDef.xml qualifies.
    return name.endsWith("DataBindings.cpx") ||
        name.endsWith("PageDef.xml") || name.endsWith("adfm.xml");
  }

  /**
   * Check name starts with public_html
   * @param name
   * @return true if we should place this into the public_html dir, false
   * otherwise
   */
  private boolean _isWebContent(String name)
  {
    return name.startsWith("public_html");
  }

  /**
   * Check name starts with lib
   * @param name
   * @return true if we should place this into the lib dir, false otherwise
   */
  private boolean _isLib(String name)
  {
    return name.startsWith("lib");
  }

  /**
   * Add View Controller project deployment profiles.
   * @param workspace workspace containing the project
   * @param project project to add the profiles to
   */
  private void _addDeploymentProfiles(final Workspace workspace,
                                      final Project project)
  {
    ProjectTemplate template = _getViewControllerTemplate();
    // A missing template or an empty profile list leaves the project without deployment profiles
    // and is not treated as an error.
    if (template != null)
    {
      TemplateProfileInfo[] profiles = template.getDeploymentProfiles();
      if (profiles.length > 0)
      {
        Context context = new Context(workspace, project);
        context.setElement(project);
        _createProjectDeploymentProfiles(profiles, context);
      }
    }
  }

  /**
   * Get template info for view controller project.
   * @return null if a template is not found
   */
  private ProjectTemplate _getViewControllerTemplate()
  {
    List<ProjectTemplate> templates =
      TemplateManager.getInstance().getProjectTemplates();
    for (ProjectTemplate template : templates)
    {
      // The first template with a matching id wins; null is returned when none is registered.
      if (FarProjectImporter._VIEW_CONTROLLER_TEMPLATE_ID.equals(template.getTemplateId()))
      {
        return template;
      }
    }
    return null;
  }

  /**
   * Handles creating the default profiles that were specified in the template.
   * @param profileInfos the array of deployment profiles
   * @param context project context where deployment profiles will be created
   */
  private void _createProjectDeploymentProfiles(final TemplateProfileInfo[] profileInfos,
                                                final Context context)
  {
    for (TemplateProfileInfo info : profileInfos)
    {
      // Each profile has its own try, so one failure is logged and the rest are still attempted.
      // Catching Throwable also covers errors thrown by the creator.
      try
      {
        TemplateProfileCreator.SpiData spiData =
          new TemplateProfileCreator.SpiData(context);
        spiData.setProfileId(info.getProfileId());
        spiData.setProfileNameFormat(info.getProfileNameFormat());
        TemplateProfileCreator tp =
          ToolkitFactory.Utils.narrowBuildFirst(context,
                                                TemplateProfileCreator.class);
        tp.create();
      }
      catch (Throwable e)
      {
        _LOGGER.log(Level.WARNING,
                    MobileResourceUtils.getMsg("ADF-MBL-13517", info.getProfileId(), e));
      }
    }
  }

  private static final Logger _LOGGER =
    Logger.getLogger(FarProjectImporter.class.getName());

  /**
   * Created eagerly when the class loads.
   */
  private static final FarProjectImporter _FAR_PRJ_IMPORTER =
    new FarProjectImporter();

  //Technology keys which we want in the application
  private static final String[] _TECH_KEYS =
    { "MAF", "Java", "JAVASCRIPT", "HTML", "XML", "RESTWebServices", "WSDL",
      "WSPolicy", "WebServices" };

  //Files which we want to remove from the imported far file
  private static final FeatureArchiveFileName[] _FILES_TO_REMOVE =
    { FeatureArchiveFileName.JAR_CONNECTIONS_XML,
      FeatureArchiveFileName.JAR_ADF_CONFIG_XML,
      FeatureArchiveFileName.MANIFEST_MF,
      FeatureArchiveFileName.TASK_FLOW_REGISTRY_XML,
      FeatureArchiveFileName.JAR_SYNC_CONFIG_XML,
      FeatureArchiveFileName.RESOURCE_SERVICE_SVA,
    };

  //Name of a jar with contained classes
  private static final String _CLASS_JAR_NAME =
    "classesFromFar.jar";

  //Name of templates for view controller project
  private static final String _VIEW_CONTROLLER_TEMPLATE_ID =
    "mafViewControllerProjectTemplate";
}
