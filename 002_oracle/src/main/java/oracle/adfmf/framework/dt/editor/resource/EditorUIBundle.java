/*
 * Supplies the English display text for an editor's labels, tabs, buttons, palette categories, and
 * XML element and attribute names as one Java resource bundle. The contents table pairs each key
 * with its text, and ListResourceBundle reads that table through getContents the first time a
 * lookup needs it. The public String constants repeat the keys so callers can pass a compiled name
 * to getString instead of a typed literal. A key in the table and its constant must match
 * character for character. A lookup that finds the key neither in this bundle nor in any parent
 * ends in MissingResourceException.
 */
package oracle.adfmf.framework.dt.editor.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class under its fully qualified name. As the base bundle it
 * answers for a locale that has no more specific class or properties file of the same base name.
 * It is also the parent that such locale variants fall back to for any key they leave out.
 */
public class EditorUIBundle extends ListResourceBundle {

    /**
     * Each row is a two-element {key, text} pair, and ListResourceBundle turns the rows into a map
     * when the bundle is first used. A row with a null key or value fails at that point with
     * NullPointerException, and if a key appeared twice the later row would replace the earlier
     * one. Row order has no effect on lookup; the grouping and the // markers only help readers.
     * Values must be Strings for getString, which casts the stored object to String.
     */
    static final Object[][] contents = {
    // ADFMF_SKINS
    {"ADFMF_SKINS", "MAF Skins"},
    {"ADFMF_CONFIG", "MAF Config"},

    {"COMPONENT_PALETTE_FEATURE_TITLE", "MAF Feature"},
    {"CATEGORY_ID_FEATURE_COMMON", "Common"},
    {"CATEGORY_ID_FEATURE_PREF", "Preferences"},
    
    {"ELEM_DISPLAY_NAME_amx", "MAF AMX"},
    {"ELEM_DISPLAY_NAME_constraint", "Constraint"},
    {"ELEM_DISPLAY_NAME_constraints", "Constraints"},
    {"ELEM_DISPLAY_NAME_content","Content"},
    {"ELEM_DISPLAY_NAME_description","Description"},
    {"ELEM_DISPLAY_NAME_feature","Feature"},
    {"ELEM_DISPLAY_NAME_features","Features"},
    {"ELEM_DISPLAY_NAME_hint","Hint"},
    {"ELEM_DISPLAY_NAME_include","Include"},
    {"ELEM_DISPLAY_NAME_includes","Includes"},
    {"ELEM_DISPLAY_NAME_loadBundle","Load Bundle"},
    {"ELEM_DISPLAY_NAME_localHTML","Local HTML"},
    {"ELEM_DISPLAY_NAME_nativeview","Native View"},
    {"ELEM_DISPLAY_NAME_parameter","Parameter"},
    {"ELEM_DISPLAY_NAME_remoteURL", "Remote URL"},
    {"ELEM_DISPLAY_NAME_deviceCamera", "Camera"},
    {"ELEM_DISPLAY_NAME_deviceContacts", "Contacts"},
    {"ELEM_DISPLAY_NAME_deviceEmails", "E-mails"},
    {"ELEM_DISPLAY_NAME_deviceLocation", "Geolocation"},
    {"ELEM_DISPLAY_NAME_deviceSMS", "SMS"},
    
    {"FEATURE_TABLE_DESC", "Define application features here. Configure their usage in <a href=\"http:openApplicationXml\">maf-application.xml</a>."},
    {"MAF_AMX_PAGE", "MAF AMX Page"},
    {"MAF_TASK_FLOW", "MAF Task Flow"},
    {"ATTR_DISPLAY_NAME_basename", "Basename"},
    {"ATTR_DISPLAY_NAME_category", "Category"},
    {"ATTR_DISPLAY_NAME_connection", "URL Connection"},
    {"ATTR_DISPLAY_NAME_showNavButtons", "Show Browser Navigation Buttons"},
    {"ATTR_DISPLAY_NAME_securityEnabled", "Enable Security"}, 
    {"ATTR_DISPLAY_NAME_file", "File"},
    {"ATTR_DISPLAY_NAME_icon", "Navigation Bar Icon"},
    {"ATTR_DISPLAY_NAME_id", "Id"},
    {"ATTR_DISPLAY_NAME_image", "Springboard Image"},
    {"ATTR_DISPLAY_NAME_listener-class", "Lifecycle Event Listener"},
    {"ATTR_DISPLAY_NAME_urlScheme", "URL Scheme"},
    {"ATTR_DISPLAY_NAME_name", "Name"},
    {"ATTR_DISPLAY_NAME_operator", "Operator"},
    {"ATTR_DISPLAY_NAME_order", "Order"},
    {"ATTR_DISPLAY_NAME_project", "Project"},
    {"ATTR_DISPLAY_NAME_property", "Property"},
    {"ATTR_DISPLAY_NAME_taskflow", "Taskflow"},
    {"ATTR_DISPLAY_NAME_type", "Type"},
    {"ATTR_DISPLAY_NAME_url", "URL"},
    {"ATTR_DISPLAY_NAME_value", "Value"},
    {"ATTR_DISPLAY_NAME_var", "Var"},
    {"ATTR_DISPLAY_NAME_vendor", "Vendor"},
    {"ATTR_DISPLAY_NAME_version", "Application Version"},
    {"ATTR_DISPLAY_NAME_metadata-base-version", "Base Metadata Version"},
    {"ATTR_DISPLAY_NAME_customization-version", "Customization Version"},
    {"ATTR_DISPLAY_NAME_version-compatibility-expression","Version Compatibility Expression"},
    {"ATTR_DISPLAY_NAME_client-ssl-certificate-extension","Client SSL Certificate Extension"},
    {"ATTR_DISPLAY_NAME_server-ssl-certificate-extension","Server SSL Certificate Extension"}, 


         {"COMPONENT_PALETTE_TITLE", "MAF Framework"}, 
        // CategoryID
        {"CATEGORY_ID_COMMON", "Common"},
        {"CATEGORY_ID_PREF", "Preferences"},

        // ElementDisplayName
        {"ELEM_DISPLAY_NAME_application", "Application"},
        {"ELEM_DISPLAY_NAME_domain", "Domain"},
        {"ELEM_DISPLAY_NAME_error", "Error"},
        {"ELEM_DISPLAY_NAME_featureReference", "Feature Reference"},
        {"ELEM_DISPLAY_NAME_login", "Login"},
        {"ELEM_DISPLAY_NAME_navigation", "Navigation"},
        {"ELEM_DISPLAY_NAME_navigationBar", "NavigationBar"},
        {"ELEM_DISPLAY_NAME_preferenceBoolean", "Boolean Preference"},
        {"ELEM_DISPLAY_NAME_preferenceGroup", "Preference Group"},
        {"ELEM_DISPLAY_NAME_preferenceList", "Preference List"},
        {"ELEM_DISPLAY_NAME_preferenceNumber", "Number Preference"},
        {"ELEM_DISPLAY_NAME_preferencePage", "Preference Page"},
        {"ELEM_DISPLAY_NAME_preferenceText", "Text Preference"},
        {"ELEM_DISPLAY_NAME_preferenceValue", "Preference Value"},
        {"ELEM_DISPLAY_NAME_preferences", "Preferences"},
        {"ELEM_DISPLAY_NAME_springboard", "Springboard"},
        {"ELEM_DISPLAY_NAME_springboardFeatureReference", "Springboard Feature Reference"},
        {"ELEM_DISPLAY_NAME_allowedScheme", "Allowed Scheme"},
        {"ELEM_DISPLAY_NAME_default", "Default"},
        {"ELEM_DISPLAY_NAME_preferenceType", "Preference Type"},

        // AttributeDisplayName
        {"ATTR_DISPLAY_NAME_animation", "Springboard Animation"},
        {"ATTR_DISPLAY_NAME_appControllerFolder", "Application Controller Folder"},
        {"ATTR_DISPLAY_NAME_classname", "Handler Class"},
        {"ATTR_DISPLAY_NAME_default", "Default"},
        {"ATTR_DISPLAY_NAME_defaultConnRefId", "Application / Configuration Login Server"},
        {"ATTR_DISPLAY_NAME_displayGotoSpringboardControl", "Show Springboard Toggle Button"},
        {"ATTR_DISPLAY_NAME_displayHideShowNavigationBarControl", "Show Navigation Bar Toggle Button"},
        {"ATTR_DISPLAY_NAME_enabled", "Enabled"},
        {"ATTR_DISPLAY_NAME_exception", "Exception Type"},
        {"ATTR_DISPLAY_NAME_featureId", "Feature Id"},
        {"ATTR_DISPLAY_NAME_label", "Label"},
        {"ATTR_DISPLAY_NAME_loginConnRefId", "Login Server Connection"},
        {"ATTR_DISPLAY_NAME_method", "Method"},
        {"ATTR_DISPLAY_NAME_secret", "Secret"},
        {"ATTR_DISPLAY_NAME_refId", "Feature Id"},
        {"ATTR_DISPLAY_NAME_showOnNavigationBar", "Show on Navigation Bar"},
        {"ATTR_DISPLAY_NAME_showOnSpringboard", "Show on Springboard"},
        {"ATTR_DISPLAY_NAME_showSpringboardAtStartup", "Show Springboard on Application Launch"},
        {"ATTR_DISPLAY_NAME_width", "Slideout Width"},
        {"ATTR_DISPLAY_NAME_fullyQualifiedName", "Fully Qualified Name"},
        {"ATTR_DISPLAY_NAME_implementationClass", "Implementation Class"},
        {"ATTR_DISPLAY_NAME_platform", "Platform"},
        {"ATTR_DISPLAY_NAME_allowNativeAccess", "Allow Native Access"},
        
        // Tab Labels
        {"APPLICATION_TAB", "Application"},
        {"FEATUREREF_TAB", "Feature References"},
        {"PREFERENCE_TAB", "Preferences"},
        {"SECURITY_TAB", "Security"},
        {"FEATURE_TAB", "Features"},
        {"GENERAL_SUBTAB","General"}, 
        {"CONSTRAINTS_SUBTAB","Constraints"}, 
        {"CONTENT_SUBTAB","Content"}, 
        //
        // Labels
        //

      {"TYPE_COLUMN_HEADER", "Type"},
      {"LAUNCH_SCREEN_HEADER", "Launch Screen"}, 
      {"NAVIGATION_HEADER", "Navigation"}, 
      {"NAVIGATION_BAR_MSG", "Show Navigation Bar on Application Launch"},
      {"SB_ANIMATION_NONE", "None"}, 
      {"SB_ANIMATION_SLIDE", "Slide"},  
      {"SB_WIDTH_UNITS", "pixels"}, 
      {"HTML_PAGE", "HTML Page"}, 
      {"AMX_PAGE", "MAF AMX Page"}, 
      {"JS_OR_CSS", "JavaScript, CSS File"}, 
      {"CSS", "CSS File"}, 
      {"IMAGE_LOAD_ERR", "Error loading image."}, 
      {"IMAGE_NOT_EXIST", "Image does not exist."}, 
      {"NO_IMAGE_SPECIFIED", "No Image Specified"}, 
      {"DEFAULT_FROM_GENERAL", "defaulted from General tab"}, 
      {"NO_TASKFLOW", "No Bounded Task Flows Defined"}, 
      {"SB_LABEL", "Springboard:"}, 
      {"NONE","None"},
      {"DEFAULT","Default"},
      {"CUSTOM","Custom"},
      {"FEATURE_ID_LABEL","Feature"}, 
      {"NOT_SPECIFIED","<Not Specified>"}, 
      {"CONTENT_LABEL","Content:"},
      {"INCLUDES_TABLE_LABEL","Includes"},
      {"PARAMETERS_TABLE_LABEL","Parameters"},
      {"LOGIN_HEADER","Login Page"},
      {"KBA_HEADER","KBA Page"},
      {"LOGIN_SERVER_HEADER","Authentication and Access Control"},
      {"LOGIN_SERVER_TABLE_HEADER","Features with Security Enabled"},
      {"FEATURE_SECURITY_LABEL","Enable Feature Security"},
      {"AUTHENTICATION_LABEL","Credential Authentication"},
      {"ID_COLUMN_HEADER" ,"Feature ID"},
      {"WEB_SERVICES_SECURITY_SECTION_HEADER", "Web Service Security Policies"},
      {"WEB_SERVICES_SECURITY_HEADER_NOTE", "Note: Web Service Connections must specify the same Login Connection Server as the MAF Feature (above) that invokes them."},
      {"WEB_SERVICE_CONNECTIONS", "Web Services Connections"}, 
      {"POLICY", "Policy"},
      {"ALLOWED_SCHEME_LIST_HEADER", "Allowed Schemes"},
      {"ALLOWED_SCHEME_LIST_TABLE_HEADER", "Allowed Scheme:"},
      {"ALLOWED_SCHEME_LIST_HEADER_LABEL", "List the URL schemes that are allowed to be accessed from this application.  At present, only iOS enforces this list."},
      // Buttons
      {"CREATE_FILE", "Create..."},
      {"BROWSE_FILE", "Browse..."},
      {"CREATE_AMX", "Create"},
      {"BROWSE_AMX", "Browse"},
      {"CREATE_CONN", "Create..."},
      {"EDIT_CONN", "Edit..."},

    };

    /**
     * getString receives the constant's value, not its Java name. Renaming a constant is therefore
     * harmless, but editing its string breaks the match with its row in contents.
     */
    public static final String ADFMF_SKINS = "ADFMF_SKINS";
    public static final String ADFMF_CONFIG = "ADFMF_CONFIG";

    /**
     * Title key for the feature component palette. COMPONENT_PALETTE_TITLE further down is a
     * different key that maps to a different title, MAF Framework.
     */
    public static final String COMPONENT_PALETTE_FEATURE_TITLE = "COMPONENT_PALETTE_FEATURE_TITLE";
    /**
     * CATEGORY_ID_FEATURE_COMMON and CATEGORY_ID_COMMON both map to Common, and the two _PREF keys
     * both map to Preferences. They stay separate keys so a locale variant can word the two
     * palettes' categories differently.
     */
    public static final String CATEGORY_ID_FEATURE_COMMON = "CATEGORY_ID_FEATURE_COMMON";
    public static final String CATEGORY_ID_FEATURE_PREF = "CATEGORY_ID_FEATURE_PREF";
    
    /**
     * Element display-name keys join the ELEM_DISPLAY_NAME_ prefix to the element name, keeping
     * its exact case. This constant holds ELEM_DISPLAY_NAME_amx, whose row yields MAF AMX. A key
     * built by upper-casing the suffix, as the constant name does, would find no row.
     */
    public static final String ELEM_DISPLAY_NAME_AMX = "ELEM_DISPLAY_NAME_amx";
    public static final String ELEM_DISPLAY_NAME_CONSTRAINT = "ELEM_DISPLAY_NAME_constraint";
    public static final String ELEM_DISPLAY_NAME_CONSTRAINTS = "ELEM_DISPLAY_NAME_constraints";
    public static final String ELEM_DISPLAY_NAME_CONTENT = "ELEM_DISPLAY_NAME_content";
    public static final String ELEM_DISPLAY_NAME_DESCRIPTION = "ELEM_DISPLAY_NAME_description";
    public static final String ELEM_DISPLAY_NAME_FEATURE = "ELEM_DISPLAY_NAME_feature";
    public static final String ELEM_DISPLAY_NAME_FEATURES = "ELEM_DISPLAY_NAME_features";
    public static final String ELEM_DISPLAY_NAME_HINT = "ELEM_DISPLAY_NAME_hint";
    public static final String ELEM_DISPLAY_NAME_INCLUDE = "ELEM_DISPLAY_NAME_include";
    public static final String ELEM_DISPLAY_NAME_INCLUDES = "ELEM_DISPLAY_NAME_includes";
    public static final String ELEM_DISPLAY_NAME_LOADBUNDLE = "ELEM_DISPLAY_NAME_loadBundle";
    public static final String ELEM_DISPLAY_NAME_LOCALHTML = "ELEM_DISPLAY_NAME_localHTML";
    /**
     * The suffix here is all lower case (nativeview), unlike remoteURL or localHTML beside it. The
     * key must keep that exact spelling to reach the Native View row.
     */
    public static final String ELEM_DISPLAY_NAME_NATIVEVIEW = "ELEM_DISPLAY_NAME_nativeview";
    public static final String ELEM_DISPLAY_NAME_PARAMETER = "ELEM_DISPLAY_NAME_parameter";
    public static final String ELEM_DISPLAY_NAME_REMOTEURL = "ELEM_DISPLAY_NAME_remoteURL";
    /**
     * The device texts drop the device part of the name: deviceCamera shows as Camera and
     * deviceLocation as Geolocation. The shown text therefore cannot be derived from the key and
     * must be read from its row.
     */
    public static final String ELEM_DISPLAY_NAME_DEVICECAMERA = "ELEM_DISPLAY_NAME_deviceCamera";
    public static final String ELEM_DISPLAY_NAME_DEVICECONTACTS = "ELEM_DISPLAY_NAME_deviceContacts";
    public static final String ELEM_DISPLAY_NAME_DEVICEEMAILS = "ELEM_DISPLAY_NAME_deviceEmails";
    public static final String ELEM_DISPLAY_NAME_DEVICELOCATION = "ELEM_DISPLAY_NAME_deviceLocation";
    public static final String ELEM_DISPLAY_NAME_DEVICESMS = "ELEM_DISPLAY_NAME_deviceSMS";
    
    /**
     * Its text carries an HTML anchor tag with escaped double quotes, so it shows as a link only
     * in a component that renders HTML. A locale variant that should keep the link must keep the
     * anchor tag as written.
     */
    public static final String FEATURE_TABLE_DESC = "FEATURE_TABLE_DESC";
    /**
     * MAF_AMX_PAGE and AMX_PAGE further down map to the same text, MAF AMX Page. Editing one row
     * changes only the places that look up that key.
     */
    public static final String MAF_AMX_PAGE = "MAF_AMX_PAGE";
    public static final String MAF_TASK_FLOW = "MAF_TASK_FLOW";
    /**
     * Attribute display-name keys use the ATTR_DISPLAY_NAME_ prefix plus the attribute name as
     * written in the table. The shown text can be wider than that name: connection reads URL
     * Connection and showNavButtons reads Show Browser Navigation Buttons.
     */
    public static final String ATTR_DISPLAY_NAME_BASENAME = "ATTR_DISPLAY_NAME_basename";
    public static final String ATTR_DISPLAY_NAME_CATEGORY = "ATTR_DISPLAY_NAME_category";
    public static final String ATTR_DISPLAY_NAME_CONNECTION = "ATTR_DISPLAY_NAME_connection";
    public static final String ATTR_DISPLAY_NAME_SHOWNAVBUTTONS = "ATTR_DISPLAY_NAME_showNavButtons";
    public static final String ATTR_DISPLAY_NAME_SECURITYENABLED = "ATTR_DISPLAY_NAME_securityEnabled";
    public static final String ATTR_DISPLAY_NAME_FILE = "ATTR_DISPLAY_NAME_file";
    /**
     * icon maps to Navigation Bar Icon while image maps to Springboard Image. The two attributes
     * are told apart by their texts rather than by their bare names.
     */
    public static final String ATTR_DISPLAY_NAME_ICON = "ATTR_DISPLAY_NAME_icon";
    public static final String ATTR_DISPLAY_NAME_ID = "ATTR_DISPLAY_NAME_id";
    public static final String ATTR_DISPLAY_NAME_IMAGE = "ATTR_DISPLAY_NAME_image";
    /**
     * Hyphenated attribute names keep the hyphen in the key: this constant's value is
     * ATTR_DISPLAY_NAME_listener-class, while the Java identifier uses an underscore. The same
     * holds for the metadata-base-version, customization-version, version-compatibility-expression
     * and both SSL certificate keys below.
     */
    public static final String ATTR_DISPLAY_NAME_LISTENER_CLASS = "ATTR_DISPLAY_NAME_listener-class";
    public static final String ATTR_DISPLAY_NAME_URLSCHEME = "ATTR_DISPLAY_NAME_urlScheme";
    public static final String ATTR_DISPLAY_NAME_NAME = "ATTR_DISPLAY_NAME_name";
    public static final String ATTR_DISPLAY_NAME_OPERATOR = "ATTR_DISPLAY_NAME_operator";
    public static final String ATTR_DISPLAY_NAME_ORDER = "ATTR_DISPLAY_NAME_order";
    public static final String ATTR_DISPLAY_NAME_PROJECT = "ATTR_DISPLAY_NAME_project";
    public static final String ATTR_DISPLAY_NAME_PROPERTY= "ATTR_DISPLAY_NAME_property";
    public static final String ATTR_DISPLAY_NAME_TASKFLOW = "ATTR_DISPLAY_NAME_taskflow";
    public static final String ATTR_DISPLAY_NAME_TYPE = "ATTR_DISPLAY_NAME_type";
    public static final String ATTR_DISPLAY_NAME_URL = "ATTR_DISPLAY_NAME_url";
    public static final String ATTR_DISPLAY_NAME_VALUE = "ATTR_DISPLAY_NAME_value";
    public static final String ATTR_DISPLAY_NAME_VAR = "ATTR_DISPLAY_NAME_var";
    public static final String ATTR_DISPLAY_NAME_VENDOR = "ATTR_DISPLAY_NAME_vendor";
    /**
     * version reads Application Version, a narrower label than the attribute name. It sits beside
     * the base-metadata and customization version keys, which carry their own labels.
     */
    public static final String ATTR_DISPLAY_NAME_VERSION = "ATTR_DISPLAY_NAME_version";
    public static final String ATTR_DISPLAY_NAME_METADATA_BASE_VERSION = "ATTR_DISPLAY_NAME_metadata-base-version";
    public static final String ATTR_DISPLAY_NAME_CUSTOMIZATION_VERSION = "ATTR_DISPLAY_NAME_customization-version";
    public static final String ATTR_DISPLAY_NAME_VERSION_COMPATIBILITY_EXPRESSION = "ATTR_DISPLAY_NAME_version-compatibility-expression";
    /**
     * The client and server certificate keys differ only in their first word. Each must stay
     * paired with its own row, or the two labels would appear swapped.
     */
    public static final String ATTR_DISPLAY_NAME_CLIENT_SSL_CERTIFICATE_EXTENSION = "ATTR_DISPLAY_NAME_client-ssl-certificate-extension";
    public static final String ATTR_DISPLAY_NAME_SERVER_SSL_CERTIFICATE_EXTENSION = "ATTR_DISPLAY_NAME_server-ssl-certificate-extension";
    
    
    /**
     * Key for the second palette title, MAF Framework. This key and the two
     * CATEGORY_ID_COMMON/PREF keys below are separate from the feature-palette keys above.
     */
    public static final String COMPONENT_PALETTE_TITLE = "COMPONENT_PALETTE_TITLE";
    
    // CategoryID
    public static final String CATEGORY_ID_COMMON = "CATEGORY_ID_COMMON";
    /**
     * Shares the text Preferences with CATEGORY_ID_FEATURE_PREF, ELEM_DISPLAY_NAME_preferences and
     * PREFERENCE_TAB. Each of those is looked up on its own, so rewording one row leaves the
     * others unchanged.
     */
    public static final String CATEGORY_ID_PREF = "CATEGORY_ID_PREF";

    // ElementDisplayName
    public static final String ELEM_DISPLAY_NAME_APPLICATION = "ELEM_DISPLAY_NAME_application";
    public static final String ELEM_DISPLAY_NAME_DOMAIN = "ELEM_DISPLAY_NAME_domain";
    public static final String ELEM_DISPLAY_NAME_ERROR = "ELEM_DISPLAY_NAME_error";
    public static final String ELEM_DISPLAY_NAME_FEATUREREFERENCE = "ELEM_DISPLAY_NAME_featureReference";
    public static final String ELEM_DISPLAY_NAME_LOGIN = "ELEM_DISPLAY_NAME_login";
    public static final String ELEM_DISPLAY_NAME_NAVIGATION = "ELEM_DISPLAY_NAME_navigation";
    public static final String ELEM_DISPLAY_NAME_NAVIGATIONBAR = "ELEM_DISPLAY_NAME_navigationBar";
    /**
     * Some preference element texts reverse the name order: preferenceBoolean becomes Boolean
     * Preference, preferenceNumber Number Preference and preferenceText Text Preference.
     * preferenceGroup, preferenceList, preferencePage and preferenceValue keep the name order.
     */
    public static final String ELEM_DISPLAY_NAME_PREFERENCEBOOLEAN = "ELEM_DISPLAY_NAME_preferenceBoolean";
    public static final String ELEM_DISPLAY_NAME_PREFERENCEGROUP = "ELEM_DISPLAY_NAME_preferenceGroup";
    public static final String ELEM_DISPLAY_NAME_PREFERENCELIST = "ELEM_DISPLAY_NAME_preferenceList";
    public static final String ELEM_DISPLAY_NAME_PREFERENCENUMBER = "ELEM_DISPLAY_NAME_preferenceNumber";
    public static final String ELEM_DISPLAY_NAME_PREFERENCEPAGE = "ELEM_DISPLAY_NAME_preferencePage";
    public static final String ELEM_DISPLAY_NAME_PREFERENCETEXT = "ELEM_DISPLAY_NAME_preferenceText";
    public static final String ELEM_DISPLAY_NAME_PREFERENCEVALUE = "ELEM_DISPLAY_NAME_preferenceValue";
    public static final String ELEM_DISPLAY_NAME_PREFERENCES = "ELEM_DISPLAY_NAME_preferences";
    public static final String ELEM_DISPLAY_NAME_SPRINGBOARD = "ELEM_DISPLAY_NAME_springboard";
    /**
     * springboardFeatureReference and featureReference are separate element names with separate
     * keys and texts, even though one name contains the other.
     */
    public static final String ELEM_DISPLAY_NAME_SPRINGBOARDFEATUREREFERENCE = "ELEM_DISPLAY_NAME_springboardFeatureReference";
    public static final String ELEM_DISPLAY_NAME_ALLOWEDSCHEME = "ELEM_DISPLAY_NAME_allowedScheme";
    /**
     * ELEM_DISPLAY_NAME_default, ATTR_DISPLAY_NAME_default below and the plain DEFAULT key all
     * resolve to Default. The prefix keeps an element and an attribute with the same name from
     * sharing one row.
     */
    public static final String ELEM_DISPLAY_NAME_DEFAULT = "ELEM_DISPLAY_NAME_default";    
    public static final String ELEM_DISPLAY_NAME_PREFERENCETYPE = "ELEM_DISPLAY_NAME_preferenceType";
    // AttributeDisplayName
    public static final String ATTR_DISPLAY_NAME_ANIMATION = "ATTR_DISPLAY_NAME_animation";
    public static final String ATTR_DISPLAY_NAME_APPCONTROLLERFOLDER = "ATTR_DISPLAY_NAME_appControllerFolder";
    /**
     * classname shows as Handler Class, so the label describes the value's role rather than
     * spelling out the attribute name.
     */
    public static final String ATTR_DISPLAY_NAME_CLASSNAME = "ATTR_DISPLAY_NAME_classname";
    public static final String ATTR_DISPLAY_NAME_DEFAULT = "ATTR_DISPLAY_NAME_default";
    /**
     * defaultConnRefId has the longest attribute label here, Application / Configuration Login
     * Server. The slash and its surrounding spaces are literal text in the value.
     */
    public static final String ATTR_DISPLAY_NAME_DEFAULTCONNREFID = "ATTR_DISPLAY_NAME_defaultConnRefId";
    public static final String ATTR_DISPLAY_NAME_DISPLAYGOTOSPRINGBOARDCONTROL = "ATTR_DISPLAY_NAME_displayGotoSpringboardControl";
    /**
     * Both toggle-button keys keep the full camel-case attribute name in the suffix, including the
     * leading display word. The constant names flatten that name to one upper-case run.
     */
    public static final String ATTR_DISPLAY_NAME_DISPLAYHIDESHOWNAVIGATIONBARCONTROL = "ATTR_DISPLAY_NAME_displayHideShowNavigationBarControl"; 
    public static final String ATTR_DISPLAY_NAME_ENABLED = "ATTR_DISPLAY_NAME_enabled";
    public static final String ATTR_DISPLAY_NAME_EXCEPTION = "ATTR_DISPLAY_NAME_exception";
    /**
     * featureId and refId below both read Feature Id, so two differently named attributes are
     * shown under one label. Each still has its own key and row.
     */
    public static final String ATTR_DISPLAY_NAME_FEATUREID = "ATTR_DISPLAY_NAME_featureId";
    public static final String ATTR_DISPLAY_NAME_LABEL = "ATTR_DISPLAY_NAME_label";
    public static final String ATTR_DISPLAY_NAME_LOGINCONNREFID = "ATTR_DISPLAY_NAME_loginConnRefId";
    public static final String ATTR_DISPLAY_NAME_METHOD = "ATTR_DISPLAY_NAME_method";
    public static final String ATTR_DISPLAY_NAME_SECRET = "ATTR_DISPLAY_NAME_secret";
    public static final String ATTR_DISPLAY_NAME_REFID = "ATTR_DISPLAY_NAME_refId";
    public static final String ATTR_DISPLAY_NAME_SHOWONNAVIGATIONBAR = "ATTR_DISPLAY_NAME_showOnNavigationBar";
    public static final String ATTR_DISPLAY_NAME_SHOWONSPRINGBOARD = "ATTR_DISPLAY_NAME_showOnSpringboard";
    public static final String ATTR_DISPLAY_NAME_SHOWSPRINGBOARDATSTARTUP = "ATTR_DISPLAY_NAME_showSpringboardAtStartup";
    /**
     * width reads Slideout Width. The unit word, pixels, is held separately under SB_WIDTH_UNITS
     * rather than inside this label.
     */
    public static final String ATTR_DISPLAY_NAME_WIDTH = "ATTR_DISPLAY_NAME_width";
    public static final String ATTR_DISPLAY_NAME_FULLYQUALIFIEDNAME = "ATTR_DISPLAY_NAME_fullyQualifiedName";
    public static final String ATTR_DISPLAY_NAME_IMPLEMENTATIONCLASS = "ATTR_DISPLAY_NAME_implementationClass";
    public static final String ATTR_DISPLAY_NAME_PLATFORM = "ATTR_DISPLAY_NAME_platform";
    /**
     * Last attribute key. Adding another attribute label takes a row in contents plus a constant
     * here whose value equals that row's key exactly.
     */
    public static final String ATTR_DISPLAY_NAME_ALLOWNATIVEACCESS = "ATTR_DISPLAY_NAME_allowNativeAccess";

    // Labels
    public static final String APPLICATION_TAB = "APPLICATION_TAB";
    /**
     * The _TAB and _SUBTAB keys, like every key from here down, equal their constant names
     * exactly. This differs from the display-name keys above, whose suffixes keep mixed case or
     * hyphens.
     */
    public static final String FEATUREREF_TAB = "FEATUREREF_TAB";    
    public static final String PREFERENCE_TAB = "PREFERENCE_TAB";
    public static final String SECURITY_TAB = "SECURITY_TAB";
    public static final String FEATURE_TAB="FEATURE_TAB";
    public static final String GENERAL_SUBTAB = "GENERAL_SUBTAB";
    public static final String CONSTRAINTS_SUBTAB = "CONSTRAINTS_SUBTAB";
    public static final String CONTENT_SUBTAB = "CONTENT_SUBTAB";

    /**
     * TYPE_COLUMN_HEADER reads Type, the same text as ATTR_DISPLAY_NAME_type, but the two are
     * separate keys.
     */
    public static final String TYPE_COLUMN_HEADER = "TYPE_COLUMN_HEADER";
    public static final String LAUNCH_SCREEN_HEADER = "LAUNCH_SCREEN_HEADER";
    public static final String NAVIGATION_HEADER = "NAVIGATION_HEADER";
    public static final String NAVIGATION_BAR_MSG = "NAVIGATION_BAR_MSG";
    /**
     * SB_ANIMATION_NONE and the plain NONE key both map to None, and SB_ANIMATION_SLIDE maps to
     * Slide. The attribute label for this choice comes from ATTR_DISPLAY_NAME_animation.
     */
    public static final String SB_ANIMATION_NONE = "SB_ANIMATION_NONE";
    public static final String SB_ANIMATION_SLIDE = "SB_ANIMATION_SLIDE";
    public static final String SB_WIDTH_UNITS = "SB_WIDTH_UNITS";
    public static final String HTML_PAGE = "HTML_PAGE";
    /**
     * HTML_PAGE reads HTML Page and AMX_PAGE reads MAF AMX Page. Of JS_OR_CSS and CSS, only the
     * first names both file types in its text.
     */
    public static final String AMX_PAGE = "AMX_PAGE";
    public static final String JS_OR_CSS = "JS_OR_CSS";
    public static final String CSS = "CSS";
    /**
     * The three image keys give separate texts for a load error, a missing image and no image set.
     * Each message is a whole string with no placeholder to fill in.
     */
    public static final String IMAGE_LOAD_ERR = "IMAGE_LOAD_ERR";
    public static final String IMAGE_NOT_EXIST = "IMAGE_NOT_EXIST";
    public static final String NO_IMAGE_SPECIFIED = "NO_IMAGE_SPECIFIED";
    /**
     * Its text begins in lower case, defaulted from General tab, unlike the other labels.
     */
    public static final String DEFAULT_FROM_GENERAL = "DEFAULT_FROM_GENERAL";
    public static final String NO_TASKFLOW = "NO_TASKFLOW";
    /**
     * SB_LABEL, CONTENT_LABEL and ALLOWED_SCHEME_LIST_TABLE_HEADER each end with a colon that is
     * stored as part of the text.
     */
    public static final String SB_LABEL = "SB_LABEL";
    public static final String NONE = "NONE";
    public static final String DEFAULT = "DEFAULT";
    public static final String CUSTOM = "CUSTOM";
    public static final String FEATURE_ID_LABEL = "FEATURE_ID_LABEL";
    /**
     * The angle brackets in <Not Specified> are literal characters stored in the text itself.
     */
    public static final String NOT_SPECIFIED = "NOT_SPECIFIED";
    public static final String CONTENT_LABEL = "CONTENT_LABEL";
    public static final String INCLUDES_TABLE_LABEL = "INCLUDES_TABLE_LABEL";
    public static final String PARAMETERS_TABLE_LABEL = "PARAMETERS_TABLE_LABEL";
    public static final String LOGIN_HEADER = "LOGIN_HEADER";
    public static final String KBA_HEADER = "KBA_HEADER";
    public static final String LOGIN_SERVER_HEADER = "LOGIN_SERVER_HEADER";
    public static final String LOGIN_SERVER_TABLE_HEADER = "LOGIN_SERVER_TABLE_HEADER";
    public static final String FEATURE_SECURITY_LABEL = "FEATURE_SECURITY_LABEL";
    public static final String AUTHENTICATION_LABEL = "AUTHENTICATION_LABEL";
    /**
     * ID_COLUMN_HEADER reads Feature ID, with ID in capitals. This differs from the Feature Id
     * text that the featureId and refId attribute keys return.
     */
    public static final String ID_COLUMN_HEADER = "ID_COLUMN_HEADER";
    public static final String WEB_SERVICES_SECURITY_SECTION_HEADER = "WEB_SERVICES_SECURITY_SECTION_HEADER";
    /**
     * The whole note is one long value under one key, so a locale variant replaces it as a single
     * unit.
     */
    public static final String WEB_SERVICES_SECURITY_HEADER_NOTE = "WEB_SERVICES_SECURITY_HEADER_NOTE";
    public static final String WEB_SERVICE_CONNECTIONS = "WEB_SERVICE_CONNECTIONS";
    public static final String POLICY = "POLICY";
    public static final String ALLOWED_SCHEME_LIST_HEADER = "ALLOWED_SCHEME_LIST_HEADER";
    public static final String ALLOWED_SCHEME_LIST_TABLE_HEADER = "ALLOWED_SCHEME_LIST_TABLE_HEADER";
    /**
     * The explanatory label's text holds two sentences. ALLOWED_SCHEME_LIST_HEADER and
     * ELEM_DISPLAY_NAME_allowedScheme give the shorter header and element texts.
     */
    public static final String ALLOWED_SCHEME_LIST_HEADER_LABEL = "ALLOWED_SCHEME_LIST_HEADER_LABEL";

    //Buttons
    public static final String CREATE_FILE = "CREATE_FILE";
    /**
     * CREATE_FILE, BROWSE_FILE, CREATE_CONN and EDIT_CONN end in an ellipsis, while CREATE_AMX and
     * BROWSE_AMX read plain Create and Browse. CREATE_FILE and CREATE_CONN share the text
     * Create... but remain separate keys.
     */
    public static final String BROWSE_FILE = "BROWSE_FILE";
    public static final String CREATE_AMX = "CREATE_AMX";
    public static final String BROWSE_AMX = "BROWSE_AMX";
    public static final String CREATE_CONN = "CREATE_CONN";
    public static final String EDIT_CONN = "EDIT_CONN";


    /**
     * ListResourceBundle calls this when it fills its lookup map on the first key request, not on
     * each getString call.
     */
    @Override
    public Object[][] getContents() {
        // Each call returns the same static table, so every instance of this bundle reads the same
        // rows.
        return contents;
    }
    }
