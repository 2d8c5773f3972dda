/*
 * Holds the Japanese-locale ListResourceBundle and the String constants that callers pass to it as
 * lookup keys; each constant's value is the same text as its own field name.
 * ResourceBundle.getBundle picks this class by its _ja suffix and creates it through the implicit
 * public no-argument constructor, so the class must stay public and keep that constructor
 * reachable. getContents supplies the key/value rows, and it currently returns zero rows. A lookup
 * therefore always gets its text from the parent bundle that getBundle links in for the base name,
 * and the constants here only fix which key text callers request.
 */
package oracle.adfmf.common.resource;

import java.util.ListResourceBundle;

/*
 * String keys used for the Japanese UI text bundle, covering labels, titles,
 * instructions and tool tips for the data object, parent-child accessor,
 * runtime options, CRUD method, generator settings and REST resource panels.
 */
public class UITextBundle_ja extends ListResourceBundle {

    /**
     * Lookups use only the string value, never the field name. Renaming a field while keeping its
     * quoted text leaves the requested entry unchanged, but editing the quoted text makes callers
     * ask for a different entry. Each field is static final and set from a literal, so it is a
     * compile-time constant whose text is copied into calling classes when they compile. A changed
     * value reaches a caller only after that caller is recompiled.
     */
    public static final String DATA_OBJECTS_PANEL_ADD_NEW_DATA_OBJECT =
        "DATA_OBJECTS_PANEL_ADD_NEW_DATA_OBJECT";
    public static final String DATA_OBJECTS_PANEL_ADD_BUTTON =
        "DATA_OBJECTS_PANEL_ADD_BUTTON";
    public static final String DATA_OBJECTS_PANEL_SHOW_COLLECTION_ACCESSORS_ONLY =
        "DATA_OBJECTS_PANEL_SHOW_COLLECTION_ACCESSORS_ONLY";
    public static final String DATA_OBJECTS_PANEL_INSTRUCTION =
        "DATA_OBJECTS_PANEL_INSTRUCTION";
    /**
     * The position of a constant in this file, and its grouping by name prefix, has no effect on
     * lookup. ListResourceBundle builds a lookup table from the rows of getContents, and the order
     * of fields plays no part in that.
     */
    public static final String ATTRIBUTES_PANEL_REMOVE_BUTTON_TOOL_TIP =
        "ATTRIBUTES_PANEL_REMOVE_BUTTON_TOOL_TIP";
    public static final String ATTRIBUTES_PANEL_ADD_BUTTON_TOOL_TIP =
        "ATTRIBUTES_PANEL_ADD_BUTTON_TOOL_TIP";
    /**
     * NEW_ACCESSOR_TITLE and EDIT_ACCESSOR_TITLE are separate strings, so each can hold its own
     * text. Two constants with the same value would name one entry and could never get different
     * text.
     */
    public static final String PARENT_CHILD_ACCESSORS_PANEL_NEW_ACCESSOR_TITLE =
        "PARENT_CHILD_ACCESSORS_PANEL_NEW_ACCESSOR_TITLE";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_EDIT_ACCESSOR_TITLE =
        "PARENT_CHILD_ACCESSORS_PANEL_EDIT_ACCESSOR_TITLE";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_EDIT_ACCESSOR_BUTTON_TOOL_TIP =
        "PARENT_CHILD_ACCESSORS_PANEL_EDIT_ACCESSOR_BUTTON_TOOL_TIP";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_ADD_ACCESSOR_BUTTON_TOOL_TIP =
        "PARENT_CHILD_ACCESSORS_PANEL_ADD_ACCESSOR_BUTTON_TOOL_TIP";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_PARENT_ACCESSOR_RESOURCE =
        "PARENT_CHILD_ACCESSORS_PANEL_PARENT_ACCESSOR_RESOURCE";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR_RESOURCE =
        "PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR_RESOURCE";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_PARENT_ACCESSOR_NAME_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_PARENT_ACCESSOR_NAME_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_PARENT_ACCESSOR_METHOD_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_PARENT_ACCESSOR_METHOD_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR_NAME_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR_NAME_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR_PAYLOAD_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR_PAYLOAD_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR_METHOD_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR_METHOD_LABEL";
    /**
     * A caller may read any of these keys with getString or with getObject. getString casts the
     * stored value to String, so a row added for a key read that way must hold a String, or the
     * caller gets a ClassCastException instead of text.
     */
    public static final String PARENT_CHILD_ACCESSORS_PANEL_WEB_SERVICE_CALL_BUTTON =
        "PARENT_CHILD_ACCESSORS_PANEL_WEB_SERVICE_CALL_BUTTON";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_PARENT_PAYLOAD_BUTTON =
        "PARENT_CHILD_ACCESSORS_PANEL_PARENT_PAYLOAD_BUTTON";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_CHILD_DATA_RETRIEVAL_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_CHILD_DATA_RETRIEVAL_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_CHILD_DATA_OBJECT_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_CHILD_DATA_OBJECT_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_PARENT_DATA_OBJECT_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_PARENT_DATA_OBJECT_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_REMOVE_BUTTON =
        "PARENT_CHILD_ACCESSORS_PANEL_REMOVE_BUTTON";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_ADD_BUTTON =
        "PARENT_CHILD_ACCESSORS_PANEL_ADD_BUTTON";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_CHILD_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_CHILD_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_PARENT_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_PARENT_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_ACCESSOR_LABEL =
        "PARENT_CHILD_ACCESSORS_PANEL_ACCESSOR_LABEL";
    public static final String PARENT_CHILD_ACCESSORS_PANEL_INSTRUCTION =
        "PARENT_CHILD_ACCESSORS_PANEL_INSTRUCTION";
    /**
     * If no bundle in the chain has a row for a requested key, getString and getObject throw
     * MissingResourceException instead of returning null. A key whose text is removed from every
     * bundle breaks its callers at run time, not at compile time.
     */
    public static final String RUNTIME_OPTIONS_PANEL_LOCAL_PERSISTENCE_MANAGER =
        "RUNTIME_OPTIONS_PANEL_LOCAL_PERSISTENCE_MANAGER";
    public static final String RUNTIME_OPTIONS_PANEL_REMOTE_PERSISTENCE_MANAGER =
        "RUNTIME_OPTIONS_PANEL_REMOTE_PERSISTENCE_MANAGER";
    public static final String RUNTIME_OPTIONS_PANEL_SORT_ORDER =
        "RUNTIME_OPTIONS_PANEL_SORT_ORDER";
    public static final String RUNTIME_OPTIONS_PANEL_SHOW_WEB_SERVICE_ERRORS =
        "RUNTIME_OPTIONS_PANEL_SHOW_WEB_SERVICE_ERRORS";
    public static final String RUNTIME_OPTIONS_PANEL_ENABLE_OFFLINE_TRANSACTIONS =
        "RUNTIME_OPTIONS_PANEL_ENABLE_OFFLINE_TRANSACTIONS";
    public static final String RUNTIME_OPTIONS_PANEL_GENERATE_PRIMARY_KEY =
        "RUNTIME_OPTIONS_PANEL_GENERATE_PRIMARY_KEY";
    public static final String RUNTIME_OPTIONS_PANEL_AUTO_QUERY =
        "RUNTIME_OPTIONS_PANEL_AUTO_QUERY";
    public static final String RUNTIME_OPTIONS_PANEL_REMOTE_WRITE =
        "RUNTIME_OPTIONS_PANEL_REMOTE_WRITE";
    public static final String RUNTIME_OPTIONS_PANEL_REMOTE_READ =
        "RUNTIME_OPTIONS_PANEL_REMOTE_READ";
    public static final String RUNTIME_OPTIONS_PANEL_DATA_OBJECT =
        "RUNTIME_OPTIONS_PANEL_DATA_OBJECT";
    public static final String RUNTIME_OPTIONS_PANEL_INSTRUCTION =
        "RUNTIME_OPTIONS_PANEL_INSTRUCTION";
    /**
     * The CRUD_METHODS_TEST_PANEL prefix differs from the CRUD_METHOD_PARAMETERS_PANEL prefix
     * further down by the plural and the TEST part. Keys in the two groups never collide even when
     * the rest of the name matches.
     */
    public static final String CRUD_METHODS_TEST_PANEL_QUICK_SEARCH_RESOURCE_LABEL =
        "CRUD_METHODS_TEST_PANEL_QUICK_SEARCH_RESOURCE_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_CANONICAL_TRIGGER_ATTRIBUTE_LABEL =
        "CRUD_METHODS_TEST_PANEL_CANONICAL_TRIGGER_ATTRIBUTE_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_CANONICAL_RESOURCE_LABEL =
        "CRUD_METHODS_TEST_PANEL_CANONICAL_RESOURCE_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_SORT_LABEL =
        "CRUD_METHODS_TEST_PANEL_SORT_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_DELETE_RESOURCE_LABEL =
        "CRUD_METHODS_TEST_PANEL_DELETE_RESOURCE_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_UPDATE_RESOURCE_LABEL =
        "CRUD_METHODS_TEST_PANEL_UPDATE_RESOURCE_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_CREATE_RESOURCE_LABEL =
        "CRUD_METHODS_TEST_PANEL_CREATE_RESOURCE_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_FIND_ALL_RESOURCE_LABEL =
        "CRUD_METHODS_TEST_PANEL_FIND_ALL_RESOURCE_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_INSTRUCTION =
        "CRUD_METHODS_TEST_PANEL_INSTRUCTION";
    public static final String CRUD_METHODS_TEST_PANEL_PAYLOAD_DATE_FORMAT_LABEL =
        "CRUD_METHODS_TEST_PANEL_PAYLOAD_DATE_FORMAT_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_PAYLOAD_DATE_TIME_FORMAT_LABEL =
        "CRUD_METHODS_TEST_PANEL_PAYLOAD_DATE_TIME_FORMAT_LABEL";
    /**
     * CRUD_METHODS_TEST_PANEL_DELETE_LOCAL_ROWS_LABEL and
     * CRUD_METHOD_PARAMETERS_PANEL_DELETE_LOCAL_ROWS_LABEL are different strings and so different
     * entries. A row added in getContents for one does not supply text for the other.
     */
    public static final String CRUD_METHODS_TEST_PANEL_DELETE_LOCAL_ROWS_LABEL =
        "CRUD_METHODS_TEST_PANEL_DELETE_LOCAL_ROWS_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_SORTING_ATTRIBUTES_TOOL_TIP =
        "CRUD_METHODS_TEST_PANEL_SORTING_ATTRIBUTES_TOOL_TIP";
    public static final String CRUD_METHODS_TEST_PANEL_MERGE_RESOURCE_LABEL =
        "CRUD_METHODS_TEST_PANEL_MERGE_RESOURCE_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_SORT_FIELD_TOOL_TIP =
        "CRUD_METHODS_TEST_PANEL_SORT_FIELD_TOOL_TIP";
    public static final String CRUD_METHODS_TEST_PANEL_DATA_OBJECT_LABEL =
        "CRUD_METHODS_TEST_PANEL_DATA_OBJECT_LABEL";
    public static final String CRUD_METHODS_TEST_PANEL_SORTING_ATTRIBUTES_TITLE =
        "CRUD_METHODS_TEST_PANEL_SORTING_ATTRIBUTES_TITLE";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_CUSTOM_RESOURCE_TOOL_TIP =
        "CRUD_METHOD_PARAMETERS_PANEL_CUSTOM_RESOURCE_TOOL_TIP";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_INSTRUCTION =
        "CRUD_METHOD_PARAMETERS_PANEL_INSTRUCTION";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_DATA_OBJECT_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_DATA_OBJECT_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_METHOD_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_METHOD_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_PAYLOAD_ELEMENT_NAME_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_PAYLOAD_ELEMENT_NAME_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_PAYLOAD_LIST_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_PAYLOAD_LIST_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_SERIALIZED_DATA_OBJECT_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_SERIALIZED_DATA_OBJECT_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_SEND_AS_ARRAY_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_SEND_AS_ARRAY_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_WIZARD_UPDATE_TITLE =
        "CRUD_METHOD_PARAMETERS_PANEL_WIZARD_UPDATE_TITLE";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_CRUD_METHOD_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_CRUD_METHOD_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_PAYLOAD_ROW_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_PAYLOAD_ROW_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_REST_INSTRUCTION =
        "CRUD_METHOD_PARAMETERS_PANEL_REST_INSTRUCTION";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_DELETE_LOCAL_ROWS_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_DELETE_LOCAL_ROWS_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_HEADERS_BUTTON =
        "CRUD_METHOD_PARAMETERS_PANEL_HEADERS_BUTTON";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_URI_FIELD_TOOL_TIP =
        "CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_URI_FIELD_TOOL_TIP";
    /**
     * ATTRS_EXCLUDE_LABEL_TOOL_TIP and ATTRS_EXCLUDE_TOOL_TIP, like RESOURCE_URI_LABEL_TOOL_TIP
     * and RESOURCE_URI_FIELD_TOOL_TIP, are separate keys that differ only by one word. A row keyed
     * with the wrong one of each pair silently leaves the other falling through to the parent
     * bundle.
     */
    public static final String CRUD_METHOD_PARAMETERS_PANEL_ATTRS_EXCLUDE_LABEL_TOOL_TIP =
        "CRUD_METHOD_PARAMETERS_PANEL_ATTRS_EXCLUDE_LABEL_TOOL_TIP";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_URI_LABEL_TOOL_TIP =
        "CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_URI_LABEL_TOOL_TIP";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_HEADERS_ADD_BUTTON =
        "CRUD_METHOD_PARAMETERS_PANEL_HEADERS_ADD_BUTTON";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_DELETE_LOCAL_ROWS_TOOL_TIP =
        "CRUD_METHOD_PARAMETERS_PANEL_DELETE_LOCAL_ROWS_TOOL_TIP";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_ADD_BUTTON =
        "CRUD_METHOD_PARAMETERS_PANEL_ADD_BUTTON";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_DC_INSTRUCTION =
        "CRUD_METHOD_PARAMETERS_PANEL_DC_INSTRUCTION";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_REQUEST_HEADER_PARAMS_TITLE =
        "CRUD_METHOD_PARAMETERS_PANEL_REQUEST_HEADER_PARAMS_TITLE";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_REMOVE_BUTTON =
        "CRUD_METHOD_PARAMETERS_PANEL_REMOVE_BUTTON";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_ATTRS_TO_EXCLUDE_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_ATTRS_TO_EXCLUDE_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_ATTRS_EXCLUDE_TOOL_TIP =
        "CRUD_METHOD_PARAMETERS_PANEL_ATTRS_EXCLUDE_TOOL_TIP";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_CUSTOM_RESOURCE_TITLE =
        "CRUD_METHOD_PARAMETERS_PANEL_CUSTOM_RESOURCE_TITLE";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_NAME_LABEL_TOOL_TIP =
        "CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_NAME_LABEL_TOOL_TIP";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_HEADERS_REMOVE_BUTTON =
        "CRUD_METHOD_PARAMETERS_PANEL_HEADERS_REMOVE_BUTTON";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_URI_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_URI_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_HEADERS_TOOL_TIP =
        "CRUD_METHOD_PARAMETERS_PANEL_HEADERS_TOOL_TIP";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_NAME_LABEL =
        "CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_NAME_LABEL";
    public static final String CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_NAME_FIELD_TOOL_TIP =
        "CRUD_METHOD_PARAMETERS_PANEL_RESOURCE_NAME_FIELD_TOOL_TIP";
    /**
     * For a ja_JP locale, getBundle tries a class with a _ja_JP suffix first, then this _ja class,
     * then the base name. Text placed here therefore serves every Japanese locale variant that has
     * no more specific bundle of its own.
     */
    public static final String GENERATOR_SETTINGS_PANEL_USAGE_TRACKING_LABEL =
        "GENERATOR_SETTINGS_PANEL_USAGE_TRACKING_LABEL";
    public static final String GENERATOR_SETTINGS_PANEL_OVERWRITE_SERVICE_OBJECTS_LABEL =
        "GENERATOR_SETTINGS_PANEL_OVERWRITE_SERVICE_OBJECTS_LABEL";
    public static final String GENERATOR_SETTINGS_PANEL_OVERWRITE_DATA_OBJECTS_LABEL =
        "GENERATOR_SETTINGS_PANEL_OVERWRITE_DATA_OBJECTS_LABEL";
    public static final String GENERATOR_SETTINGS_PANEL_PROJECT_LABEL =
        "GENERATOR_SETTINGS_PANEL_PROJECT_LABEL";
    public static final String GENERATOR_SETTINGS_PANEL_SERVICE_PACKAGE_LABEL =
        "GENERATOR_SETTINGS_PANEL_SERVICE_PACKAGE_LABEL";
    public static final String GENERATOR_SETTINGS_PANEL_PACKAGE_LABEL =
        "GENERATOR_SETTINGS_PANEL_PACKAGE_LABEL";

    /**
     * When rows are added to getContents, every key and every value must be non-null.
     * ListResourceBundle throws NullPointerException while loading its table at the first lookup,
     * so one bad row makes every key of this bundle fail, not just its own.
     */
    public static final String REST_RESOURCES_PANEL_HEADERS_BUTTON = "REST_RESOURCES_PANEL_HEADERS_BUTTON";
    public static final String REST_RESOURCES_PANEL_RESOURCE_REMOVE_BUTTON = "REST_RESOURCES_PANEL_RESOURCE_REMOVE_BUTTON";
    public static final String REST_RESOURCES_PANEL_RESOURCE_ADD_BUTTON = "REST_RESOURCES_PANEL_RESOURCE_ADD_BUTTON";
    public static final String REST_RESOURCES_PANEL_DESCRIBE_URI_INSTRUCTION = "REST_RESOURCES_PANEL_DESCRIBE_URI_INSTRUCTION";
    public static final String REST_RESOURCES_PANEL_RAML_INSTRUCTION =  "REST_RESOURCES_PANEL_RAML_INSTRUCTION";
    public static final String REST_RESOURCES_PANEL_INSTRUCTION = "REST_RESOURCES_PANEL_INSTRUCTION";

    /**
     * From here on, keys carry no panel prefix, so each key text must be unique on its own across
     * the whole bundle. HEADER_NAME and LABEL_HEADER_NAME, for example, are two distinct entries.
     */
    public final static String LABEL_MULTI_TENANT_SCHEME = "LABEL_MULTI_TENANT_SCHEME";
    public static final String LABEL_HEADER = "LABEL_HEADER";
    public static final String LABEL_HEADER_NAME = "LABEL_HEADER_NAME";
    public static final String HEADER_NAME = "HEADER_NAME";
    public static final String LABEL_USERNAME = "LABEL_USERNAME";
    public static final String LABEL_CUSTOM_AUTH_HEADER = "LABEL_CUSTOM_AUTH_HEADER";
    public static final String LABEL_CUSTOM_AUTH_HEADER_NAME = "LABEL_CUSTOM_AUTH_HEADER_NAME";
    public static final String LABEL_CUSTOM_AUTH_HEADER_VALUE = "LABEL_CUSTOM_AUTH_HEADER_VALUE";
    public static final String ADD_CUSTOM_AUTH_HEADER = "ADD_CUSTOM_AUTH_HEADER";
    public static final String DELETE_CUSTOM_AUTH_HEADER = "DELETE_CUSTOM_AUTH_HEADER";
    public static final String CHECK_INCLUDE_COOKIE = "CHECK_INCLUDE_COOKIE";
    public static final String TEST_CONNECTION = "TEST_CONNECTION";
    public static final String TEST_INSTRUCTIONS = "TEST_INSTRUCTIONS";
    public static final String TEST_CONNECTION_LABEL = "TEST_CONNECTION_LABEL";
    public static final String TEST_STATUS_LABEL = "TEST_STATUS_LABEL";
    public static final String TEST_TIMEOUT_FIELDS = "TEST_TIMEOUT_FIELDS";
    public static final String TEST_MISSING_REQUIRED_PARAM = "TEST_MISSING_REQUIRED_PARAM";
    public static final String TEST_INVALID_URL = "TEST_INVALID_URL";
    public static final String TEST_INVALID_URI = "TEST_INVALID_URI";
    public static final String TEST_LOGIN_URL_NOT_ACCESSIBLE = "TEST_LOGIN_URL_NOT_ACCESSIBLE";
    public static final String TEST_LOGOUT_URL_NOT_ACCESSIBLE = "TEST_LOGOUT_URL_NOT_ACCESSIBLE";
    public static final String TEST_ACCESS_CONTROL_URL_NOT_ACCESSIBLE = "TEST_ACCESS_CONTROL_URL_NOT_ACCESSIBLE";
    /**
     * TEST_URLCONN_VALID1 and TEST_URLCONN_VALID2 are two separate keys, each resolved on its own.
     * Giving them the same value would merge them into one entry.
     */
    public static final String TEST_URLCONN_INVALID = "TEST_URLCONN_INVALID";
    public static final String TEST_URLCONN_VALID1 = "TEST_URLCONN_VALID1";
    public static final String TEST_URLCONN_VALID2 = "TEST_URLCONN_VALID2";
    public static final String INVALID_CONNECTION_NAME = "INVALID_CONNECTION_NAME";
    public static final String CONNECTION_NAME_MESSAGE = "CONNECTION_NAME_MESSAGE";
    public static final String INVALID_CONNECTION_ENDPOINT = "INVALID_CONNECTION_ENDPOINT";
    public static final String CONNECTION_ENDPOINT_MESSAGE = "CONNECTION_ENDPOINT_MESSAGE";
    public static final String INVALID_CONNECTION = "INVALID_CONNECTION";
    public static final String CONNECTION_INVALID_MESSAGE = "CONNECTION_INVALID_MESSAGE";
    public static final String CONNECTION_EXIST = "CONNECTION_EXIST";
    public static final String CONNECTION_EXIST_MESSAGE = "CONNECTION_EXIST_MESSAGE";
    /**
     * Every key in this run is requested by its exact text. The lookup is case-sensitive, and no
     * key is matched by prefix.
     */
    public static final String FAILED_SOURCE_MESSAGE = "FAILED_SOURCE_MESSAGE";
    public static final String BAD_CONNECTION = "BAD_CONNECTION";
    public static final String BAD_CONNECTION_TITLE = "BAD_CONNECTION_TITLE";
    public static final String AUTHENTICATION_REQUIRED = "AUTHENTICATION_REQUIRED";
    public static final String SOURCE_NOT_FOUND = "SOURCE_NOT_FOUND";
    public static final String BAD_REQUEST = "BAD_REQUEST";
    public static final String SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE";
    public static final String CONNECTIVITY_MODE = "CONNECTIVITY_MODE";
    public static final String MAX_LOGIN_ATTEMPTS = "MAX_LOGIN_ATTEMPTS";
    public static final String MAX_LOGIN_ATTEMPTS_HINT = "MAX_LOGIN_ATTEMPTS_HINT";
    /**
     * Several settings come as a pair of keys, such as CLIENT_ID with LABEL_CLIENT_ID or
     * AUTH_ENDPOINT with LABEL_AUTH_ENDPOINT. Each member of a pair is an independent entry, and
     * supplying text for one leaves the other untouched.
     */
    public static final String GRANT_TYPE = "GRANT_TYPE";
    public static final String AUTH_CODE = "AUTH_CODE";
    public static final String RESOURCE_OWNER = "RESOURCE_OWNER";
    public static final String CLIENT_CREDENTIALS = "CLIENT_CREDENTIALS";
    public static final String CLIENT_ID = "CLIENT_ID";
    public static final String LABEL_CLIENT_ID = "LABEL_CLIENT_ID";
    public static final String LABEL_CLIENT_SECRET = "LABEL_CLIENT_SECRET";
    public static final String AUTH_ENDPOINT = "AUTH_ENDPOINT";
    public static final String LABEL_AUTH_ENDPOINT = "LABEL_AUTH_ENDPOINT";
    public static final String TOKEN_ENDPOINT = "TOKEN_ENDPOINT";
    public static final String LABEL_TOKEN_ENDPOINT = "LABEL_TOKEN_ENDPOINT";
    public static final String REDIRECT_ENDPOINT = "REDIRECT_ENDPOINT";
    public static final String LABEL_REDIRECT_ENDPOINT = "LABEL_REDIRECT_ENDPOINT";
    public static final String ENABLE_EMBEDDED_BROWSER_MODE = "ENABLE_EMBEDDED_BROWSER_MODE";
    public static final String SCOPES = "SCOPES";
    public static final String ADD_SCOPE = "ADD_SCOPE";
    public static final String DELETE_SCOPE = "DELETE_SCOPE";
    public static final String INVALID_SCOPE = "INVALID_SCOPE";
    public static final String LOGIN_SUCCESS_URL = "LOGIN_SUCCESS_URL";
    public static final String LABEL_LOGIN_SUCCESS_URL = "LABEL_LOGIN_SUCCESS_URL";
    public static final String LOGIN_FAILURE_URL = "LOGIN_FAILURE_URL";
    public static final String LABEL_LOGIN_FAILURE_URL = "LABEL_LOGIN_FAILURE_URL";
    public static final String ENABLE_LOCATION_UPDATE = "ENABLE_LOCATION_UPDATE";
    /**
     * Because getContents yields no rows, handleKeySet for this bundle alone is empty. getKeys,
     * which also walks the parent chain, lists only keys that come from the parent bundles.
     */
    public static final String OAMMS_URL = "OAMMS_URL";
    public static final String LABEL_OAMMS_URL = "LABEL_OAMMS_URL";
    public static final String OAMMS_SERVICE_DOMAIN = "OAMMS_SERVICE_DOMAIN";
    public static final String LABEL_OAMMS_SERVICE_DOMAIN = "LABEL_OAMMS_SERVICE_DOMAIN";
    public static final String OAMMS_PROFILE_ID = "OAMMS_PROFILE_ID";
    public static final String LABEL_OAMMS_PROFILE_ID = "LABEL_OAMMS_PROFILE_ID";
    public static final String AUTO_LOGIN_HEADER_TEXT = "AUTO_LOGIN_HEADER_TEXT";
    public static final String SHOW_REMEMBER_USER_NAME_OPTION = "SHOW_REMEMBER_USER_NAME_OPTION";
    public static final String SHOW_REMEMBER_PASSWORD_OPTION = "SHOW_REMEMBER_PASSWORD_OPTION";
    public static final String SHOW_REMAIN_SIGNED_IN_OPTION = "SHOW_REMAIN_SIGNED_IN_OPTION";
    public static final String ON_BY_DEFAULT = "ON_BY_DEFAULT";
    public static final String INVOKE_ACS_BY_DEFAULT = "INVOKE_ACS_BY_DEFAULT";
    public static final String LABEL_REALM = "LABEL_REALM";

    /**
     * The three authentication mode keys are independent entries. A caller that picks one of them
     * by some mode value gets MissingResourceException if that key has no text anywhere in the
     * chain.
     */
    public static final String LOCAL_AUTHENTICATION_MODE = "LOCAL_AUTHENTICATION_MODE";
    public static final String REMOTE_AUTHENTICATION_MODE = "REMOTE_AUTHENTICATION_MODE";
    public static final String HYBRID_AUTHENTICATION_MODE = "HYBRID_AUTHENTICATION_MODE";

    /**
     * Plugin keys, like all others, hold only the key text and no display text. The text a caller
     * shows comes from whichever bundle in the chain first has a row for the key.
     */
    public static final String CORDOVA_PLUGINS_LABEL = "CORDOVA_PLUGINS_LABEL";
    public static final String PLUGIN_NAME = "PLUGIN_NAME";
    public static final String PLUGIN_ID = "PLUGIN_ID";
    public static final String PLUGIN_PATH = "PLUGIN_PATH";
    public static final String PLUGIN_ENABLED = "PLUGIN_ENABLED";

    public static final String PLUGIN_VERSION = "PLUGIN_VERSION";
    public static final String PLUGIN_DESCRIPTION = "PLUGIN_DESCRIPTION";
    public static final String PLUGIN_IOS_PLATFORM = "PLUGIN_IOS_PLATFORM";
    public static final String PLUGIN_ANDROID_PLATFORM = "PLUGIN_ANDROID_PLATFORM";
    public static final String PLUGIN_WINDOWS_PLATFORM = "PLUGIN_WINDOWS_PLATFORM";
    public static final String PLUGIN_PLATFORMS_LABEL = "PLUGIN_PLATFORMS_LABEL";
    public static final String PLUGIN_DESCRIPTION_LABEL = "PLUGIN_DESCRIPTION_LABEL";

    /**
     * Two of these constants are split over two lines only for layout; the value is still the
     * single literal on the following line.
     */
    public static final String PLUGIN_CORE_SECTION_HEADER_LABEL = "PLUGIN_CORE_SECTION_HEADER_LABEL";
    public static final String PLUGIN_ADDITIONAL_SECTION_HEADER_LABEL =
        "PLUGIN_ADDITIONAL_SECTION_HEADER_LABEL";
    public static final String PLUGIN_VERSIONS_HEADER_LABEL = "PLUGIN_VERSIONS_HEADER_LABEL";
    public static final String PLUGIN_TOOLBAR_LABEL = "PLUGIN_TOOLBAR_LABEL";
    public static final String PLUGIN_ADD_ACTION_TOOL_TIP = "PLUGIN_ADD_ACTION_TOOL_TIP";
    public static final String PLUGIN_REMOVE_ACTION_TOOL_TIP = "PLUGIN_REMOVE_ACTION_TOOL_TIP";
    public static final String PLUGIN_CORE_TABLE_HINT = "PLUGIN_CORE_TABLE_HINT";
    public static final String PLUGIN_ADDITIONAL_TABLE_HINT_TEXT =
        "PLUGIN_ADDITIONAL_TABLE_HINT_TEXT";

    /**
     * Dialog keys come as separate TITLE and MSG entries, so a dialog's title and message are
     * looked up independently. Either one can be supplied here without the other.
     */
    public static final String CORDOVA_PLUGIN_NOT_FOUND_DIALOG_TITLE =
        "CORDOVA_PLUGIN_NOT_FOUND_DIALOG_TITLE";
    public static final String CORDOVA_PLUGIN_NOT_FOUND_DIALOG_MSG =
        "CORDOVA_PLUGIN_NOT_FOUND_DIALOG_MSG";
    public static final String CORDOVA_PLUGIN_PLATFORM_MISMATCH_DIALOG_TITLE =
        "CORDOVA_PLUGIN_PLATFORM_MISMATCH_DIALOG_TITLE";
    public static final String CORDOVA_PLUGIN_PLATFORM_MISMATCH_DIALOG_MSG =
        "CORDOVA_PLUGIN_PLATFORM_MISMATCH_DIALOG_MSG";
    public static final String CORDOVA_PLUGIN_DUPLICATE_PLUGIN_DIALOG_TITLE =
        "CORDOVA_PLUGIN_DUPLICATE_PLUGIN_DIALOG_TITLE";
    public static final String CORDOVA_PLUGIN_DUPLICATE_PLUGIN_DIALOG_MSG =
        "CORDOVA_PLUGIN_DUPLICATE_PLUGIN_DIALOG_MSG";
    public static final String CORDOVA_PLUGIN_URL_CHOOSER_DIALOG_TITLE =
        "CORDOVA_PLUGIN_URL_CHOOSER_DIALOG_TITLE";
    public static final String CORDOVA_PLUGIN_PLUGIN_CHANGE_DIALOG_TITLE =
        "CORDOVA_PLUGIN_PLUGIN_CHANGE_DIALOG_TITLE";
    public static final String CORDOVA_PLUGIN_PLUGIN_ID_CHANGE_DIALOG_MSG =
        "CORDOVA_PLUGIN_PLUGIN_ID_CHANGE_DIALOG_MSG";
    public static final String CORDOVA_PLUGIN_PLUGIN_LOCATION_CHANGE_DIALOG_MSG =
        "CORDOVA_PLUGIN_PLUGIN_LOCATION_CHANGE_DIALOG_MSG";


    /**
     * These short keys, such as CAMERA or SMS, are ordinary entries like the rest. A row added for
     * any of them changes only the text returned for that exact key.
     */
    public final static String ADD_TO_APPLICATION_AS = "ADD_TO_APPLICATION_AS";
    public final static String CAMERA = "CAMERA";
    public final static String CONTACTS = "CONTACTS";
    public final static String EMAILS = "EMAILS";
    public final static String FILES = "FILES";
    public final static String LOCATION = "LOCATION";
    public final static String NETWORK = "NETWORK";
    public final static String PHONE = "PHONE";
    public final static String SMS = "SMS";
    public final static String ENABLE_CORE_PLUGIN_DIALOG_TITLE = "ENABLE_CORE_PLUGIN_DIALOG_TITLE";
    public final static String ENABLE_CORE_PLUGIN_DESCRIPTION = "ENABLE_CORE_PLUGIN_DESCRIPTION";
    public final static String ENABLE_CORE_PLUGINS = "ENABLE_CORE_PLUGINS";
    public final static String ENABLE_CORE_PLUGINS_MANUALLY = "ENABLE_CORE_PLUGINS_MANUALLY";

    /**
     * OLD_CORDOVA_COMMENT and the two SHOULD_MIGRATE keys are plain lookup keys. Nothing in this
     * class reads them; callers pass them to the bundle.
     */
    public final static String SHOULD_MIGRATE_CONFIG_SERVICE_API = "SHOULD_MIGRATE_CONFIG_SERVICE_API";
    public final static String SHOULD_MIGRATE_CORDOVA_PLUGINS = "SHOULD_MIGRATE_CORDOVA_PLUGINS";
    public final static String OLD_CORDOVA_COMMENT = "OLD_CORDOVA_COMMENT";

    public final static String FINISH_PAGE_HEADING = "FINISH_PAGE_HEADING";
    public final static String FINISH_PAGE_TEXT = "FINISH_PAGE_TEXT";
    public final static String REMOTE_URL_WHITELIST_DEPRECATED = "REMOTE_URL_WHITELIST_DEPRECATED";

    /**
     * CANNOT_CREATE_DIRECTORY and CANNOT_DELETE are keys only. Whatever text they resolve to, and
     * whether that text expects arguments filled in later, is decided by the bundle that holds the
     * row and by the caller.
     */
    public static final String CANNOT_CREATE_DIRECTORY = "CANNOT_CREATE_DIRECTORY";
    public static final String CANNOT_DELETE = "CANNOT_DELETE";

    /**
     * getBundle caches a loaded bundle, and ListResourceBundle calls getContents once, when the
     * first lookup builds its table. Rows added in this class show only in a bundle loaded after
     * the change, not in an instance already cached.
     */
    public static final String RUNNER_OPTIONS_SEPARATOR_TITLE = "RUNNER_OPTIONS_SEPARATOR_TITLE";
    public static final String RUNNER_APPLICATION_ARGUMENTS = "RUNNER_APPLICATION_ARGUMENTS";
    public static final String RUNNER_IOS_SIMULATOR_DEVICE = "RUNNER_IOS_SIMULATOR_DEVICE";
    public static final String RUNNER_IOS_SIMULATOR_OS_VERSION = "RUNNER_IOS_SIMULATOR_OS_VERSION";

    public static final String RUNNER_ANDROID_CVM_SEPARATOR = "RUNNER_ANDROID_CVM_SEPARATOR";
    public static final String RUNNER_ANDROID_CVM_RETRY_COUNT = "RUNNER_ANDROID_CVM_RETRY_COUNT";
    public static final String RUNNER_ANDROID_CVM_RETRY_INTERVAL = "RUNNER_ANDROID_CVM_RETRY_INTERVAL";
    public static final String RUNNER_DEPLOYMENT_SEPARATOR = "RUNNER_DEPLOYMENT_SEPARATOR";
    public static final String RUNNER_DEPLOY_APPLICATION = "RUNNER_DEPLOY_APPLICATION";
    public static final String RUNNER_PLATFORM = "RUNNER_PLATFORM";
    public static final String RUNNER_IOS_PLATFORM_DISPLAY_NAME = "RUNNER_IOS_PLATFORM_DISPLAY_NAME";
    public static final String RUNNER_ANDROID_PLATFORM_DISPLAY_NAME = "RUNNER_ANDROID_PLATFORM_DISPLAY_NAME";
    public static final String RUNNER_DEBUG_PORT = "RUNNER_DEBUG_PORT";
    public static final String RUNNER_PROFILE_NAME = "RUNNER_PROFILE_NAME";
    public static final String RUNNER_MOBILE_TARGET = "RUNNER_MOBILE_TARGET";
    public static final String RUNNER_EMULATOR_TARGET = "RUNNER_EMULATOR_TARGET";
    public static final String RUNNER_DEVICE_TARGET = "RUNNER_DEVICE_TARGET";
    public static final String RUNNER_SIMULATOR_TARGET = "RUNNER_SIMULATOR_TARGET";
    public static final String RUNNER_LOCAL_MACHINE_TARGET = "RUNNER_LOCAL_MACHINE_TARGET";
    public static final String RUNNER_NO_MOBILE_PROFILES = "RUNNER_NO_MOBILE_PROFILES";
    public static final String RUNNER_MISSING_PROFILE = "RUNNER_MISSING_PROFILE";
    public static final String RUNNER_PROGRESS_DISPLAY_NAME = "RUNNER_PROGRESS_DISPLAY_NAME";
    public static final String RUNNER_LOG_PAGE_TITLE = "RUNNER_LOG_PAGE_TITLE";

    /**
     * The STARTER_FACTORY_NAME keys are separate entries for each platform name they carry, so
     * supplying text for one platform leaves the other on the parent bundle's text.
     */
    public static final String RUNNER_ANDROID_STARTER_FACTORY_NAME = "RUNNER_ANDROID_STARTER_FACTORY_NAME";
    public static final String RUNNER_IOS_STARTER_FACTORY_NAME = "RUNNER_IOS_STARTER_FACTORY_NAME";

    public static final String RUNNER_ERROR_DIALOG_TITLE = "RUNNER_ERROR_DIALOG_TITLE";
    public static final String RUNNER_ERROR_DIALOG_MESSAGE = "RUNNER_ERROR_DIALOG_MESSAGE";
    public static final String RUNNER_WARN_DIALOG_MESSAGE = "RUNNER_WARN_DIALOG_MESSAGE";

    public static final String RUNNER_SELECT_PROFILE_NAME = "RUNNER_SELECT_PROFILE_NAME";

    public static final String RUNNER_IOS_SIMULATOR_MISMATCH = "RUNNER_IOS_SIMULATOR_MISMATCH";
    public static final String RUNNER_INVALID_PROFILE_REFERENCE = "RUNNER_INVALID_PROFILE_REFERENCE";

    /**
     * The final static modifier order makes no difference to Java. These fields are compile-time
     * constants inlined into callers exactly like the static final ones.
     */
    public final static String RUNNER_ANDROID_EMULATOR_RUN_CONFIG_NAME =
        "RUNNER_ANDROID_EMULATOR_RUN_CONFIG_NAME";
    public final static String RUNNER_ANDROID_DEVICE_RUN_CONFIG_NAME =
        "RUNNER_ANDROID_DEVICE_RUN_CONFIG_NAME";
    public final static String RUNNER_IOS_SIMULATOR_RUN_CONFIG_NAME =
        "RUNNER_IOS_SIMULATOR_RUN_CONFIG_NAME";

    public static final String RUNNER_IOS_RUNNER_FACTORY_LABEL = "RUNNER_IOS_RUNNER_FACTORY_LABEL";
    public static final String RUNNER_ANDROID_RUNNER_FACTORY_LABEL =
        "RUNNER_ANDROID_RUNNER_FACTORY_LABEL";
    public static final String RUNNER_MAF_CONFIGURATION_LABEL = "RUNNER_MAF_CONFIGURATION_LABEL";
    /**
     * Among the IOS keys, the two PLACE_HOLDER constants are split over two lines only for layout.
     * Their values still match their field names exactly.
     */
    public static final String IOS_INVALID_SIMULATOR_NAME = "IOS_INVALID_SIMULATOR_NAME";
    public static final String IOS_NO_SIMULATOR = "IOS_NO_SIMULATOR";
    public static final String IOS_DEFAULT_SIMULATOR_PLACE_HOLDER =
        "IOS_DEFAULT_SIMULATOR_PLACE_HOLDER";
    public static final String IOS_SELECT_A_SIMULATOR_PLACE_HOLDER =
        "IOS_SELECT_A_SIMULATOR_PLACE_HOLDER";
    public static final String IOS_SIMULATOR_DEVICE_ID_HINT = "IOS_SIMULATOR_DEVICE_ID_HINT";

    /**
     * These keys each resolve independently. DUPLICATE_PLATFORM_NOT_ALLOWED and
     * DUPLICATE_PLUGIN_ID are two different entries even though both names start with DUPLICATE.
     */
    public static final String NO_PLUGIN_PATH = "NO_PLUGIN_PATH";
    public static final String NO_PLUGIN_ID = "NO_PLUGIN_ID";
    public static final String NO_PLATFORM_NAME = "NO_PLATFORM_NAME";
    public static final String NO_PLATFORM_ENABLED = "NO_PLATFORM_ENABLED";
    public static final String DUPLICATE_PLATFORM_NOT_ALLOWED = "DUPLICATE_PLATFORM_NOT_ALLOWED";
    public static final String DUPLICATE_PLUGIN_ID = "DUPLICATE_PLUGIN_ID";

    /**
     * No Japanese text yet: the bundle returns no entries, so every lookup falls back to the
     * English UITextBundle.
     */
    @Override
    protected Object[][] getContents() {
        // The array has zero rows. Each row added must be a two-element array, with the key at
        // index 0 and its text at index 1, such as a row holding CAMERA and its Japanese text.
        // Using the constants as the index-0 element keeps the key text identical to what callers
        // request.
        return new Object[0][];
    }
}
