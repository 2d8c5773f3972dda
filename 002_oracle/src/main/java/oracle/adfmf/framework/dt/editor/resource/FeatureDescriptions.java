/*
 * Supplies descriptive text for each element and attribute of a feature metadata document,
 * packaged as a java.util.ListResourceBundle. The public String constants are the lookup keys, and
 * the static contents table pairs each key with its English description. getContents hands that
 * table to the ListResourceBundle machinery, which builds a key-to-text map from it on the first
 * lookup. Callers get the bundle through ResourceBundle.getBundle or by creating it directly, then
 * call getString with one of the constants. Nothing changes after class initialization, and the
 * table holds display text only: no identifier or value is checked here.
 */
package oracle.adfmf.framework.dt.editor.resource;

import java.util.ListResourceBundle;

/**
 * As the base bundle of its family, this class is where ResourceBundle.getBundle falls back when a
 * locale-specific subclass with the same base name lacks a key. Any such subclass must use the
 * same key strings for the lookup to line up.
 */
public class FeatureDescriptions extends ListResourceBundle {
    /**
     * ListResourceBundle calls this to fill its lookup map, not on every getString call. Any row
     * added to or removed from contents is therefore seen by a bundle instance only if that
     * instance has not yet done its first lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row is a two-element {key, text} pair. ListResourceBundle casts the first element to
     * String and throws NullPointerException for a null key or null text, so every row needs both.
     * Rows go into a hash map, so their order does not affect lookup, and a repeated key would
     * keep only the later row's text. The keys here are compile-time constant Strings and are
     * inlined by the compiler, so referring to them above their declarations still yields their
     * values during static initialization. If one were changed to a computed value, this table
     * would read null while the class loads, and the first lookup would throw.
     */
    static final Object[][] contents = {
        {FeatureDescriptions.ELEM_DESC_AMX, "A Feature Content child, defining AMX based content (local AMX view or taskflow for AMX views)."},
        {FeatureDescriptions.ELEM_DESC_CONSTRAINT,
         "The constraint element is a child element of the constraints stanza.  It is used to define one of the conditions that must be 'ANDed' together to determine if the constraint is satisfied."},
        {FeatureDescriptions.ELEM_DESC_CONSTRAINTEXPRESSION,
         "The constraint expression element is a child element of the constraints stanza.  It is used to define one of the EL conditions that must be 'ANDed' together to determine if the constraint is satisfied."},
        {FeatureDescriptions.ELEM_DESC_CONSTRAINTS,
         "The constraints element is used to determine if the outer element should be included.  In order for a 'constraint' to be satisfied, ALL of the constraints must evaluate to being true."},
        {FeatureDescriptions.ELEM_DESC_CONTENT,
         "Definition for the feature content.  This content can be one of the following types and will contain a child tag of the corresponding type: localHTML, remoteURL, nativeview, or amx."},
        {FeatureDescriptions.ELEM_DESC_DESCRIPTION, "A description of the MAF feature."},
        {FeatureDescriptions.ELEM_DESC_FEATURE,
         "The parent element to contain metadata defining a feature for the application.  Features are application bundles containing all the information needed to be included in the container application.  Since each feature is developed independently from each other, this metadata is required to describe the feature to the framework."},
        {FeatureDescriptions.ELEM_DESC_FEATURES, "Specifies all features to be included in this MAF application."},
        {FeatureDescriptions.ELEM_DESC_INCLUDE, "Identifies files to include in each view of the MAF feature."},
        {FeatureDescriptions.ELEM_DESC_INCLUDES, "The includes element is used to include javascripts or cascade style sheets for an amx element."},
        {FeatureDescriptions.ELEM_DESC_LOADBUNDLE, "An additional resource to be made available to the features, ostensibly for localizing feature icons, images, and names."},
        {FeatureDescriptions.ELEM_DESC_LOCALHTML, "A Feature Content child, defining the local HTML content."},
        {FeatureDescriptions.ELEM_DESC_NATIVEVIEW, "A Feature Content child, defining the native content (local view built with native code)."},
        {FeatureDescriptions.ELEM_DESC_PARAMETER, "Parameter used by content types to pass standard data in."},
        {FeatureDescriptions.ELEM_DESC_PREFERENCEBOOLEAN, "A boolean preference setting."},
        {FeatureDescriptions.ELEM_DESC_PREFERENCEGROUP, "Preference group element."},
        {FeatureDescriptions.ELEM_DESC_PREFERENCELIST, "A preference setting that gives the user a set of specific items to choose from."},
        {FeatureDescriptions.ELEM_DESC_PREFERENCENUMBER, "A number preference setting."},
        {FeatureDescriptions.ELEM_DESC_PREFERENCEPAGE, "Preference page element."},
        {FeatureDescriptions.ELEM_DESC_PREFERENCES, "Top level application preference element."},
        {FeatureDescriptions.ELEM_DESC_PREFERENCETEXT, "A text preference setting."},
        {FeatureDescriptions.ELEM_DESC_PREFERENCEVALUE, "A list item for a preferenceList setting."},
        {FeatureDescriptions.ELEM_DESC_PROPERTIES, "The properties element is used to define properties related to the parent feature element."},
        {FeatureDescriptions.ELEM_DESC_PROPERTY,
         "The property element is a child element of the properties stanza.  It is used to define one of the properties related to the parent feature element."},
        {FeatureDescriptions.ELEM_DESC_REMOTEURL, "A Feature Content child, defining the remote URL content."},
        
        {FeatureDescriptions.ATTR_DESC_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or period."},
        {FeatureDescriptions.ATTR_DESC_LABEL, "The text to show next to the preference setting field in the preference UI."},
        {FeatureDescriptions.ATTR_DESC_LOADBUNDLE_BASENAME, "The path to the resource bundle to be included."},
        {FeatureDescriptions.ATTR_DESC_LOADBUNDLE_VAR, "A name with which the features may reference the loaded resources."},
        
        {FeatureDescriptions.ATTR_DESC_FEATURE_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash or period."},
        {FeatureDescriptions.ATTR_DESC_FEATURE_NAME, "The name of the feature."},
        {FeatureDescriptions.ATTR_DESC_FEATURE_ICON, "A project relative path to an icon resource to use for this feature in the navigation bar."},
        {FeatureDescriptions.ATTR_DESC_FEATURE_IMAGE, "A project relative path to an image resource to use for this feature in the springboard UI."},
        {FeatureDescriptions.ATTR_DESC_FEATURE_SECURITYENABLED, "Indicates whether security is enabled.  Default is false."},
        {FeatureDescriptions.ATTR_DESC_FEATURE_LISTENER_CLASS,
         "A Java class reference for this feature's event listener.  The LifeCycleListener interface defines two methods: activate (called when a feature is activated) and deactivate (called when a feature is deactivated).  Note: features are activated via either human selection of the feature, programmatically transitioned to the feature, or when push notification event comes in."},
        {FeatureDescriptions.ATTR_DESC_FEATURE_VENDOR, "The maker of this feature."},
        {FeatureDescriptions.ATTR_DESC_FEATURE_VERSION, "A version identifier for this feature."},
        
        {FeatureDescriptions.ATTR_DESC_CONSTRAINT_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash."},
        {FeatureDescriptions.ATTR_DESC_CONSTRAINT_PROPERTY, "The property on which the constraint evaluation is based."},
        {FeatureDescriptions.ATTR_DESC_CONSTRAINT_OPERATOR, "The operation to use in the constraint evaluation."},
        {FeatureDescriptions.ATTR_DESC_CONSTRAINT_VALUE, "The value to use in the constraint evaluation."},
        {FeatureDescriptions.ATTR_DESC_CONSTRAINTEXPRESSION_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash."},
        {FeatureDescriptions.ATTR_DESC_CONSTRAINTEXPRESSION_VALUE, "The expression to be used in the constraint evaluation."},
        
        {FeatureDescriptions.ATTR_DESC_LOCALHTML_URL, "A project relative path to the local HTML file to be used for this content."},
        {FeatureDescriptions.ATTR_DESC_AMX_FILE, "The file reference for the amx page or taskflow to be used for this content."},
        
        {FeatureDescriptions.ATTR_DESC_CONTENT_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash or period."},
        {FeatureDescriptions.ATTR_DESC_CONTENT_ICON,
         "A project relative path to an icon to be used with this feature.  If this property is specified, this value will override the feature-level property of the same name."},
        {FeatureDescriptions.ATTR_DESC_CONTENT_IMAGE,
         "A project relative path to an image to be used with this feature.  If this property is specified, this value will override the feature-level property of the same name."},
        
        {FeatureDescriptions.ATTR_DESC_PROPERTIES_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash or period."},
        {FeatureDescriptions.ATTR_DESC_PROPERTY_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash."},
        {FeatureDescriptions.ATTR_DESC_PROPERTY_NAME, "The name of the property."},
        {FeatureDescriptions.ATTR_DESC_PROPERTY_VALUE, "The value to use for this property."},
        
        {FeatureDescriptions.ATTR_DESC_INCLUDE_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash."},
        {FeatureDescriptions.ATTR_DESC_INCLUDE_TYPE, "Identifies the type of include.  Valid values are JavaScript or StyleSheet."},
        {FeatureDescriptions.ATTR_DESC_INCLUDE_FILE, "The file reference for javascripts or cascade style sheets for amx pages."},
        
        {FeatureDescriptions.ATTR_DESC_REMOTEURL_CONNECTION, "A URL connection reference to the remote content to be used for this feature content."},
        {FeatureDescriptions.ATTR_DESC_REMOTEURL_SHOWNAVBUTTONS,
         "Indicates whether the browser navigation controls will be shown for features containing remote URLs.  If set to true, a navigation bar with Back/Forward/Refresh will be displayed, otherwise this navigation bar will not appear.  The default is false."},
        
        {FeatureDescriptions.ATTR_DESC_PARAMETER_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash."},
        {FeatureDescriptions.ATTR_DESC_PARAMETER_NAME, "A name for the parameter being passed."},
        {FeatureDescriptions.ATTR_DESC_PARAMETER_VALUE, "The value of the parameter being passed."},
        
        {FeatureDescriptions.ATTR_DESC_PREFERENCEBOOLEAN_DEFAULT, "A default value to use with this preference setting."},
        
        {FeatureDescriptions.ATTR_DESC_PREFERENCETEXT_DEFAULT, "A default value to use with this preference setting."},
        {FeatureDescriptions.ATTR_DESC_PREFERENCETEXT_SECRET,
         "Indicates whether the text in the preference setting should be masked from the user when viewing and editing."},
        
        {FeatureDescriptions.ATTR_DESC_PREFERENCENUMBER_DEFAULT, "A default value to use with this preference setting."},
        
        {FeatureDescriptions.ATTR_DESC_PREFERENCEVALUE_ID,
         "Specifies the identifier for the component.  The identifier must follow the following rules: Must not be zero length; First character must be an ASCII letter; Subsequent characters must be ASCII letter or digit or underscore or dash."},
        {FeatureDescriptions.ATTR_DESC_PREFERENCEVALUE_NAME, "A user visible name for the list item."},
        {FeatureDescriptions.ATTR_DESC_PREFERENCEVALUE_VALUE, "The value associated with this list item."},
        
        {FeatureDescriptions.ATTR_DESC_PREFERENCELIST_DEFAULT, "A default value to use with this preference setting."},
        
    };
    
    /**
     * Element keys are "ELEM_DESC_" followed by the element name in the casing the document uses.
     * For example, ELEM_DESC_LOCALHTML maps to "ELEM_DESC_localHTML". Bundle lookup is
     * case-sensitive, so a caller that builds a key by concatenating the element name must keep
     * that exact casing. "ELEM_DESC_localhtml" would miss and getString would throw
     * MissingResourceException.
     */
    public static final String ELEM_DESC_AMX = "ELEM_DESC_amx";
    public static final String ELEM_DESC_CONSTRAINT = "ELEM_DESC_constraint";
    public static final String ELEM_DESC_CONSTRAINTEXPRESSION = "ELEM_DESC_constraintExpression";
    public static final String ELEM_DESC_CONSTRAINTS = "ELEM_DESC_constraints";
    public static final String ELEM_DESC_CONTENT = "ELEM_DESC_content";
    /**
     * The description element gets a description key even though it carries no attributes of its
     * own in this table.
     */
    public static final String ELEM_DESC_DESCRIPTION = "ELEM_DESC_description";
    public static final String ELEM_DESC_FEATURE = "ELEM_DESC_feature";
    public static final String ELEM_DESC_FEATURES = "ELEM_DESC_features";
    public static final String ELEM_DESC_INCLUDE = "ELEM_DESC_include";
    public static final String ELEM_DESC_INCLUDES = "ELEM_DESC_includes";
    public static final String ELEM_DESC_LOADBUNDLE = "ELEM_DESC_loadBundle";
    public static final String ELEM_DESC_LOCALHTML = "ELEM_DESC_localHTML";
    public static final String ELEM_DESC_NATIVEVIEW = "ELEM_DESC_nativeview";
    public static final String ELEM_DESC_PARAMETER = "ELEM_DESC_parameter";
    /**
     * The five preference setting kinds (boolean, list, number, text and value) each have their
     * own element key, while preferenceGroup, preferencePage and preferences describe the
     * containers around them.
     */
    public static final String ELEM_DESC_PREFERENCEBOOLEAN = "ELEM_DESC_preferenceBoolean";
    public static final String ELEM_DESC_PREFERENCEGROUP = "ELEM_DESC_preferenceGroup";
    public static final String ELEM_DESC_PREFERENCELIST = "ELEM_DESC_preferenceList";
    public static final String ELEM_DESC_PREFERENCENUMBER = "ELEM_DESC_preferenceNumber";
    public static final String ELEM_DESC_PREFERENCEPAGE = "ELEM_DESC_preferencePage";
    public static final String ELEM_DESC_PREFERENCES = "ELEM_DESC_preferences";
    public static final String ELEM_DESC_PREFERENCETEXT = "ELEM_DESC_preferenceText";
    public static final String ELEM_DESC_PREFERENCEVALUE = "ELEM_DESC_preferenceValue";
    public static final String ELEM_DESC_PROPERTIES = "ELEM_DESC_properties";
    public static final String ELEM_DESC_PROPERTY = "ELEM_DESC_property";
    public static final String ELEM_DESC_REMOTEURL = "ELEM_DESC_remoteURL";
    
    /**
     * Unlike the other attribute keys, these two name no owning element: "ATTR_DESC_id" and
     * "ATTR_DESC_label" are element-neutral keys. Their texts describe a general identifier and a
     * preference field label rather than one specific tag.
     */
    public static final String ATTR_DESC_ID = "ATTR_DESC_id";
    public static final String ATTR_DESC_LABEL = "ATTR_DESC_label";
    /**
     * Attribute keys from here on follow "ATTR_DESC_" plus element name, an underscore, then
     * attribute name. For example, the basename attribute of loadBundle becomes
     * "ATTR_DESC_loadBundle_basename".
     */
    public static final String ATTR_DESC_LOADBUNDLE_BASENAME = "ATTR_DESC_loadBundle_basename";
    public static final String ATTR_DESC_LOADBUNDLE_VAR = "ATTR_DESC_loadBundle_var";
    
    /**
     * The feature identifier text allows dashes and periods after the first letter. The generic
     * ATTR_DESC_ID text allows periods but not dashes. These are only words shown to a user, and
     * the bundle enforces neither rule.
     */
    public static final String ATTR_DESC_FEATURE_ID = "ATTR_DESC_feature_id";
    public static final String ATTR_DESC_FEATURE_NAME = "ATTR_DESC_feature_name";
    public static final String ATTR_DESC_FEATURE_ICON = "ATTR_DESC_feature_icon";
    public static final String ATTR_DESC_FEATURE_IMAGE = "ATTR_DESC_feature_image";
    public static final String ATTR_DESC_FEATURE_SECURITYENABLED = "ATTR_DESC_feature_securityEnabled";
    /**
     * The key keeps the hyphen of the attribute name "listener-class" even though the Java
     * constant name drops it. A caller deriving keys from attribute names gets a match only if it
     * keeps the hyphen unchanged.
     */
    public static final String ATTR_DESC_FEATURE_LISTENER_CLASS = "ATTR_DESC_feature_listener-class";
    public static final String ATTR_DESC_FEATURE_VENDOR = "ATTR_DESC_feature_vendor";
    public static final String ATTR_DESC_FEATURE_VERSION = "ATTR_DESC_feature_version";
    
    /**
     * Four keys cover the constraint element: its id, the property compared, the operator and the
     * value. The table texts describe constraints being combined with AND.
     */
    public static final String ATTR_DESC_CONSTRAINT_ID = "ATTR_DESC_constraint_id";
    public static final String ATTR_DESC_CONSTRAINT_PROPERTY = "ATTR_DESC_constraint_property";
    public static final String ATTR_DESC_CONSTRAINT_OPERATOR = "ATTR_DESC_constraint_operator";
    public static final String ATTR_DESC_CONSTRAINT_VALUE = "ATTR_DESC_constraint_value";
    /**
     * constraintExpression has just an id and a value key. Its value text describes an expression
     * rather than a property, operator and value triple.
     */
    public static final String ATTR_DESC_CONSTRAINTEXPRESSION_ID = "ATTR_DESC_constraintExpression_id";
    public static final String ATTR_DESC_CONSTRAINTEXPRESSION_VALUE = "ATTR_DESC_constraintExpression_value";
    
    /**
     * Only two of the four content kinds named in the content description have attribute keys
     * here. localHTML has url and amx has file; the table has no remoteURL url or nativeview
     * attribute keys.
     */
    public static final String ATTR_DESC_LOCALHTML_URL = "ATTR_DESC_localHTML_url";
    public static final String ATTR_DESC_AMX_FILE = "ATTR_DESC_amx_file";
    
    /**
     * The icon and image texts say a content-level value overrides the feature-level attribute of
     * the same name. That override is described, not carried out, by this bundle.
     */
    public static final String ATTR_DESC_CONTENT_ID = "ATTR_DESC_content_id";
    public static final String ATTR_DESC_CONTENT_ICON = "ATTR_DESC_content_icon";
    public static final String ATTR_DESC_CONTENT_IMAGE = "ATTR_DESC_content_image";
    
    /**
     * The identifier texts differ slightly between these two keys. The properties id text allows
     * periods, while the property id text allows underscores and dashes but not periods.
     */
    public static final String ATTR_DESC_PROPERTIES_ID = "ATTR_DESC_properties_id";
    public static final String ATTR_DESC_PROPERTY_ID = "ATTR_DESC_property_id";
    public static final String ATTR_DESC_PROPERTY_NAME = "ATTR_DESC_property_name";
    public static final String ATTR_DESC_PROPERTY_VALUE = "ATTR_DESC_property_value";
    
    /**
     * The include type text names JavaScript and StyleSheet as the valid values. Nothing here
     * checks that a value is one of them.
     */
    public static final String ATTR_DESC_INCLUDE_ID = "ATTR_DESC_include_id";
    public static final String ATTR_DESC_INCLUDE_TYPE = "ATTR_DESC_include_type";
    public static final String ATTR_DESC_INCLUDE_FILE = "ATTR_DESC_include_file";
    
    /**
     * remoteURL gets its connection and showNavButtons keys here. The showNavButtons text states a
     * default of false.
     */
    public static final String ATTR_DESC_REMOTEURL_CONNECTION = "ATTR_DESC_remoteURL_connection";
    public static final String ATTR_DESC_REMOTEURL_SHOWNAVBUTTONS = "ATTR_DESC_remoteURL_showNavButtons";
    
    /**
     * Parameter keys cover id, name and value, matching the parameter element description of
     * passing standard data to content types.
     */
    public static final String ATTR_DESC_PARAMETER_ID = "ATTR_DESC_parameter_id";
    public static final String ATTR_DESC_PARAMETER_NAME = "ATTR_DESC_parameter_name";
    public static final String ATTR_DESC_PARAMETER_VALUE = "ATTR_DESC_parameter_value";
    
    /**
     * Each preference kind that has a default gets a separate key, even though the four default
     * texts in the table are identical. A localized subclass can therefore word them differently.
     */
    public static final String ATTR_DESC_PREFERENCEBOOLEAN_DEFAULT = "ATTR_DESC_preferenceBoolean_default";
    
    /**
     * preferenceText is the only preference kind here with a second attribute key besides its
     * default. The secret text describes masking the entered text.
     */
    public static final String ATTR_DESC_PREFERENCETEXT_DEFAULT = "ATTR_DESC_preferenceText_default";
    public static final String ATTR_DESC_PREFERENCETEXT_SECRET = "ATTR_DESC_preferenceText_secret";
    
    /**
     * The number preference has only a default key here. There are no keys for range or step
     * attributes.
     */
    public static final String ATTR_DESC_PREFERENCENUMBER_DEFAULT = "ATTR_DESC_preferenceNumber_default";
    
    /**
     * preferenceValue keys describe one list item: its id, its user-visible name and the stored
     * value. They sit apart from the list's own default key below.
     */
    public static final String ATTR_DESC_PREFERENCEVALUE_ID = "ATTR_DESC_preferenceValue_id";
    public static final String ATTR_DESC_PREFERENCEVALUE_NAME = "ATTR_DESC_preferenceValue_name";
    public static final String ATTR_DESC_PREFERENCEVALUE_VALUE = "ATTR_DESC_preferenceValue_value";
    
    /**
     * This key is the last row in contents. It closes the set of four per-kind default keys for
     * boolean, text, number and list.
     */
    public static final String ATTR_DESC_PREFERENCELIST_DEFAULT = "ATTR_DESC_preferenceList_default";
    
}
