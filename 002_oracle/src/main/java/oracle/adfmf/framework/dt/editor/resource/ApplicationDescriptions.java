/*
 * Holds the description text for the elements and attributes of the application definition
 * (application, featureReference, springboard, preferences and the rest) as a ListResourceBundle.
 * The static two-column contents table pairs each key with its text. getContents hands that table
 * to the base class, which reads it on the first lookup and answers later getString or getObject
 * calls from the map it builds. The public String constants repeat every key of the table, one
 * constant per row and in the same order, so callers can look a description up without writing the
 * key literal.
 */
package oracle.adfmf.framework.dt.editor.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied here. Key enumeration, caching of the table in a map and
 * fallback to a parent bundle all come from ListResourceBundle. A locale variant would be a
 * sibling class whose name adds a locale suffix, which ResourceBundle.getBundle finds through its
 * usual naming rules.
 */
public class ApplicationDescriptions extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates bundle
   * classes reflectively through such a constructor; making it non-public or giving it parameters
   * would stop the bundle from loading. The body is empty because all data lives in the static
   * table.
   */
  public ApplicationDescriptions()
  {
  }

  /**
   * ListResourceBundle calls this, rather than clients, the first time it needs a key, and copies
   * each row into its lookup map with column 0 as the String key and column 1 as the value. Every
   * row must therefore hold exactly a key and then a value, and neither may be null, since the
   * base class rejects null entries.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every instance gets the same array object; a
    // bundle that has already built its map keeps the entries it read at that time.
    return contents;
  }

  /**
   * Keys follow two patterns: ELEM_DESC_ plus the element name, and ATTR_DESC_ plus the element
   * name, an underscore and the attribute name, e.g. ATTR_DESC_featureReference_refId.
   * ATTR_DESC_id and ATTR_DESC_label carry no element part. Keys are case-sensitive and keep any
   * hyphen in the attribute name. If a key appears twice, the later row silently replaces the
   * earlier one when the map is built. Values come back verbatim, including the &quot; entity
   * text. The identifier rules spelled out in them differ per key: ATTR_DESC_id allows a period
   * but no dash, ATTR_DESC_allowedScheme_id a dash but no period, and ATTR_DESC_application_id
   * both. Entries that look alike are therefore not interchangeable.
   */
  static final Object[][] contents = {
                                       {"ELEM_DESC_allowedScheme", "The allowedScheme element is used to define the allowed scheme that can be accessed."},
                                       {"ELEM_DESC_allowedSchemeList", "The allowedSchemeList element is used to define a list of schemes that can be accessed by the mobile application."},
                                       {"ELEM_DESC_amx", "Deprecated."},
                                       {"ELEM_DESC_application", "Definition for the application.  The application is the container that surfaces the included features."},
                                       {"ELEM_DESC_configuration", "Definition for the application configuration."},
                                       {"ELEM_DESC_description", "A short but detailed description of the application and its purpose."},
                                       {"ELEM_DESC_emmAppConfig", "Definition for the Enterprise Mobile Management (EMM) configuration."},
                                       {"ELEM_DESC_error", "Deprecated."},
                                       {"ELEM_DESC_featureReference", "Definition for the feature reference.  Since many features can be bundled with application or Feature Archive, the feature reference is used to denote which features are relevant (or can be exposed) by this application.  Note: if showOnSpringboard and showOnNavigationBar are both set to false there are only two ways for the feature to show up: 1. If it is the lowest indexed feature, hence show up on startup; 2.  A feature does an explicit \"GOTO\" feature call to it."},
                                       {"ELEM_DESC_kba", "Deprecated. Knowledge Based Authentication page setting."},
                                       {"ELEM_DESC_launchScreen", "Definition for a local HTML launchscreen.   This configuration is currently only for iOS 9, but will be extended to Windows 10 and Android."},
                                       {"ELEM_DESC_loadBundle", "An additional resource to be made available to the application, ostensibly for localizing application name, preferences, etc."},
                                       {"ELEM_DESC_localHTML", "Definition for a local HTML page."},
                                       {"ELEM_DESC_login", "Login page configuration settings."},
                                       {"ELEM_DESC_navigation", "Definition for the application navigation configuration."},
                                       {"ELEM_DESC_navigationBar", "Navigation bar setting."},
                                       {"ELEM_DESC_preferenceBoolean", "A boolean preference setting."},
                                       {"ELEM_DESC_preferenceGroup", "Preference group element."},
                                       {"ELEM_DESC_preferenceList", "A preference setting that gives the user a set of specific items to choose from."},
                                       {"ELEM_DESC_preferenceNumber", "A number preference setting."},
                                       {"ELEM_DESC_preferencePage", "Preference page element."},
                                       {"ELEM_DESC_preferences", "Top level application preference element."},
                                       {"ELEM_DESC_preferenceText", "A text preference setting."},
                                       {"ELEM_DESC_preferenceValue", "A list item for a preferenceList setting."},
                                       {"ELEM_DESC_property", "Property definition for Enterprise Mobile Management (EMM) configuration."},
                                       {"ELEM_DESC_springboard", "Springboard configuration settings."},
                                       {"ELEM_DESC_springboardFeatureReference", "The springboard reference definition is used to denote which feature should be used as the springboard feature."},
                                       {"ATTR_DESC_id", "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or period."},
                                       {"ATTR_DESC_label", "The text to show next to the preference setting field in the preference UI."},
                                       {"ATTR_DESC_application_id", "A unique identifier for the application.  This is usually a Java package style identifier, for example: com.company.application.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash or period."},
                                       {"ATTR_DESC_application_name", "The name of the application."},
                                       {"ATTR_DESC_application_vendor", "An optional field identifying the maker of the application."},
                                       {"ATTR_DESC_application_version", "An optional field identifying a version for the application."},
                                       {"ATTR_DESC_application_metadata-base-version", "Deprecated. An optional field identifying the base metadata version for the application."},
                                       {"ATTR_DESC_application_customization-version", "An optional field identifying the customization version for the application.  This is managed by the framework and the application developer should not update it."},
                                       {"ATTR_DESC_application_version-compatibility-expression", "A regular expression that specifies the range of application versions that are compatible with this application. This expression is used by the DT@RT server to determine version compatibility of clients."},                                        
                                       {"ATTR_DESC_application_listener-class", "Application start/stop/activate/deactivate event listener java class definition."},
                                       {"ATTR_DESC_application_urlScheme", "An optional field identifying the URLs of a specific scheme that can be received."},
                                       {"ATTR_DESC_application_appControllerFolder", "The attribute specifies the name of Application Controller Project folder."},
                                       {"ATTR_DESC_application_client-ssl-certificate-extension", "The file extension for client side SSL certificate."},
                                       {"ATTR_DESC_application_server-ssl-certificate-extension", "The file extension for server side SSL certificate."},
                                       {"ATTR_DESC_loadBundle_basename", "The path to the resource bundle to be included."},
                                       {"ATTR_DESC_loadBundle_var", "A name with which the features may reference the loaded resources."},
                                       {"ATTR_DESC_featureReference_id", "A unique identifier for the feature reference.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash or period."},
                                       {"ATTR_DESC_featureReference_refId", "The feature identifier of the MAF feature to include in the application."},
                                       {"ATTR_DESC_featureReference_showOnSpringboard", "Indicates whether or not the feature should be shown in the default springboard ui."},
                                       {"ATTR_DESC_featureReference_showOnNavigationBar", "Indicates whether or not the feature should be shown in the navigator bar ui."},
                                       {"ATTR_DESC_featureReference_loginConnRefId", "Indicates a MAF Login Server Connection in connections.xml to be used for the feature authentication.  This overrides the application default login connection."},
                                       {"ATTR_DESC_featureReference_allowNativeAccess", "An optional attribute to indicate whether or not the feature has access to the native layer. The default value is &quot;true&quot;.  The value should stay &quot;true&quot; for &quot;MAF AMX Page&quot; feature content type.  It can be set to &quot;false&quot; for &quot;Remote URL&quot; feature content type and &quot;Local HTML&quot; feature content type to disable the native access for the feature."},
                                       {"ATTR_DESC_launchScreen_url", "A project relative path to the local HTML file to be used for this content."},
                                       {"ATTR_DESC_allowedScheme_id", "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash."},
                                       {"ATTR_DESC_allowedScheme_value", "The allowed scheme value."},
                                       {"ATTR_DESC_property_name", "Name of the property."},
                                       {"ATTR_DESC_property_type", "Type of the property. Supported values are &quot;bool&quot;, &quot;integer&quot;, and &quot;string&quot;."},
                                       {"ATTR_DESC_property_description", "Description of the property."},
                                       {"ATTR_DESC_localHTML_url", "A project relative path to the local HTML file to be used for this content."},
                                       {"ATTR_DESC_amx_file", "The file reference for the amx page to be used for this content."},
                                       {"ATTR_DESC_navigationBar_enabled", "Indicates whether or not the navigation bar is shown at the application launch.  Default is true."},
                                       {"ATTR_DESC_navigationBar_displayHideShowNavigationBarControl", "Indicates whether or not to show the navigation bar hide/show toggle button.  Default is false."},
                                       {"ATTR_DESC_springboardFeatureReference_id", "A unique identifier for the springboard feature reference.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash or period."},
                                       {"ATTR_DESC_springboardFeatureReference_refId", "The feature identifier of the MAF feature that is used as the springboard."},
                                       {"ATTR_DESC_springboard_enabled", "Indicates whether or not a springboard is enabled.  Default is false, or not enabled."},
                                       {"ATTR_DESC_springboard_displayGotoSpringboardControl", "Indicates whether or not to show the goto-springboard button/menu item.  Default is false."}, 
                                       {"ATTR_DESC_springboard_showSpringboardAtStartup", "Indicates whether or not a springboard is showed at the application launch.  Default is true."}, 
                                       {"ATTR_DESC_springboard_animation", "Indicates whether or not a springboard should slide out from left to right with animation.  Default is slideright."}, 
                                       {"ATTR_DESC_springboard_width", "Defines the slide-out width of the springboard in pixels."}, 
                                       {"ATTR_DESC_login_defaultConnRefId", "Indicates a MAF Login Server Connection in connections.xml to be used for default feature authentication."}, 
                                       {"ATTR_DESC_preferenceBoolean_default", "A default value to use with this preference setting."}, 
                                       {"ATTR_DESC_preferenceText_default", "A default value to use with this preference setting."}, 
                                       {"ATTR_DESC_preferenceText_secret", "Indicates whether the text in the preference setting should be masked from the user when viewing and editing."}, 
                                       {"ATTR_DESC_preferenceNumber_default", "A default value to use with this preference setting."}, 
                                       {"ATTR_DESC_preferenceValue_id", "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash."}, 
                                       {"ATTR_DESC_preferenceValue_name", "A user visible name for the list item."}, 
                                       {"ATTR_DESC_preferenceValue_value", "The value associated with this list item."}, 
                                       {"ATTR_DESC_preferenceList_default", "A default value to use with this preference setting."}
                                     };
  
  /**
   * Constant names are all upper case while the strings keep the key's mixed case, e.g.
   * ELEM_DESC_ALLOWEDSCHEMELIST holds "ELEM_DESC_allowedSchemeList". Lookups are case-sensitive,
   * so the string, not the constant name, has to match the row exactly. As compile-time constants
   * these values are inlined into calling classes, so changing one also needs the callers
   * recompiled.
   */
  public static final String ELEM_DESC_ALLOWEDSCHEME = "ELEM_DESC_allowedScheme";
  public static final String ELEM_DESC_ALLOWEDSCHEMELIST = "ELEM_DESC_allowedSchemeList";
  /**
   * ELEM_DESC_AMX, ELEM_DESC_ERROR and ELEM_DESC_KBA map to text beginning with "Deprecated."; for
   * the first two that word is the whole value. Keeping the rows means lookups for these elements
   * still succeed instead of throwing MissingResourceException.
   */
  public static final String ELEM_DESC_AMX = "ELEM_DESC_amx";
  /**
   * The application element's own attributes use the ATTR_DESC_application_ keys declared further
   * down, from ATTR_DESC_APPLICATION_ID through the two SSL certificate extension keys.
   */
  public static final String ELEM_DESC_APPLICATION = "ELEM_DESC_application";
  public static final String ELEM_DESC_CONFIGURATION = "ELEM_DESC_configuration";
  public static final String ELEM_DESC_DESCRIPTION = "ELEM_DESC_description";
  public static final String ELEM_DESC_EMMAPPCONFIG = "ELEM_DESC_emmAppConfig";
  public static final String ELEM_DESC_ERROR = "ELEM_DESC_error";
  /**
   * Its row is the longest text in the table and explains when a feature with showOnSpringboard
   * and showOnNavigationBar both false can still appear. Those two attributes have their own keys
   * among the featureReference attribute constants.
   */
  public static final String ELEM_DESC_FEATUREREFERENCE = "ELEM_DESC_featureReference";
  public static final String ELEM_DESC_KBA = "ELEM_DESC_kba";
  /**
   * launchScreen and localHTML are separate elements, yet their url attributes,
   * ATTR_DESC_LAUNCHSCREEN_URL and ATTR_DESC_LOCALHTML_URL, map to word-for-word identical text.
   */
  public static final String ELEM_DESC_LAUNCHSCREEN = "ELEM_DESC_launchScreen";
  public static final String ELEM_DESC_LOADBUNDLE = "ELEM_DESC_loadBundle";
  public static final String ELEM_DESC_LOCALHTML = "ELEM_DESC_localHTML";
  public static final String ELEM_DESC_LOGIN = "ELEM_DESC_login";
  public static final String ELEM_DESC_NAVIGATION = "ELEM_DESC_navigation";
  public static final String ELEM_DESC_NAVIGATIONBAR = "ELEM_DESC_navigationBar";
  /**
   * The keys from here through ELEM_DESC_PREFERENCEVALUE cover the boolean, group, list, number,
   * page, top-level, text and list-item preference elements. Only boolean, text, number, list and
   * value have attribute keys below.
   */
  public static final String ELEM_DESC_PREFERENCEBOOLEAN = "ELEM_DESC_preferenceBoolean";
  public static final String ELEM_DESC_PREFERENCEGROUP = "ELEM_DESC_preferenceGroup";
  public static final String ELEM_DESC_PREFERENCELIST = "ELEM_DESC_preferenceList";
  public static final String ELEM_DESC_PREFERENCENUMBER = "ELEM_DESC_preferenceNumber";
  public static final String ELEM_DESC_PREFERENCEPAGE = "ELEM_DESC_preferencePage";
  public static final String ELEM_DESC_PREFERENCES = "ELEM_DESC_preferences";
  public static final String ELEM_DESC_PREFERENCETEXT = "ELEM_DESC_preferenceText";
  /**
   * preferenceValue is described as a list item of a preferenceList. Its id, name and value
   * attributes have keys near the end of the constants.
   */
  public static final String ELEM_DESC_PREFERENCEVALUE = "ELEM_DESC_preferenceValue";
  /**
   * The property text ties this element to EMM configuration, as does ELEM_DESC_EMMAPPCONFIG. Its
   * name, type and description attributes use ATTR_DESC_property_ keys.
   */
  public static final String ELEM_DESC_PROPERTY = "ELEM_DESC_property";
  public static final String ELEM_DESC_SPRINGBOARD = "ELEM_DESC_springboard";
  /**
   * Last element key. springboardFeatureReference is kept apart from ELEM_DESC_FEATUREREFERENCE
   * even though both have id and refId attributes, each with its own key.
   */
  public static final String ELEM_DESC_SPRINGBOARDFEATUREREFERENCE = "ELEM_DESC_springboardFeatureReference";
  
  /**
   * Generic id key. Element-specific id keys such as ATTR_DESC_ALLOWEDSCHEME_ID never fall back to
   * this one, because ResourceBundle matches whole keys only.
   */
  public static final String ATTR_DESC_ID = "ATTR_DESC_id";
  /**
   * Only label key in the table. Its text speaks of the field in the preference UI, so it reads as
   * the label of preference settings.
   */
  public static final String ATTR_DESC_LABEL = "ATTR_DESC_label";
  /**
   * Application attribute keys join the element name and the attribute name exactly as written,
   * giving "ATTR_DESC_application_id" here.
   */
  public static final String ATTR_DESC_APPLICATION_ID = "ATTR_DESC_application_id";
  public static final String ATTR_DESC_APPLICATION_NAME = "ATTR_DESC_application_name";
  public static final String ATTR_DESC_APPLICATION_VENDOR = "ATTR_DESC_application_vendor";
  public static final String ATTR_DESC_APPLICATION_VERSION = "ATTR_DESC_application_version";
  /**
   * Hyphens in the attribute name stay in the key, but the constant name turns them into
   * underscores. ATTR_DESC_APPLICATION_METADATA_BASE_VERSION holds
   * "ATTR_DESC_application_metadata-base-version", so a key rebuilt from the constant name would
   * miss the row.
   */
  public static final String ATTR_DESC_APPLICATION_METADATA_BASE_VERSION = "ATTR_DESC_application_metadata-base-version";
  /**
   * The text says the framework manages this value. The bundle only supplies that sentence and
   * enforces nothing.
   */
  public static final String ATTR_DESC_APPLICATION_CUSTOMIZATION_VERSION = "ATTR_DESC_application_customization-version";
  /**
   * The text speaks of a regular expression for compatible versions. Only the description is
   * stored here, not the expression itself or any check of it.
   */
  public static final String ATTR_DESC_APPLICATION_VERSION_COMPATIBILITY_EXPRESSION = "ATTR_DESC_application_version-compatibility-expression";
  public static final String ATTR_DESC_APPLICATION_LISTENER_CLASS = "ATTR_DESC_application_listener-class";
  /**
   * urlScheme is camel case, unlike the hyphenated names around it, and the key keeps that
   * spelling exactly.
   */
  public static final String ATTR_DESC_APPLICATION_URLSCHEME = "ATTR_DESC_application_urlScheme";
  public static final String ATTR_DESC_APPLICATION_APPCONTROLLERFOLDER = "ATTR_DESC_application_appControllerFolder";
  /**
   * The client and server SSL keys differ only in that word, and both texts describe a file
   * extension.
   */
  public static final String ATTR_DESC_APPLICATION_CLIENT_SSL_CERTIFICATE_EXTENSION = "ATTR_DESC_application_client-ssl-certificate-extension";
  public static final String ATTR_DESC_APPLICATION_SERVER_SSL_CERTIFICATE_EXTENSION = "ATTR_DESC_application_server-ssl-certificate-extension";
  public static final String ATTR_DESC_LOADBUNDLE_BASENAME = "ATTR_DESC_loadBundle_basename";
  public static final String ATTR_DESC_LOADBUNDLE_VAR = "ATTR_DESC_loadBundle_var";
  /**
   * Its text allows both a dash and a period, the same rule as ATTR_DESC_APPLICATION_ID and
   * ATTR_DESC_SPRINGBOARDFEATUREREFERENCE_ID.
   */
  public static final String ATTR_DESC_FEATUREREFERENCE_ID = "ATTR_DESC_featureReference_id";
  /**
   * refId names the feature to include, while the id key describes the reference itself, so the
   * two keys are not interchangeable.
   */
  public static final String ATTR_DESC_FEATUREREFERENCE_REFID = "ATTR_DESC_featureReference_refId";
  public static final String ATTR_DESC_FEATUREREFERENCE_SHOWONSPRINGBOARD = "ATTR_DESC_featureReference_showOnSpringboard";
  public static final String ATTR_DESC_FEATUREREFERENCE_SHOWONNAVIGATIONBAR = "ATTR_DESC_featureReference_showOnNavigationBar";
  /**
   * Its text says it overrides the application default login connection, which
   * ATTR_DESC_LOGIN_DEFAULTCONNREFID describes.
   */
  public static final String ATTR_DESC_FEATUREREFERENCE_LOGINCONNREFID = "ATTR_DESC_featureReference_loginConnRefId";
  /**
   * Its text gives true as the default and names the content types that may set the attribute to
   * false. That default exists only as prose here.
   */
  public static final String ATTR_DESC_FEATUREREFERENCE_ALLOWNATIVEACCESS = "ATTR_DESC_featureReference_allowNativeAccess";
  public static final String ATTR_DESC_LAUNCHSCREEN_URL = "ATTR_DESC_launchScreen_url";
  /**
   * Maps to text word for word the same as ATTR_DESC_PREFERENCEVALUE_ID.
   */
  public static final String ATTR_DESC_ALLOWEDSCHEME_ID = "ATTR_DESC_allowedScheme_id";
  public static final String ATTR_DESC_ALLOWEDSCHEME_VALUE = "ATTR_DESC_allowedScheme_value";
  public static final String ATTR_DESC_PROPERTY_NAME = "ATTR_DESC_property_name";
  /**
   * Its text lists bool, integer and string as the supported types. Nothing here checks a value
   * against that list.
   */
  public static final String ATTR_DESC_PROPERTY_TYPE = "ATTR_DESC_property_type";
  public static final String ATTR_DESC_PROPERTY_DESCRIPTION = "ATTR_DESC_property_description";
  public static final String ATTR_DESC_LOCALHTML_URL = "ATTR_DESC_localHTML_url";
  /**
   * amx_file belongs to the amx element, whose own description is only "Deprecated.".
   */
  public static final String ATTR_DESC_AMX_FILE = "ATTR_DESC_amx_file";
  /**
   * The navigationBar texts give a default of true for enabled and false for
   * displayHideShowNavigationBarControl.
   */
  public static final String ATTR_DESC_NAVIGATIONBAR_ENABLED = "ATTR_DESC_navigationBar_enabled";
  public static final String ATTR_DESC_NAVIGATIONBAR_DISPLAYHIDESHOWNAVIGATIONBARCONTROL = "ATTR_DESC_navigationBar_displayHideShowNavigationBarControl";
  public static final String ATTR_DESC_SPRINGBOARDFEATUREREFERENCE_ID = "ATTR_DESC_springboardFeatureReference_id";
  public static final String ATTR_DESC_SPRINGBOARDFEATUREREFERENCE_REFID = "ATTR_DESC_springboardFeatureReference_refId";
  /**
   * The springboard texts give defaults of false for enabled, false for
   * displayGotoSpringboardControl, true for showSpringboardAtStartup and slideright for animation.
   */
  public static final String ATTR_DESC_SPRINGBOARD_ENABLED = "ATTR_DESC_springboard_enabled";
  public static final String ATTR_DESC_SPRINGBOARD_DISPLAYGOTOSPRINGBOARDCONTROL = "ATTR_DESC_springboard_displayGotoSpringboardControl";
  public static final String ATTR_DESC_SPRINGBOARD_SHOWSPRINGBOARDATSTARTUP = "ATTR_DESC_springboard_showSpringboardAtStartup";
  public static final String ATTR_DESC_SPRINGBOARD_ANIMATION = "ATTR_DESC_springboard_animation";
  /**
   * The width text gives pixels as the unit.
   */
  public static final String ATTR_DESC_SPRINGBOARD_WIDTH = "ATTR_DESC_springboard_width";
  public static final String ATTR_DESC_LOGIN_DEFAULTCONNREFID = "ATTR_DESC_login_defaultConnRefId";
  /**
   * The four _default keys for boolean, text, number and list map to the same sentence, but each
   * is a separate row, so editing one does not change the others.
   */
  public static final String ATTR_DESC_PREFERENCEBOOLEAN_DEFAULT = "ATTR_DESC_preferenceBoolean_default";
  public static final String ATTR_DESC_PREFERENCETEXT_DEFAULT = "ATTR_DESC_preferenceText_default";
  /**
   * Its text covers masking the entered text when it is viewed and edited.
   */
  public static final String ATTR_DESC_PREFERENCETEXT_SECRET = "ATTR_DESC_preferenceText_secret";
  public static final String ATTR_DESC_PREFERENCENUMBER_DEFAULT = "ATTR_DESC_preferenceNumber_default";
  public static final String ATTR_DESC_PREFERENCEVALUE_ID = "ATTR_DESC_preferenceValue_id";
  public static final String ATTR_DESC_PREFERENCEVALUE_NAME = "ATTR_DESC_preferenceValue_name";
  public static final String ATTR_DESC_PREFERENCEVALUE_VALUE = "ATTR_DESC_preferenceValue_value";
  /**
   * Last constant, matching the last row of contents. A row added to the table needs its own
   * constant here if callers are to use one.
   */
  public static final String ATTR_DESC_PREFERENCELIST_DEFAULT = "ATTR_DESC_preferenceList_default";
}
