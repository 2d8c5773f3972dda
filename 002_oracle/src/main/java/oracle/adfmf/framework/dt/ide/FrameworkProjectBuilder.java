/*
 * Sets up MAF projects in the IDE through static steps. initBaseProject applies JDK, compiler,
 * bundle and run-configuration settings to one project. initAppControllerProject finds or creates
 * the application-level files and settings, adds a lifecycle listener class and device data
 * controls, and then saves the project and the workspace. initViewControllerProject creates the
 * feature XML and opens it in an editor. The private helpers that copy resources, write the
 * listener class and merge data controls catch and log exceptions from their main work, so a
 * failure there does not stop the steps after them.
 */
package oracle.adfmf.framework.dt.ide;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfdt.model.ide.managers.ConfigurationManager;
import oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.adapter.webservice.utils.ADFAppMetaInfLocationType;
import oracle.adfdtinternal.model.ide.jdev.JDevDataControlManager;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.common.util.io.files.FilteredFolderFileCopier;
import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.adfmf.framework.dt.editor.feature.FeatureXmlSourceNode;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.jdeveloper.model.JavaProject;

/**
 * Class with utilities to initialize a Framework Project (base, controller, or view).
 */
public final class FrameworkProjectBuilder {

  /**
   * Applies four ProjectUtils settings, in the order shown, to the one project it is given; the
   * technology listener calls it when the technology is added to a project.
   */
  public static void initBaseProject(Project baseProject){
    // JDK and JDK version of source and target
    ProjectUtils.setJdkAndJdkVersionOfSoureAndTarget(baseProject);
    // Compiler: javac
    ProjectUtils.setCurrentCompilerJavac(baseProject);
    // XLIFF default bundle type
    ProjectUtils.setProjectDefaultBundleTypeToXliff(baseProject);    
    // Settings: share run configurations
    ProjectUtils.setUsesSharedRunConfiguration(baseProject);
  }

  /**
   * Runs the application-level setup steps in a fixed order and ends by saving the controller
   * project and then the workspace. The application XML node found or created at the start is
   * reused for the folder update and the listener-class update. The listener update runs only
   * after _createLifeCycleListenerClass has written the class file.
   */
  public static void initAppControllerProject(Workspace workspace, Project controllerProject){
    // create the HTML root directory
    FileUtils.createDirectory(McAppUtils.getHtmlRootDirectory(controllerProject));

    // create application xml if necessary
    FrameworkXmlSourceNode appXmlNode = McAppUtils.findOrCreateApplicationXml(workspace);
    // make sure it points to the right directory
    McAppUtils.updateAppControllerFolder(appXmlNode, controllerProject);
        
    // copy resources
    _findOrcreateApplicationContent(workspace);
    // set applcation default bundle type to XLIFF
    McAppUtils.setApplicationDefaultBundleTypeToXliff(workspace);
    // create LifeCycleListener class
    _createLifeCycleListenerClass(controllerProject);
    // need to update listener class in application.xml if one was provided
    McAppUtils.updateListnerClass(appXmlNode, controllerProject);
    
    // Merges the data controls from the bundled DataControls.dcx template into the project's own
    // data control configuration, skipping any whose id is already there.
    _addDeviceFeaturesDataControl(controllerProject);
        
    // create mobileconfig.xml
    McAppUtils.findOrCreateMobileConfigXml(workspace); 
        
    // add skins.xml
    McAppUtils.findOrCreateSkinsXml(controllerProject);
    
    // make sure that the auto-created META-INF dir for java is present with properties files
    FileUtils.createDirectory(McAppUtils.getApplicationSrcMetaInfDirURL(workspace));  
    // Runs after the META-INF directory is created on the previous line, so both template copies
    // have a target folder; the URL is computed again from the workspace rather than kept.
    _addMafAndLoggingPropertiesFiles(McAppUtils.getApplicationSrcMetaInfDirURL(workspace)); 
    
    // add a default synchronization configuration file
    McAppUtils.addSyncConfigXmlFile(workspace);
    
    // add a default Mobile Application Framework plugins configuration file    
    MafPluginsUtils.createMafPluginsXmlFile(workspace, _LOGGER);
    
    // add the default MAF Core Plugins to the mafplugins.xml
    MafPluginsUtils.addDefaultCorePlugins(workspace, _LOGGER);
    
    // create an empty WSM assembly
    ADFAppMetaInfLocationType.createEmptyWSMAssembly(workspace);
    // Called only after createEmptyWSMAssembly for the same workspace.
    MafConnectionUtil.updateWsmAssemblyResourceAttr(workspace);
  
    // create ADF-config xml if one does not exist
    ADFConfigNode adfConfigNode = ADFConfigFactory.findADFConfigXml(workspace);
    // An existing adf-config file is left as it is; a new one is created only when the lookup
    // returns null.
    if (adfConfigNode == null) {
      ADFConfigFactory.createADFConfigXml(workspace);
    }
    
    // create run configurations
    MafRunConfigurationCreator runConfigCreator = MafRunConfigurationCreator.getInstance(workspace, controllerProject);
    // Runs after every file and setting step above, for this workspace and controller project
    // pair.
    runConfigCreator.createRunConfigurations();
   
    // save the Projects and Workspace
    Node nodeToSave = null;
    // nodeToSave is set just before each save, so the log message names whichever node failed; if
    // the project save throws, the workspace save is skipped.
    try {
      nodeToSave = controllerProject;
      nodeToSave.save();
      nodeToSave = workspace;
      nodeToSave.save();
    } catch (Exception e) {
      _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00011", nodeToSave.getLongLabel(), e));    
    }
  }
  

  /**
   * Creates the feature XML for the view controller project, saves the project and schedules the
   * feature XML to open in an editor. The editor opens later on the event dispatch thread through
   * invokeLater, so exceptions raised while opening it are not caught here; only the save is
   * covered. The workspace itself is not saved by this method.
   */
  public static void initViewControllerProject(final Workspace workspace, final Project viewControllerProject) {
    // create the HTML root directory
    FileUtils.createDirectory(McAppUtils.getHtmlRootDirectory(viewControllerProject));
    
    // create the feature.xml
    final FeatureXmlSourceNode featureXmlNode = McAppUtils.findOrCreateFeatureXml(viewControllerProject);

    // now open feature xml in the source editor
    try {
      viewControllerProject.save();
      Runnable runnable = new Runnable() {
          public void run() {
            // The context carries the workspace, the project and the feature node; these three are
            // final because the anonymous Runnable captures them.
            Context ctx = new Context(null, workspace, viewControllerProject, featureXmlNode);
            EditorManager editorMgr = EditorManager.getEditorManager();
            editorMgr.openEditor( new OpenEditorOptions(ctx) );          
          }
      };
      SwingUtilities.invokeLater(runnable);      
    } catch (Exception e) {
      _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00011", viewControllerProject.getLongLabel(), e));    
    }


  }
  
  
    /**
     * Finds or creates the project's data control configuration outside the try block, so an
     * exception there reaches the caller, while failures in the template copy are only logged.
     * Example: if the template holds data controls with ids A and B and the project already has B,
     * only A is appended, so a second run adds nothing.
     */
    private static void _addDeviceFeaturesDataControl(Project controllerProject){

      DataControlConfigurationNode newDcxNode = 
               ConfigurationManager.findOrCreateConfigurationNodeInProject(new Context(null, controllerProject));
          try {
            URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();
            // The template is read from amx/DataControls.dcx under the support files directory.
            URL amxDirectoryUrl = URLFactory.newDirURL(extensionDirectoryUrl, _AMX_DIR);
              URL sourceDcxUrl = URLFactory.newURL(amxDirectoryUrl, _DATA_CONTROLS_DCX_FILE);

              DataControlConfigurationNode oldDcxNode =
                  (DataControlConfigurationNode) NodeFactory.findOrCreate(DataControlConfigurationNode.class, sourceDcxUrl);
              List<DataControl> dataControls = oldDcxNode.createConfiguration(new Context(null, controllerProject)).getDataControls();
              

              // Copy the data controls from the template file
              Configuration newConfig = newDcxNode.createConfiguration(new Context(null, controllerProject));
              for (DataControl dc : dataControls) {
                  if (newConfig.findDataControl(dc.getId()) == null) {
                      // The template element belongs to another DOM document, so it is
                      // deep-imported (true also copies its children) into the target document
                      // before appendChild; DOM rejects appending a node owned by a different
                      // document.
                      org.w3c.dom.Node importedDataControlNode = newConfig.getOwnerDocument().importNode(dc.getElement(), true);
                      newConfig.appendChild(importedDataControlNode);
                  }
              }

              // Saved before notifyDataControlSetChanged is called, so the notification follows
              // the written file.
              newDcxNode.save();
              
              JDevDataControlManager.getInstance().notifyDataControlSetChanged();

          } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00068", e));
          } 
    }
    
  
  /**
   * Copy the default application resources if they are not already present
   */
  private static void _findOrcreateApplicationContent( Workspace workspace) {
    // Only the existence of the resources directory is checked: if it exists at all, even empty,
    // nothing is copied into it.
    try {
      URL resourcesDirURL = McAppUtils.getResourcesDir(workspace);
      if (URLFileSystem.exists(resourcesDirURL)) {
        // already created! Nothing to do
        return;
      }
    
      // The source is the "resources" folder under the support files directory.
      URL urlSrc = URLFactory.newDirURL(FileUtils.getSupportFilesDirectoryUrl(), "resources");
      URLFilenameFilter fileFilter =
        new URLFilenameFilter() {
        public boolean accept(URL url, String name) {
          // Rejects any entry whose name contains ".backup" anywhere, e.g. both "logo.png.backup"
          // and "a.backup.txt"; the url argument is not looked at.
          return !name.contains(".backup");
        }
      };
      FilteredFolderFileCopier copier = new FilteredFolderFileCopier(fileFilter);
      copier.copyFolderContent(urlSrc, resourcesDirURL);
    } catch (Exception e) {
      _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00502", e));
    }
  }
  
  /**
   * Copies the maf.properties and logging.properties templates into the given directory; it has no
   * catch of its own and hands the logger to FileUtils.
   */
  private static void _addMafAndLoggingPropertiesFiles(URL srcDirectory) {
    FileUtils.copyPropertiesFileFromTemplate("maf.properties", srcDirectory, _LOGGER);
    FileUtils.copyPropertiesFileFromTemplate("logging.properties", srcDirectory, _LOGGER);
  }

  /**
   * Writes LifeCycleListenerImpl.java from the bundled template. With no default package, or one
   * that is blank after trimming, the template is copied unchanged into the project base path.
   * Otherwise the package name becomes a directory path under the base path, and the file is
   * written there with a package line in front of the template text.
   */
  private static void _createLifeCycleListenerClass(Project controllerProject) {

    URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();
    URL templatesDirectoryUrl = URLFactory.newDirURL(extensionDirectoryUrl, _TEMPLATES_DIR);
    URL lifeCycleListenerTemplateUrl = URLFactory.newURL(templatesDirectoryUrl, _LIFE_CYCLE_LISTENER_TEMPLATE_FILE);

    boolean isDefaultPackageProvided = false;
    String defaultPackage = JavaProject.getInstance(controllerProject).getDefaultPackage();
    if (defaultPackage != null) {
      defaultPackage = defaultPackage.trim();
      if (!defaultPackage.isEmpty()) {
        isDefaultPackageProvided = true;
      }
    }

    URL srcDirectory = JProjectUtil.getProjectBasePath(controllerProject);
    URL projectSrcDirectory = srcDirectory;

    try {
      if (isDefaultPackageProvided) {
        // Example: default package "my.mobile.app" gives the directory my/mobile/app under the
        // project base path.
        projectSrcDirectory = URLFactory.newDirURL(srcDirectory, defaultPackage.replace(".", "/"));
        InputStreamReader templateFile = null;
        BufferedWriter bufferedWriter = null;
        try {
          // Create the package directories
          boolean exists = URLFileSystem.mkdirs(projectSrcDirectory);
          // The file is written only when mkdirs returns true; otherwise nothing is written.
          if (exists) {
            // The file is named in the package directory, by its local path.
            String lifecycleListenerJavaFile = URLFileSystem.getPlatformPathName(URLFactory.newURL(projectSrcDirectory, _LIFE_CYCLE_LISTENER_JAVA_FILE));
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(lifecycleListenerJavaFile), Charset.defaultCharset()));
            // The output starts with "package my.mobile.app;" followed at once by the template
            // contents; nothing is written between the semicolon and the template text.
            bufferedWriter.write(_PACKAGE + defaultPackage + ";");
            // Reading and writing both use the platform default charset, so the template is
            // decoded and re-encoded with the same charset.
            templateFile = new InputStreamReader(new FileInputStream(URLFileSystem.getPlatformPathName(lifeCycleListenerTemplateUrl)),Charset.defaultCharset());
            String templateContents = FileUtils.readFileToString(templateFile);
            bufferedWriter.write(templateContents);
            bufferedWriter.flush();
          }
        } finally {
          // Both streams are closed whether or not the write succeeded; either may still be null
          // if an earlier step threw.
          FileUtils.closeStream(templateFile, null);
          FileUtils.closeStream(bufferedWriter, null);
        }
      } else {
        // Without a package, the template is copied as is to LifeCycleListenerImpl.java in the
        // project base path.
        URLFileSystem.copy(lifeCycleListenerTemplateUrl,
                           URLFactory.newURL(projectSrcDirectory, _LIFE_CYCLE_LISTENER_JAVA_FILE));
      }
    } catch (Exception e) {
      // The logged path is the package directory when a package was given, otherwise the project
      // base path.
      _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00040", projectSrcDirectory.getPath(),  e));
    }
  }

  /**
   * Subfolder of the support files directory holding the DataControls.dcx template.
   */
  private static final String _AMX_DIR = "amx";
  /**
   * Subfolder of the support files directory holding the lifecycle listener template.
   */
  private static final String _TEMPLATES_DIR = "templates";
  private static final String _DATA_CONTROLS_DCX_FILE = "DataControls.dcx";
  private static final String _LIFE_CYCLE_LISTENER_TEMPLATE_FILE = "LifeCycleListenerImpl.template";
  private static final String _LIFE_CYCLE_LISTENER_JAVA_FILE = "LifeCycleListenerImpl.java";
  /**
   * Written before the default package name; the trailing space separates the keyword from the
   * name.
   */
  private static final String _PACKAGE = "package ";
  
  private static final String _BACKUP = ".backup";
  /**
   * Shared by all methods here and also passed on to the FileUtils and MafPluginsUtils calls.
   */
  private static final Logger _LOGGER = Logger.getLogger(FrameworkProjectBuilder.class.getName());

}
