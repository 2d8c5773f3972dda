/*
 * Holds shared string constants for the persistence design-time tooling, such as type keys, HTTP
 * verbs and headers, class and package names, template and file names, and bean and feature ids.
 * It also has a few static helpers that turn IDE state into values. The helpers look up command
 * ids by name through Ide.findCmdID and build file URLs by joining a home directory from the IDE
 * with a fixed relative path. The type map and the two home-directory strings are filled once
 * during class initialization. MobileController uses the extension id, the edit-mapping command id
 * and the mapping-file URL helper.
 */
package oracle.maf.impl.cdm.dt;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.maf.impl.cdm.dt.util.FileUtils;

public final class CDMConstants {

    public static final String BEAN_DC_DEFINITION_SUFFIX = "BeanDCDefinition";

    public static final String STATEFUL_ITERATOR_BEAN_DC_DEFINITION_SUFFIX = 
        "StatefulIteratorBeanDcDefinition";

    public static final String DATA_SYNCH_MANAGER_CLASS = 
        "oracle.maf.impl.cdm.persistence.service.DataSynchManager";

    /**
     * The five TYPE_MAPPING_* values are the keys of the map returned by getTypeMapping, and each
     * one names a Java class: "number" resolves to BigDecimal, not to Integer.
     */
    public static final String TYPE_MAPPING_BOOLEAN = "boolean";

    public static final String TYPE_MAPPING_DATE = "date";

    public static final String TYPE_MAPPING_INTEGER = "integer";

    public static final String TYPE_MAPPING_NUMBER = "number";

    public static final String TYPE_MAPPING_STRING = "string";

    public static final String DEFAULT_ENCODING_UTF8 = "UTF-8";

    public static final String XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";

    public static final String CONTENT_TYPE = "Content-Type";

    public static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";

    public static final String CONTENT_TYPE_APPLICATION_RESOURCEITEM_JSON = 
        "application/vnd.oracle.adf.resourceitem+json";

    public static final String ATTR_IS_NEW_ENTITY = "isNewEntity";

    public static final String ATTR_KEY = "key";

    public static final String CDM_NAMESPACE_PERSISTENCE_MAPPING = 
        "http://xmlns.oracle.com/adf/mf/amx/cdm/persistenceMapping";

    /**
     * The CRUD_* values equal the matching REQUEST_TYPE_* values below (both POST constants are
     * "POST"), so a string compared with equals matches either set.
     */
    public static final String CRUD_DELETE = "DELETE";

    public static final String CRUD_PATCH = "PATCH";

    public static final String CRUD_POST = "POST";

    public static final String CRUD_PUT = "PUT";

    public static final String ADD = "add";

    public static final String CHANGE = "change";

    public static final String CREATE = "create";

    public static final String CREATE_NEW = "createNew";
    
    public static final String DELETE = "delete";
    
    public static final String EDIT = "edit";

    public static final String ERASE = "erase";

    public static final String INSERT = "insert";

    public static final String MERGE = "merge";

    public static final String REMOVE = "remove";

    public static final String REPLACE = "replace";

    public static final String SAVE = "save";

    public static final String UPDATE = "update";

    public static final String UPSERT = "upsert";

    public static final String REQUEST_TYPE_GET = "GET";

    public static final String REQUEST_TYPE_POST = "POST";

    public static final String REQUEST_TYPE_PUT = "PUT";

    public static final String REQUEST_TYPE_PATCH = "PATCH";

    public static final String REQUEST_TYPE_DELETE = "DELETE";
    
    /**
     * The fully qualified class-name constants below are one of these two package roots, a dot and
     * a simple-name constant. For example, PERSISTENCE_MANAGER_ROOT_PUBLIC + "." +
     * REST_JSON_PERSISTENCE_MANAGER gives REMOTE_PERSISTENCE_MANAGER_REST_JSON_CLASS, while
     * DataControlPersistenceManager sits under PERSISTENCE_MANAGER_ROOT instead.
     */
    public static final String PERSISTENCE_MANAGER_ROOT = 
        "oracle.maf.impl.cdm.persistence.manager";
    
    public static final String PERSISTENCE_MANAGER_ROOT_PUBLIC = 
        "oracle.maf.api.cdm.persistence.manager";

    public static final String REST_XML_PERSISTENCE_MANAGER = 
        "RestXMLPersistenceManager";

    public static final String REMOTE_PERSISTENCE_MANAGER_REST_XML_CLASS = 
        "oracle.maf.api.cdm.persistence.manager.RestXMLPersistenceManager";

    public static final String MCS_PERSISTENCE_MANAGER = 
        "MCSPersistenceManager";

    public static final String REMOTE_PERSISTENCE_MANAGER_MCS_CLASS = 
        "oracle.maf.api.cdm.persistence.manager.MCSPersistenceManager";

    public static final String REST_JSON_PERSISTENCE_MANAGER = 
        "RestJSONPersistenceManager";

    public static final String REMOTE_PERSISTENCE_MANAGER_REST_JSON_CLASS = 
        "oracle.maf.api.cdm.persistence.manager.RestJSONPersistenceManager";

    public static final String DB_PERSISTENCE_MANAGER = 
        "DBPersistenceManager";

    public static final String LOCAL_PERSISTENCE_MANAGER_CLASS = 
        "oracle.maf.api.cdm.persistence.manager.DBPersistenceManager";

    public static final String DATA_CONTROL_PERSISTENCE_MANAGER = 
        "DataControlPersistenceManager";

    public static final String REMOTE_PERSISTENCE_MANAGER_CLASS = 
        "oracle.maf.impl.cdm.persistence.manager.DataControlPersistenceManager";

    public static final String PERSISTENCE_EXTENSION = 
        "oracle.maf.impl.cdm.persistence";

    public static final String STORAGE_OBJECT_CLASS = 
        "oracle.maf.api.cdm.mcs.storage.StorageObject";

    public static final String DATA_SYNC_ACTION_CLASS = 
        "oracle.maf.api.cdm.persistence.service.DataSynchAction";

    public static final String WEB_SERVICE_CALL_CLASS  =
        "oracle.maf.impl.cdm.logging.WebServiceCall";

    public static final String XML_EXTENSION = ".xml";

    /**
     * A slash-separated resource path with no leading slash, unlike the file-system paths at the
     * end of the class.
     */
    public static final String PERSISTENCE_MAPPING_SCHEMA = 
        "oracle/maf/impl/cdm/dt/metadata/persistenceMapping.xsd";

    public static final String DATA_OBJECT_CLASS_TEMPLATE = 
        "dataObjectClass.vm";
    
    public static final String MACROS_TEMPLATE = "macros.vm";

    public static final String PERSISTENCE_CONFIG_TEMPLATE = 
        "persistenceConfig.vm";

    public static final String PERSISTENCE_MAPPING_TEMPLATE = 
        "persistenceMapping.vm";

    public static final String SERVICE_OBJECT_CLASS_TEMPLATE = 
        "serviceObjectClass.vm";
    
    public static final String SQL_TEMPLATE = "sql.vm";

    public static final String WEB_SERVICE_MODEL = "WSM";
    
    /**
     * Differs from the hyphenated PERSISTENCE_MAPPING_FILENAME, which is the name
     * getPersistenceMappingFileUrl looks for.
     */
    public static final String PERSISTENCE_MAPPING_FILE_OLD =
      "persistenceMapping.xml";

    public static final String MOBILE_PERSISTENCE_CONFIG_PROPERTIES = 
        "mobile-persistence-config.properties";

    public static final String INIT_DB_LIFE_CYCLE_LISTENER = 
     "oracle.maf.impl.cdm.lifecycle.InitDBLifeCycleListener";

    public static final String DEFAULT_PACKAGE = "defaultPackage";

    /**
     * Ends with a space so credentials can be appended straight after the scheme name to form the
     * Authorization header value.
     */
    public static final String BASIC_AUTHORIZATION = "Basic ";
    
    public static final String AUTHORIZATION = "Authorization";

    public static final String USERNAME = "username";

    public static final String PASSWORD = "password";

    // Parser constants
    public static final String PARSER_ARRAY = "array";
    public static final String PARSER_ITEMS = "items";
    public static final String PARSER_OBJECT = "object";
    public static final String PARSER_PARAMETERS = "Parameters";
    public static final String PARSER_PROPERTIES = "properties";
    public static final String PARSER_ROOT = "root";
    public static final String PARSER_TYPE = "type";

    public static final String IMAGES = "images";

    public static final String VELOCITY_MODEL_KEY = "MPS" ;
    
    /**
     * Same file name as the last segment of _DATA_SYNCH_JAR_PATH, which makeDataSyncJarUrl
     * resolves; WS_CALLS_JAR_NAME pairs with _WS_CALLS_JAR_PATH in the same way.
     */
    public static final String DATA_SYNCH_JAR_NAME = "DataSynchFeature.jar"; 
  
    public static final String WS_CALLS_JAR_NAME = 
    "WebServiceCallsFeature.jar"; 
    
    public static final String AMX_EXTENSION = ".amx";

    public static final String LIST = "List";

    public static final String LIST_PAGE_VM = "listPage.vm";

    public static final String FORM_PAGE_VM = "formPage.vm";

    /**
     * The four-letter text "null", not a null reference, so it has to be compared with equals.
     */
    public static final String NULL = "null";

    /**
     * Ends with "#" so a task-flow id can follow it; TASK_FLOW is the same suffix without ".xml#".
     */
    public static final String TASK_FLOW_XML = "-task-flow.xml#";

    public static final String TASK_FLOW = "-task-flow";

    public static final String GOTO_FEATURE = "GoToFeature";

    public static final String GOTO_FEATURE_BEAN = 
        "oracle.maf.impl.cdm.controller.bean.GoToFeatureBean";

    public static final String APPLICATION = "application";

    public static final String ADD_USER_CONTEXT_BEAN = "addUserContextBean";

    public static final String USER_CONTEXT = "UserContext";

    public static final String USER_CONTEXT_BEAN = 
        "oracle.maf.impl.cdm.controller.bean.UserContextBean";

    public static final String ADD_CONNECTIVITY_BEAN = "addConnectivityBean";

    public static final String CONNECTIVITY = "Connectivity";

    public static final String CONNECTIVITY_BEAN = 
        "oracle.maf.api.cdm.controller.bean.ConnectivityBean";

    public static final String DATA_SYNC_FEATURE_ID = 
        "oracle.maf.impl.cdm.datasynch";

    public static final String FALSE = "false";

    public static final String TRUE = "true";

    public static final String WS_CALLS_FEATURE_ID = 
        "oracle.maf.impl.cdm.wscalls";

    public static final String ADD_FEATURE_BEAN = "addfeatureBean";

    public static final String ADD_FEATURE_REFERENCE_ID = 
        "Add feature reference id";

    public static final String PERSISTENCE_MAPPING_FILENAME = 
        "persistence-mapping.xml";


    public static final String TASK_FLOW_MODEL_LIST = "List";

    public static final String WIZARD_MODEL_KEY = "model";

    /**
     * Raw Class values keyed by the TYPE_MAPPING_* strings; HashMap.get returns null for any other
     * key, including a differently cased one such as "String".
     */
    private static final Map<String,Class> _TYPE_MAPPING = 
        new HashMap<String,Class>(); 
    
    static {
        // Runs once at class initialization, before the static fields declared further down are
        // set; nothing in this block reads them.
        _TYPE_MAPPING.put(TYPE_MAPPING_STRING, String.class);
        _TYPE_MAPPING.put(TYPE_MAPPING_INTEGER, Integer.class);
        _TYPE_MAPPING.put(TYPE_MAPPING_NUMBER, BigDecimal.class);
        _TYPE_MAPPING.put(TYPE_MAPPING_DATE, Date.class);
        _TYPE_MAPPING.put(TYPE_MAPPING_BOOLEAN, Boolean.class);
    }

    /**
     * Private, so the class is used only through its static members.
     */
    private CDMConstants() {
        super();
    }

  /**
   * Ide.findCmdID maps the registered command name to the integer id that IdeAction.getCommandId
   * returns, so the result can be compared directly with an action's id, as MobileController does.
   */
  public static int getOpenDocCommandID() {
    return Ide.findCmdID(_OPEN_DOC);
  }

  public static int getEditPersistenceMappingCommmandID() {
    return Ide.findCmdID(_EDIT_PERSISTENCE_MAPPING);
  }

  /**
   * Prefixes _FILE to the product home directory plus the help path; the URL constructor parses
   * the string and throws MalformedURLException if it is not a valid URL.
   */
  public static URL getHelpDocURL() throws MalformedURLException {
    String path = 
      _PRODUCT_HOME_DIRECTORY + _HELP_DOC_PATH;
    return new URL(_FILE + path);
  }

  /**
   * Points at the template mapping file under the directory from Ide.getOracleHomeDirectory, not
   * at a project file; getPersistenceMappingFileUrl gives the project's own file.
   */
  public static URL makePersistenceMappingFileURL() {
    String path = 
      _ORACLE_HOME_DIRECTORY + _PERSISTENCE_MAPPING_PATH;
    return URLFactory.newFileURL(path);
  }
  
  /**
   * Finds the application controller project of the active workspace and asks FileUtils for the
   * URL of persistence-mapping.xml under META-INF in it. The file at that URL may not exist yet,
   * and MobileController treats a null result as no file.
   */
  public static URL getPersistenceMappingFileUrl() {
    Project appControllerProject =
        McAppUtils.getApplicationControllerProject(Ide.getActiveWorkspace(),
                                                   null);
    // Construct the intended persistence mapping file URL
    return  FileUtils.getSourceURL(appControllerProject, 
                                                               "META-INF",
                                                               CDMConstants.PERSISTENCE_MAPPING_FILENAME);
  }
  
    /**
     * Joins by plain concatenation with no separator: a home of "/ide/" gives
     * "/ide/jdev/extensions/oracle.maf/FARs/CDM/icons/icons.zip".
     */
    public static String getIconsZipPath() {
      return _ORACLE_HOME_DIRECTORY + _ICONS_ZIP_PATH;
    }
  
    /**
     * Builds a file URL for the data-sync feature archive with URLFactory.newFileURL; the path is
     * fixed and this method does not check that the file exists.
     */
    public static URL makeDataSyncJarUrl() {
        // build path to the jar file
        String urlpath =
            _ORACLE_HOME_DIRECTORY + _DATA_SYNCH_JAR_PATH;

        return URLFactory.newFileURL(urlpath);
    }

    /**
     * Same construction as makeDataSyncJarUrl, for the web-service-calls archive.
     */
    public static URL makeWSCallJarUrl() {
      // build path to the jar file
      String urlpath =
          _ORACLE_HOME_DIRECTORY + _WS_CALLS_JAR_PATH;

      return URLFactory.newFileURL(urlpath);
    }
    /**
     * Returns the shared map itself rather than a copy, so a change made by one caller is seen by
     * every later caller.
     */
    public static Map<String,Class> getTypeMapping() {
        return _TYPE_MAPPING;
    }
    
    /**
     * Command names that getOpenDocCommandID and getEditPersistenceMappingCommmandID resolve to
     * ids.
     */
    private static final String _OPEN_DOC = "oracle.maf.impl.cdm.OpenDoc";

    private static final String _EDIT_PERSISTENCE_MAPPING = "oracle.maf.impl.cdm.editPersistenceMapping";

    private static final String _HELP_DOC_PATH = 
        "/extensions/oracle/maf/impl/cdm/persistence/doc/index.html";

    private static final String _FILE = "file:///";
    /**
     * Read from the IDE once, during class initialization; the URL helpers reuse this value and
     * never see a later change.
     */
    private static final String _PRODUCT_HOME_DIRECTORY = 
        Ide.getProductHomeDirectory();
    private static final String _ORACLE_HOME_DIRECTORY = 
        Ide.getOracleHomeDirectory(); 
    private static final String _MAF_EXTENSION_DIRECTORY = 
        "jdev/extensions/oracle.maf/";
    private static final String _FARS_CDM = "FARs/CDM/";
    private static final String _PERSISTENCE_MAPPING_PATH = 
        "jdev/extensions/oracle.maf/templates/CDM/new-persistence-mapping.xml";
    private static final String _ICONS_ZIP_PATH = 
    "jdev/extensions/oracle.maf/FARs/CDM/icons/icons.zip";
    private static final String _DATA_SYNCH_JAR_PATH = 
            "jdev/extensions/oracle.maf/FARs/CDM/DataSynchFeature.jar";
    private static final String _WS_CALLS_JAR_PATH = 
            "jdev/extensions/oracle.maf/FARs/CDM/WebServiceCallsFeature.jar";
}
