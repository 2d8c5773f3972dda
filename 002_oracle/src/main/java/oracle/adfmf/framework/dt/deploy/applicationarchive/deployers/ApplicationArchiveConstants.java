package oracle.adfmf.framework.dt.deploy.applicationarchive.deployers;

/**
 * These are folder-name constants for application archive deployment.
 */
public final class ApplicationArchiveConstants {

  /**
   * Name of archive deploy folder.
   */
  public static final String MAA_DEPLOY_FOLDER_NAME = "mobilearchive";

  /**
   * Name of folder to copy dependent class libraries to.
   */
  public static final String MAA_DEPLOY_CLASS_LIBRARY_FOLDER_NAME = "classlibs";

  /**
   * Name of folder to copy dependent project JARs to.
   */
  public static final String MAA_DEPLOY_PROJECT_JAR_FOLDER_NAME = "projectlibs";

  /**
   * Name of folder for all the projects
   */
  public static final String PROJECTS_FOLDER_NAME = "Projects";


  /**
   * Name of the folder where external .jar files, FARs, and other types of libraries that are required
   * to work with MAF applications are copied.
   */
  public static final String DEPLOY_EXTERNAL_LIBS_FOLDER_NAME = "ExternalLibs";

  /**
   * Name of the folder where Cordova plugins are deployed.
   */
  public static final String MAA_CORDOVA_PLUGIN_FOLDER_NAME = "CordovaPlugins";


  /**
   * Name of the folder for generated JBD files.
   */
  public static final String GENERATED_JBD_FOLDER_NAME = "JBDs";

  /**
   * This evaluates to "JBDs/FARs" and always uses a forward slash.
   */
  public static final String MAA_DEPLOY_JBD_FOLDER_REL_SPEC = GENERATED_JBD_FOLDER_NAME + "/" + "FARs";
}
