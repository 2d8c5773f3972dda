/*
 * Builds the fixed set of XmlKey constants that identify XML elements and attributes in one
 * namespace, such as application, featureReference, the preference elements, navigation,
 * springboard, login, error and configuration. qn turns a local name into a QualifiedName in that
 * namespace. Element keys are made either from one name or from an array of names read as a
 * parent-to-child path. Attribute keys come from createAttributeKey, which pairs an element path
 * with an attribute name that has no namespace. Every field is a static final set during class
 * initialization, and both helpers are static methods, so the field initializers can call them
 * whatever their textual position.
 */
package oracle.adfmf.framework.dt.editor;

import java.util.ArrayList;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

public class FrameworkXmlKeys {
    /**
     * Every element name in the keys passes through here, so all element keys share this one
     * namespace URI; qn("error"), for example, yields the error element in that namespace rather
     * than an unqualified error.
     */
    public static final QualifiedName qn(String name) {
        return QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/mf", name);
    }

    /**
     * A single-name key for the application element, unlike XMLKEY_ROOT_DESCRIPTION and the other
     * keys below that pass an array path starting at application.
     */
    public static final XmlKey PANEL_ROOT_XMLKEY = ImmutableXmlKey.createElementKey(qn("application"));

    /**
     * The root attribute keys give only the application element as their path, and the attribute
     * name itself gets a null namespace from createAttributeKey.
     */
    public static final XmlKey XMLKEY_ROOT_ATTR_ID = createAttributeKey("id", qn("application"));
    public static final XmlKey XMLKEY_ROOT_ATTR_NAME = createAttributeKey("name", qn("application"));
    public static final XmlKey XMLKEY_ROOT_ATTR_VENDOR = createAttributeKey("vendor", qn("application"));
    public static final XmlKey XMLKEY_ROOT_ATTR_LISTENER_CLASS =
        createAttributeKey("listener-class", qn("application"));
    public static final XmlKey XMLKEY_ROOT_ATTR_URL_SCHEME_CLASS =
        createAttributeKey("urlScheme", qn("application"));
    public static final XmlKey XMLKEY_ROOT_ATTR_VERSION = createAttributeKey("version", qn("application"));

    public static final XmlKey XMLKEY_ROOT_ATTR_CLIENT_SSL_CERTIFICATE_EXTENSION =
        createAttributeKey("client-ssl-certificate-extension", qn("application"));

    public static final XmlKey XMLKEY_ROOT_ATTR_SERVER_SSL_CERTIFICATE_EXTENSION =
        createAttributeKey("server-ssl-certificate-extension", qn("application"));

    /**
     * An array argument builds a path key, one level per entry: here description as a child of
     * application.
     */
    public static final XmlKey XMLKEY_ROOT_DESCRIPTION =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("application"), qn("description") });

    public static final XmlKey XMLKEY_FEATUREREF =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("application"), qn("featureReference") });
    /**
     * The featureReference attribute keys name only featureReference as their element, not the
     * application then featureReference path that XMLKEY_FEATUREREF uses.
     */
    public static final XmlKey XMLKEY_FEATUREREF_ATTR_ID =
        createAttributeKey("id", qn("featureReference"));
    public static final XmlKey XMLKEY_FEATUREREF_ATTR_REFID =
        createAttributeKey("refId", qn("featureReference"));
    public static final XmlKey XMLKEY_FEATUREREF_ATTR_SHOW_ON_SB =
        createAttributeKey("showOnSpringboard", qn("featureReference"));
    public static final XmlKey XMLKEY_FEATUREREF_ATTR_SHOW_ON_NB =
        createAttributeKey("showOnNavigationBar", qn("featureReference"));
    public static final XmlKey XMLKEY_FEATUREREF_ATTR_LOGIN_CONN =
        createAttributeKey("loginConnRefId", qn("featureReference"));

    public static final XmlKey XMLKEY_ERROR =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("application"), qn("error") });
    /**
     * Like the featureReference attributes, the error attribute keys are anchored by the error
     * element alone, while XMLKEY_ERROR above is the two-level path.
     */
    public static final XmlKey XMLKEY_ERROR_ATTR_EXCEPTION =
        createAttributeKey("exception", qn("error"));
    public static final XmlKey XMLKEY_ERROR_ATTR_CLASSNAME =
        createAttributeKey("classname", qn("error"));
    public static final XmlKey XMLKEY_ERROR_ATTR_METHOD =
        createAttributeKey("method", qn("error"));

    /**
     * The preference element keys are single names with no parent path, so each one identifies its
     * element by its own local name only.
     */
    public static final XmlKey XMLKEY_PREFERNCES = ImmutableXmlKey.createElementKey(qn("preferences"));

    public static final XmlKey XMLKEY_PREFERNCE_GROUP =
        ImmutableXmlKey.createElementKey(qn("preferenceGroup"));

    public static final XmlKey XMLKEY_PREFERNCE_PAGE =
        ImmutableXmlKey.createElementKey(qn("preferencePage"));

    public static final XmlKey XMLKEY_PREFERNCE_BOOLEAN =
        ImmutableXmlKey.createElementKey(qn("preferenceBoolean"));

    public static final XmlKey XMLKEY_PREFERNCE_LIST =
        ImmutableXmlKey.createElementKey(qn("preferenceList"));

    public static final XmlKey XMLKEY_PREFERNCE_NUMBER =
        ImmutableXmlKey.createElementKey(qn("preferenceNumber"));

    public static final XmlKey XMLKEY_PREFERNCE_TEXT =
        ImmutableXmlKey.createElementKey(qn("preferenceText"));

    /**
     * This key names preferenceValue by itself, while XMLKEY_PREFERNCE_VALUE below is the two-step
     * path preferenceList then preferenceValue for the same local name.
     */
    public static final XmlKey XMLKEY_PREF_LIST_VALUE =
        ImmutableXmlKey.createElementKey(qn("preferenceValue"));

    public static final XmlKey XMLKEY_PREFERNCE_VALUE =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("preferenceList"), qn("preferenceValue") });

    public static final XmlKey XMLKEY_PREF_GROUP_ATTR_ID =
        createAttributeKey("id", qn("preferenceGroup"));

    public static final XmlKey XMLKEY_PREF_GROUP_ATTR_LABEL =
        createAttributeKey("label", qn("preferenceGroup"));

    public static final XmlKey XMLKEY_PREF_PAGE_ATTR_ID =
        createAttributeKey("id", qn("preferencePage"));

    public static final XmlKey XMLKEY_PREF_PAGE_ATTR_LABEL =
        createAttributeKey("label", qn("preferencePage"));

    public static final XmlKey XMLKEY_PREF_BOOLEAN_ATTR_ID =
        createAttributeKey("id", qn("preferenceBoolean"));

    public static final XmlKey XMLKEY_PREF_BOOLEAN_ATTR_LABEL =
        createAttributeKey("label", qn("preferenceBoolean"));

    public static final XmlKey XMLKEY_PREF_BOOLEAN_ATTR_DEFAULT =
        createAttributeKey("default", qn("preferenceBoolean"));

    public static final XmlKey XMLKEY_PREF_LIST_ATTR_ID =
        createAttributeKey("id", qn("preferenceList"));

    public static final XmlKey XMLKEY_PREF_LIST_ATTR_LABEL =
        createAttributeKey("label", qn("preferenceList"));

    public static final XmlKey XMLKEY_PREF_LIST_ATTR_DEFAULT =
        createAttributeKey("default", qn("preferenceList"));

    /**
     * Besides id and label, preferenceValue carries name and value, the pair a preferenceList
     * option is built from.
     */
    public static final XmlKey XMLKEY_PREF_VALUE_ATTR_NAME =
        createAttributeKey("name", qn("preferenceValue"));

    public static final XmlKey XMLKEY_PREF_VALUE_ATTR_VALUE =
        createAttributeKey("value", qn("preferenceValue"));

    public static final XmlKey XMLKEY_PREF_NUMBER_ATTR_ID =
        createAttributeKey("id", qn("preferenceNumber"));

    public static final XmlKey XMLKEY_PREF_NUMBER_ATTR_LABEL =
        createAttributeKey("label", qn("preferenceNumber"));

    public static final XmlKey XMLKEY_PREF_NUMBER_ATTR_DEFAULT =
        createAttributeKey("default", qn("preferenceNumber"));

    public static final XmlKey XMLKEY_PREF_TEXT_ATTR_ID =
        createAttributeKey("id", qn("preferenceText"));

    public static final XmlKey XMLKEY_PREF_TEXT_ATTR_LABEL =
        createAttributeKey("label", qn("preferenceText"));

    public static final XmlKey XMLKEY_PREF_TEXT_ATTR_DEFAULT =
        createAttributeKey("default", qn("preferenceText"));

    public static final XmlKey XMLKEY_PREF_TEXT_ATTR_SECRET =
        createAttributeKey("secret", qn("preferenceText"));

    public static final XmlKey XMLKEY_NAVBAR_ATTR_ENABLED =
        createAttributeKey("enabled", qn("navigationBar"));

    public static final XmlKey XMLKEY_NAVBAR_ATTR_NAVBAR_TOGGLE =
        createAttributeKey("displayHideShowNavigationBarControl", qn("navigationBar"));

    /**
     * An element path of navigation then navigationBar, while the navigationBar attribute keys
     * just above use navigationBar alone.
     */
    public static final XmlKey XMLKEY_NAVIGATION_NAVIGATIONBAR =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("navigation"), qn("navigationBar") });

    public static final XmlKey XMLKEY_NAVIGATION_SPRINGBOARD =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("navigation"), qn("springboard") });

    public static final XmlKey XMLKEY_SPRINGBOARDREF_ATTR_REFID =
        createAttributeKey("refId", qn("springboardFeatureReference"));

    /**
     * A three-level path: navigation, springboard, then springboardFeatureReference; the string
     * split across lines is one local name.
     */
    public static final XmlKey XMLKEY_SB_FEATURE_REF =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("navigation"), qn("springboard"), qn(
                "springboardFeatureReference") });

    public static final XmlKey XMLKEY_SB_ATTR_ENABLED =
        createAttributeKey("enabled", qn("springboard"));

    public static final XmlKey XMLKEY_SB_ATTR_SB_TOGGLE =
        createAttributeKey("displayGotoSpringboardControl", qn("springboard"));

    public static final XmlKey XMLKEY_SB_ATTR_SHOW_SB =
        createAttributeKey("showSpringboardAtStartup", qn("springboard"));

    public static final XmlKey XMLKEY_SB_ATTR_ANIMATION =
        createAttributeKey("animation", qn("springboard"));
    
    public static final XmlKey XMLKEY_SB_ATTR_WIDTH =
        createAttributeKey("width", qn("springboard"));

    public static final XmlKey XMLKEY_LOGIN_ATTR_DEFAULT_CONN =
        createAttributeKey("defaultConnRefId", qn("login"));

    public static final XmlKey XMLKEY_FILE_ATTR_AMX =
        createAttributeKey("file", qn("amx"));

    public static final XmlKey XMLKEY_URL_ATTR_LOCALHTML =
        createAttributeKey("url", qn("localHTML"));
    /**
     * This is the two-level path configuration then launchScreen; the two keys after it address
     * the id attribute on configuration and the url attribute on launchScreen.
     */
    public static final XmlKey XMLKEY_ROOT_CONFIGURATION =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("configuration"), qn("launchScreen") });
    public static final XmlKey XMLKEY_LAUNCH_URL_ATTR_CONFIGURATION =
        createAttributeKey("id", qn("configuration"));
    public static final XmlKey XMLKEY_LAUNCHSCREEN_LOCALHTML_CONFIGURATION =
        createAttributeKey("url", qn("launchScreen"));


    /**
     * The login and error keys in this group are two-level paths that pair a parent element with
     * either an amx or a localHTML child.
     */
    public static final XmlKey XMLKEY_LOGIN_AMX =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("login"), qn("amx") });

    public static final XmlKey XMLKEY_LOGIN_LOCALHTML =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("login"), qn("localHTML") });

    public static final XmlKey XMLKEY_ERROR_AMX =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("error"), qn("amx") });

    public static final XmlKey XMLKEY_ERROR_LOCALHTML =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("error"), qn("localHTML") });

    public static final XmlKey XMLKEY_ALLOWED_SCHEME =
        ImmutableXmlKey.createElementKey(qn("allowedScheme"));

    /**
     * A three-level path, configuration, allowedSchemeList, allowedScheme, whereas
     * XMLKEY_ALLOWED_SCHEME above is allowedScheme by itself.
     */
    public static final XmlKey NAVIGATION_XMLKEY_ALLOWED_SCHEME_LIST_AND_ALLOWED_SCHEME =
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("configuration"), qn("allowedSchemeList"), qn("allowedScheme") });

    /**
     * The class-qualified call reaches the same static helper as the unqualified calls elsewhere
     * and gives the same kind of key.
     */
    public static final XmlKey XMLKEY_VALUE_ATTR_ALLOWED_SCHEME =
        FrameworkXmlKeys.createAttributeKey("value", qn("allowedScheme"));

    public static final XmlKey XMLKEY_CUSTOM_PREF_LIST_DEFAULT =
        ImmutableXmlKey.createElementKey(qn("default"));

    public static final XmlKey XMLKEY_CUSTOM_PREF_TYPE =
        ImmutableXmlKey.createElementKey(qn("preferenceType"));

    public static final XmlKey XMLKEY_WEBSERVICE_SECURITY =
        ImmutableXmlKey.createElementKey(qn("webServiceSecurity"));

    /**
     * The four webServiceSecurity column keys are plain single-name element keys; COLUMN1 to
     * COLUMN4 stand for name, loginServer, getPolicy and updatePolicy in that order.
     */
    public static final XmlKey XMLKEY_WEBSERVICE_SECURITY_COLUMN1 =
        ImmutableXmlKey.createElementKey(qn("name"));

    public static final XmlKey XMLKEY_WEBSERVICE_SECURITY_COLUMN2 =
        ImmutableXmlKey.createElementKey(qn("loginServer"));

    public static final XmlKey XMLKEY_WEBSERVICE_SECURITY_COLUMN3 =
        ImmutableXmlKey.createElementKey(qn("getPolicy"));

    public static final XmlKey XMLKEY_WEBSERVICE_SECURITY_COLUMN4 =
        ImmutableXmlKey.createElementKey(qn("updatePolicy"));

    public static final XmlKey XMLKEY_MAF_CORE_PLUGINS =
        ImmutableXmlKey.createElementKey(qn("mafCorePlugins"));
    public static final XmlKey XMLKEY_MAF_CORE_PLUGIN_ENALBED_COLUMN =
        ImmutableXmlKey.createElementKey(qn("corePluginEnabledColumn"));
    public static final XmlKey XMLKEY_MAF_CORE_PLUGIN_NAME_COLUMN =
        ImmutableXmlKey.createElementKey(qn("corePluginNameColumn"));
    public static final XmlKey XMLKEY_MAF_CORE_PLUGIN_DESCRIPTION =
        ImmutableXmlKey.createElementKey(qn("corePluginDescription"));

    public static final XmlKey XMLKEY_MAF_CUSTOM_PLUGINS =
        ImmutableXmlKey.createElementKey(qn("mafCustomPlugins"));
    public static final XmlKey XMLKEY_MAF_PLUGIN_ID_COLUMN =
        ImmutableXmlKey.createElementKey(qn("customTypePluginIdColumn"));
    public static final XmlKey XMLKEY_MAF_PLUGIN_NAME_COLUMN =
        ImmutableXmlKey.createElementKey(qn("customTypePluginNameColumn"));
    /**
     * Unlike the literal names elsewhere, this element's local name is whatever
     * MobileResourceUtils.getText returns for the key PLUGIN_PATH at the moment this class is
     * initialized.
     */
    public static final XmlKey XMLKEY_MAF_PLUGIN_PATH_COLUMN =
        ImmutableXmlKey.createElementKey(qn(MobileResourceUtils.getText("PLUGIN_PATH")));
    public static final XmlKey XMLKEY_MAF_PLUGIN_VERSION_COLUMN =
        ImmutableXmlKey.createElementKey(qn("customTypePluginVersion"));
    public static final XmlKey XMLKEY_MAF_PLUGIN_DESCRIPTION =
        ImmutableXmlKey.createElementKey(qn("customTypePluginDescription"));
    public static final XmlKey XMLKEY_MAF_ANDROID_PLATFORM =
        ImmutableXmlKey.createElementKey(qn("customTypePluginAndroidPlatform"));
    public static final XmlKey XMLKEY_MAF_IOS_PLATFORM =
        ImmutableXmlKey.createElementKey(qn("customTypePluginIosPlatform"));
    public static final XmlKey XMLKEY_MAF_WINDOWS_PLATFORM =
        ImmutableXmlKey.createElementKey(qn("customTypePluginWindowsPlatform"));

    /**
     * Builds an attribute key from an attribute name and an element path. For example,
     * createAttributeKey("id", qn("featureReference")) gives the one-element list
     * [featureReference in the namespace] plus the attribute name id with a null namespace.
     * Passing several names gives a deeper path in the order given.
     */
    public static final XmlKey createAttributeKey(String name,
                                                         QualifiedName... qns) {
        ArrayList<QualifiedName> qualifiedElementNameList = new ArrayList<QualifiedName>();
        // Varargs can still arrive as null when a caller passes a null array; the path then stays
        // an empty list instead of failing in the loop.
        if (qns != null) {
            for (QualifiedName id : qns) {
                qualifiedElementNameList.add(id);
            }
        }
        XmlKey xmlKey =
            ImmutableXmlKey.createAttributeKey(qualifiedElementNameList, QualifiedName.getQualifiedName(null,
                                                                                                        name));
        return xmlKey;
    }
}
