/*
 * Gathers the constants used by an editor for the mobile application descriptor XML: classpath
 * locations of its schema and metadata files, its namespace and prefixes, the element and
 * attribute names that appear in that XML, and web service policy identifiers. A static block
 * builds an unmodifiable list of the nine child elements placed under the device-feature-access
 * element. Two page-type labels are fetched through EditorMetadataMethods.get while the class
 * initializes. Each XmlUsage is paired with a numeric display order and a help topic id, except
 * the last one, which has neither.
 */
package oracle.adfmf.framework.dt.editor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.model.XmlUsage;

/** Manage all the properties for the Framework
 */
public class FrameworkXmlEditorConstants {

    /**
     * Slash-separated paths with no leading slash, the form used for classpath resource names; all
     * three point into a config folder under this package's own path.
     */
    public final static String XMLSCHEMAFILENAME = "oracle/adfmf/framework/dt/editor/config/adfmf-application.xsd";
    public final static String XMLMETADATAFILENAME = "oracle/adfmf/framework/dt/editor/config/adfmf-application-metadata.xml";
    public final static String INDEXMETADATAFILENAME = "oracle/adfmf/framework/dt/editor/config/adfmf-application-indexing-metadata.xml";
    public final static String FRAMEWORK_PREFERREDLAYOUTBASENAME = "MobileApplicationXmlEditor";
    public final static String NAMESPACE = "http://xmlns.oracle.com/adf/mf";
    public final static String NAMESPACE_PREFIX = "adfmf";
    public final static String EXTENSION = ".xml";
    public final static String XSI_PREFIX = "xsi";
    public final static String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
    /**
     * Written as a literal rather than built from NAMESPACE_PREFIX, so changing the prefix means
     * editing both fields; today "xmlns:" followed by "adfmf" gives exactly this value.
     */
    public final static String XMLNS = "xmlns:adfmf";
    public final static String ROOT_ELEMENT = "application";
    /**
     * Element local names, given without the adfmf prefix.
     */
    public final static String SRPINGBOARDREF_ELEMENT = "springboardFeatureReference";
    public final static String FEATUREREF_ELEMENT = "featureReference";
    public final static String DESCRIPTION_ELEMENT = "description";
    public final static String PREFERNCE_BOOLEAN_ELEMENT = "preferenceBoolean";
    public final static String PREFERNCE_TEXT_ELEMENT = "preferenceText";
    public final static String PREFERNCE_NUMBER_ELEMENT = "preferenceNumber";
    public final static String PREFERNCE_LIST_ELEMENT = "preferenceList";
    public final static String PREFERNCE_VALUE_ELEMENT = "preferenceValue";
    public final static String PREFERNCE_GROUP_ELEMENT = "preferenceGroup";
    public final static String PREFERNCE_PAGE_ELEMENT = "preferencePage";
    public final static String PREFERNCES_ELEMENT = "preferences";
    public final static String ERROR_ELEMENT = "error";
    public final static String NAVIGATION_ELEMENT = "navigation";
    public final static String NAVIGATIONBAR_ELEMENT = "navigationBar";
    public final static String SPRINGBOARD_ELEMENT = "springboard";
    public final static String LOADBUNDLE_ELEMENT = "loadBundle";
    public final static String LOGIN_ELEMENT = "login";
    public final static String KBA_ELEMENT = "kba";
    public final static String CONFIGURATION_ELEMENT = "configuration";
    public final static String EMM_APP_CONFIG_ELEMENT = "emmAppConfig";
    public final static String PROPERTY_ELEMENT = "property";
    public final static String LAUNCHSCREEN_ELEMENT = "launchScreen";
    public final static String LOCALHTML_ELEMENT = "localHTML";
    public final static String AMX_ELEMENT = "amx";
    public final static String ALLOWED_SCHEME_LIST_ELEMENT = "allowedSchemeList";
    public final static String ALLOWED_SCHEME_ELEMENT = "allowedScheme";

    // SSL tags
    public static final String CLIENT_SSL_CERTIFICATE_EXTENSION_ATTR = "client-ssl-certificate-extension";
    /**
     * The client and server attribute names differ only in their leading word.
     */
    public static final String SERVER_SSL_CERTIFICATE_EXTENSION_ATTR =
        "server-ssl-certificate-extension";

    // WebServiceIdentity
    public static final String WSM_ASSEMBLY_NAMESPACE =
        "http://schemas.oracle.com/ws/2006/01/policy";
    /**
     * Belongs to the assembly namespace declared just above, not to NAMESPACE.
     */
    public static final String ELEM_WSM_ASSEMBLY = "wsm-assembly";
    
    // <policySet/>
    public static final String ELEM_POLICY_SET = "policySet";
    /**
     * Namespace for the policySet element, separate from both NAMESPACE and the assembly
     * namespace.
     */
    public static final String POLICY_SET_NAMESPACE =
        "http://docs.oasis-open.org/ns/opencsa/sca/200912";
    public static final String ATTR_APPLIES_TO = "appliesTo";
    public static final String ATTR_ATTACH_TO = "attachTo";
    public static final String ATTR_RESOURCE_LOCAL_NAME = "resource";
    /**
     * Prefixed form of ATTR_RESOURCE_LOCAL_NAME; the prefix is a literal here and is not tied to
     * any prefix constant in this class.
     */
    public static final String ATTR_RESOURCE_QNAME = "orawsp:resource";
    /**
     * Fixed value for the resource attribute; the bracketed text is part of the literal value, not
     * a placeholder to fill in.
     */
    public static final String ATTR_RESOURCE_VALUE = "APPLICATION[generic]";
    
    // <propertyReference/>
    public static final String PREEMPTIVE_PROPERTY = "preemptive";
    
    // template attachTo policy values for WebServiceIdentity
    public static final String HTTP_BASIC_AUTH_OVER_SSL_CLIENT_POLICY =
        "oracle/http_basic_auth_over_ssl_client_policy";
    /**
     * The three policy ids share one slash-separated prefix and are the template values offered
     * for attachTo; two of them carry SSL in the name.
     */
    public static final String WSS_HTTP_TOKEN_CLIENT_POLICY =
        "oracle/wss_http_token_client_policy";
    public static final String WSS_HTTP_TOKEN_OVER_SSL_CLIENT_POLICY =
        "oracle/wss_http_token_over_ssl_client_policy";

    // DeviceFeatureAccess
    public static final String DEVICE_FEATURE_ACCESS_ELEMENT = "deviceFeatureAccess";
    public static final String DEVICE_CAMERA_ELEMENT = "deviceCamera";
    public static final String DEVICE_CONTACTS_ELEMENT = "deviceContacts";
    public static final String DEVICE_EMAILS_ELEMENT = "deviceEmails";
    public static final String DEVICE_FILES_ELEMENT = "deviceFiles";
    public static final String DEVICE_LOCATION_ELEMENT = "deviceLocation";
    public static final String DEVICE_NETWORK_ELEMENT = "deviceNetwork";
    public static final String DEVICE_PHONE_ELEMENT = "devicePhone";
    public static final String DEVICE_PUSH_NOTIFICATIONS_ELEMENT = "devicePushNotifications";
    public static final String DEVICE_SMS_ELEMENT = "deviceSMS";
    
    // Add the list of elements to insert under <deviceFeatureAccess/>
    public static final List<String> DEVICE_FEATURE_ACCESS_ELEMENT_LIST;
    static {
        // List order follows the add calls, camera first and SMS last, nine entries in all, so
        // anything walking the list sees the elements in this sequence.
        List<String> deviceFeatures = new ArrayList<String>();
        deviceFeatures.add(DEVICE_CAMERA_ELEMENT);
        deviceFeatures.add(DEVICE_CONTACTS_ELEMENT);
        deviceFeatures.add(DEVICE_EMAILS_ELEMENT);
        deviceFeatures.add(DEVICE_FILES_ELEMENT);
        deviceFeatures.add(DEVICE_LOCATION_ELEMENT);
        deviceFeatures.add(DEVICE_NETWORK_ELEMENT);
        deviceFeatures.add(DEVICE_PHONE_ELEMENT);
        deviceFeatures.add(DEVICE_PUSH_NOTIFICATIONS_ELEMENT);
        deviceFeatures.add(DEVICE_SMS_ELEMENT);
        // Wrapping with Collections.unmodifiableList makes add, remove or set on the public list
        // throw UnsupportedOperationException, and the local ArrayList is not reachable once the
        // block ends.
        DEVICE_FEATURE_ACCESS_ELEMENT_LIST = Collections.unmodifiableList(deviceFeatures);
    }
    
    // xml attributes
    public final static String ID_ATTR = "id";
    /**
     * Attribute local names; some share their text with element names above, for example
     * DESCRIPTION_ATTR and DESCRIPTION_ELEMENT are both "description", so the constant used, not
     * the string, shows which kind is meant.
     */
    public final static String REFID_ATTR = "refId";
    public final static String NAME_ATTR = "name";
    public final static String TYPE_ATTR = "type";
    public final static String DESCRIPTION_ATTR = "description";
    public final static String VALUE_ATTR = "value";
    public final static String VENDOR_ATTR = "vendor";
    public final static String VERSION_ATTR = "version";
    public final static String SHOW_ON_SB_ATTR = "showOnSpringboard";
    public final static String SHOW_ON_NB_ATTR = "showOnNavigationBar";
    public final static String LABEL_ATTR = "label";
    public final static String DEFAULT_ATTR = "default";
    public final static String SECRET_ATTR = "secret";
    public final static String ACCESS_ATTR = "access";
    public final static String EXCEPTION_ATTR = "exception";
    public final static String CLASSNAME_ATTR = "classname";
    public final static String METHOD_ATTR = "method";
    public final static String ENABLED_ATTR = "enabled";
    public final static String FEATUREID_ATTR = "featureId";
    public final static String LISTENER_CLASS_ATTR = "listener-class";
    public final static String URL_SCHEME_ATTR = "urlScheme";
    public final static String DEFAULT_CONN_ATTR = "defaultConnRefId";
    public final static String LOGIN_CONN_ATTR = "loginConnRefId";
    public final static String APPCONTROLLER_ATTR = "appControllerFolder";
    public final static String NAVBAR_TOGGLE_ATTR = "displayHideShowNavigationBarControl";
    public final static String SB_TOGGLE_ATTR = "displayGotoSpringboardControl";
    public final static String SHOW_SB_ATTR = "showSpringboardAtStartup";
    public final static String ANIMATION_ATTR = "animation";
    public final static String WIDTH_ATTR = "width";
    /**
     * These are attribute values, not attribute names; their names pair them with ANIMATION_ATTR.
     */
    public final static String ANIMATION_NONE_VALUE = "none";
    public final static String ANIMATION_SLIDERIGHT_VALUE = "slideright";
    public final static String FILE_ATTR = "file";
    public final static String URL_ATTR = "url";

    // xml pages
    public final static String AMX_TYPE = EditorMetadataMethods.get("AMX_PAGE");
    public final static String HTML_TYPE =
        EditorMetadataMethods.get("HTML_PAGE");

    // constants
    public final static String TEN_PIXEL = "10px";

    /**
     * Constant used for XmlUsage adfmf-application.xml
     */
    public static final XmlUsage APPLICATION_USAGE =
        new XmlUsage("APPLICATION");
    /**
     * Display orders climb in steps of 1000 across the five ordered usages: application 1000,
     * cordova 2000, featureref 3000, preference 4000, security 5000.
     */
    public static final int APPLICATION_DISPLAYORDER = 1000;
    /**
     * Help topic ids share the pattern f1_adfmf_framework_ then an area name then _panel_html,
     * where the area is application here and cordova_plugin, featureref, preference and security
     * in the later ones.
     */
    public static final String APPLICATION_HELPTOPIC =
        "f1_adfmf_framework_application_panel_html";

    /**
     * Constant used for XmlUsage config.xml
     */
    public static final XmlUsage CORDOVA_PLUGIN_USAGE =
        new XmlUsage("CORDOVA");
    /**
     * Sits between application and featureref in the display order.
     */
    public static final int CORDOVA_DISPLAYORDER = 2000;
    public static final String CORDOVA_HELPTOPIC =
        "f1_adfmf_framework_cordova_plugin_panel_html";

    /**
     * Constant used in adfmf_deployment_descriptor.xml
     */
    public static final XmlUsage FEATUREREF_USAGE =
        new XmlUsage("FEATUREREF");
    /**
     * Third of the five ordered usages.
     */
    public static final int FEATUREREF_DISPLAYORDER = 3000;
    public static final String FEATUREREF_HELPTOPIC =
        "f1_adfmf_framework_featureref_panel_html";

    /**
     * Constant used in adfmf-config.xml
     */
    public static final XmlUsage PREFERENCE_USAGE =
        new XmlUsage("PREFERENCE");
    /**
     * Fourth in the display order; the preference tree usage declared at the end has no order of
     * its own.
     */
    public static final int PREFERENCE_DISPLAYORDER = 4000;
    public static final String PREFERENCE_HELPTOPIC =
        "f1_adfmf_framework_preference_panel_html";

    /**
     * Constant used in adfmf-security.xml
     */
    public static final XmlUsage SECURITY_USAGE =
        new XmlUsage("SECURITY");
    /**
     * Highest display order of the usages defined here.
     */
    public static final int SECURITY_DISPLAYORDER = 5000;
    public static final String SECURITY_HELPTOPIC =
        "f1_adfmf_framework_security_panel_html";
    
    /**
     * Constant used in adfmf-config.xml for Preference Tree view
     */
    public static final XmlUsage PREFERENCE_TREE_USAGE =
        new XmlUsage("PREFERENCE_TREE");
}
