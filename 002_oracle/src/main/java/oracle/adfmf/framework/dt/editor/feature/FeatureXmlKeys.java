/*
 * Defines shared, immutable XmlKey constants that locate elements and attributes in a feature
 * descriptor XML document. Element keys are built from one qualified name, or from a path of names
 * listed parent first, such as constraints then constraint. Attribute keys come from
 * createAttributeKey, which pairs an element path with an attribute name that has no namespace.
 * VIEW_ELEMENTS and VIEW_MAP both cover the same four view element names: the list keeps a fixed
 * order, and the map turns a local name into its element key. Static fields are initialized in
 * textual order, so the static block that fills VIEW_MAP must stay below the view element keys it
 * reads, or the map would hold nulls.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

public class FeatureXmlKeys 
{
    /**
     * Every element name in this class is built through this helper, so all element keys share one
     * namespace URI, while attribute names get a null namespace in createAttributeKey.
     */
    public static final QualifiedName qn(String n)
    {
      return QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/mf", n);
    }

    /**
     * Key for the document's root element, the container of feature elements.
     */
    public static final XmlKey PANEL_ROOT_XMLKEY = 
      ImmutableXmlKey.createElementKey(qn("features"));
    
    public static final XmlKey XMLKEY_FEATURE = 
      ImmutableXmlKey.createElementKey(qn("feature"));
    /**
     * A two-name path, feature then description, so this key addresses a description element only
     * as a child of feature, unlike a bare single-name key.
     */
    public static final XmlKey XMLKEY_FEATURE_DESCRIPTION = 
      ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("feature"), qn("description") });
    /**
     * Each attribute key here passes a single element name, so it matches the attribute on that
     * element wherever the element sits; the varargs parameter would also accept a longer path.
     */
    public static final XmlKey XMLKEY_FEATURE_ATTR_ID = 
      createAttributeKey("id", qn("feature"));
    public static final XmlKey XMLKEY_FEATURE_ATTR_NAME = 
      createAttributeKey("name", qn("feature"));
    public static final XmlKey XMLKEY_FEATURE_ATTR_VENDOR = 
      createAttributeKey("vendor", qn("feature"));
    public static final XmlKey XMLKEY_FEATURE_ATTR_VERSION = 
      createAttributeKey("version", qn("feature"));
    public static final XmlKey XMLKEY_FEATURE_ATTR_ICON = 
      createAttributeKey("icon", qn("feature"));
    public static final XmlKey XMLKEY_FEATURE_ATTR_IMAGE = 
      createAttributeKey("image", qn("feature"));
    public static final XmlKey XMLKEY_FEATURE_ATTR_LISTENER_CLASS = 
      createAttributeKey("listener-class", qn("feature"));
    public static final XmlKey XMLKEY_FEATURE_ATTR_SECURITY_ENABLED = 
      createAttributeKey("securityEnabled", qn("feature"));
    
    /**
     * The bare constraint key matches a constraint element anywhere, while
     * XMLKEY_CONSTRAINTS_CONSTRAINT below requires the constraints parent.
     */
    public static final XmlKey XMLKEY_CONSTRAINT = 
      ImmutableXmlKey.createElementKey(qn("constraint"));
    public static final XmlKey XMLKEY_CONSTRAINTS = 
      ImmutableXmlKey.createElementKey(qn("constraints"));
    public static final XmlKey XMLKEY_CONSTRAINTS_CONSTRAINT = 
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("constraints"), qn("constraint") });
    /**
     * Constraint attributes are keyed on the single constraint element name, not on the
     * constraints/constraint path.
     */
    public static final XmlKey XMLKEY_CONSTRAINT_ATTR_PROPERTY = 
      createAttributeKey("property", qn("constraint"));
    public static final XmlKey XMLKEY_CONSTRAINT_ATTR_OPERATOR = 
      createAttributeKey("operator", qn("constraint"));
    public static final XmlKey XMLKEY_CONSTRAINT_ATTR_VALUE = 
      createAttributeKey("value", qn("constraint"));
    
    public static final XmlKey XMLKEY_CONTENT = 
      ImmutableXmlKey.createElementKey(qn("content"));
    public static final XmlKey XMLKEY_CONTENT_ATTR_ID = 
      createAttributeKey("id", qn("content"));
    public static final XmlKey XMLKEY_CONTENT_ATTR_ICON = 
      createAttributeKey("icon", qn("content"));
    public static final XmlKey XMLKEY_CONTENT_ATTR_IMAGE = 
      createAttributeKey("image", qn("content"));
    public static final XmlKey XMLKEY_CONTENT_ATTR_NAME = 
      createAttributeKey("name", qn("content"));
    
    public static final XmlKey XMLKEY_LOCALHTML = 
      ImmutableXmlKey.createElementKey(qn("localHTML"));
    public static final XmlKey XMLKEY_REMOTEURL = 
      ImmutableXmlKey.createElementKey(qn("remoteURL"));
    public static final XmlKey XMLKEY_AMX = 
      ImmutableXmlKey.createElementKey(qn("amx"));
    public static final XmlKey XMLKEY_NATIVEVIEW = 
      ImmutableXmlKey.createElementKey(qn("nativeview"));

    /**
     * These four keys list content first and the view element second, the same parent-to-child
     * order as the feature/description key above.
     */
    public static final XmlKey XMLKEY_CONTENT_LOCALHTML = 
      ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("content"), qn("localHTML") });
    public static final XmlKey XMLKEY_CONTENT_REMOTEURL = 
      ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("content"), qn("remoteURL") });
    public static final XmlKey XMLKEY_CONTENT_AMXVIEW = 
      ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("content"), qn("amx") });
    public static final XmlKey XMLKEY_CONTENT_NATIVEVIEW = 
      ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("content"), qn("nativeview") });

    public static final XmlKey XMLKEY_LOCALHTML_ATTR_URL = 
      createAttributeKey("url", qn("localHTML"));
    public static final XmlKey XMLKEY_AMX_ATTR_FILE = 
      createAttributeKey("file", qn("amx"));
    public static final XmlKey XMLKEY_REMOTEURL_ATTR_CONN = 
      createAttributeKey("connection", qn("remoteURL"));
    public static final XmlKey XMLKEY_REMOTEURL_ATTR_SHOWBUTTONS = 
      createAttributeKey("showNavButtons", qn("remoteURL"));
      
    /**
     * Parameter attributes hang off the bare parameter element name, so they match whichever
     * parent the parameter has, including the nativeview path key below.
     */
    public static final XmlKey XMLKEY_PARAMETER_ATTR_NAME = 
      createAttributeKey("name", qn("parameter"));
    public static final XmlKey XMLKEY_PARAMETER_ATTR_VALUE = 
      createAttributeKey("value", qn("parameter"));
    
    public static final XmlKey XMLKEY_PARAMETER = 
      ImmutableXmlKey.createElementKey(qn("parameter"));
    public static final XmlKey XMLKEY_NATIVEVIEW_PARAMETER = 
      ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("nativeview"), qn("parameter") });
    
    public static final XmlKey XMLKEY_PREFERNCES = 
      ImmutableXmlKey.createElementKey(qn("preferences"));
    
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
     * Two keys name preferenceValue: this one matches the element alone, and
     * XMLKEY_PREFERNCE_VALUE below requires a preferenceList parent.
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
     * Attributes of preferenceValue are keyed on the bare element name, so both preferenceValue
     * element keys above share them.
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
    
    public static final XmlKey XMLKEY_INCLUDE = 
        ImmutableXmlKey.createElementKey(qn("include"));
    
    public static final XmlKey XMLKEY_INCLUDES = 
      ImmutableXmlKey.createElementKey(qn("includes"));
    /**
     * The only three-level path in this class: an include element counts only inside includes
     * inside amx.
     */
    public static final XmlKey XMLKEY_INCLUDES_INCLUDE = 
        ImmutableXmlKey.createElementKey(new QualifiedName[] { qn("amx"), qn("includes"), qn("include") });
    public static final XmlKey XMLKEY_INCLUDE_ATTR_TYPE =
      createAttributeKey("type", qn("include"));
    public static final XmlKey XMLKEY_INCLUDE_ATTR_FILE =
      createAttributeKey("file", qn("include"));

      
    /**
     * Single-name key for customTypeColumn, with no attribute keys defined for it here.
     */
    public static final XmlKey XMLKEY_CUSTOM_TYPE_COLUMN = 
      ImmutableXmlKey.createElementKey(qn("customTypeColumn"));

    /**
     * Fixed order amx, nativeview, localHTML, remoteURL. The list is unmodifiable, so calling add
     * or set on it throws UnsupportedOperationException.
     */
    public static final List<String> VIEW_ELEMENTS = Collections.unmodifiableList(
      Arrays.asList(
          new String[] {"amx","nativeview","localHTML","remoteURL"}));

    /**
     * Final and assigned exactly once in the static block below, after the view element keys
     * already exist.
     */
    public static final Map<String,XmlKey> VIEW_MAP;
    
    static {
      // A HashMap has no defined iteration order, so code that needs the fixed order should walk
      // VIEW_ELEMENTS and look each name up here.
      Map<String,XmlKey> eMap = new HashMap<String,XmlKey>();
      eMap.put("amx",XMLKEY_AMX);
      eMap.put("nativeview",XMLKEY_NATIVEVIEW);
      eMap.put("localHTML",XMLKEY_LOCALHTML);
      eMap.put("remoteURL",XMLKEY_REMOTEURL);
      // Wrapping the map makes it read-only to callers; the local map is never exposed.
      VIEW_MAP = Collections.unmodifiableMap(eMap);
    }
    
    /**
     * Builds an attribute key by copying the element names into a list in the order given, parent
     * first, then attaching attrName with a null namespace. For example, createAttributeKey("id",
     * qn("feature")) yields the path [feature] in the shared namespace plus the attribute id with
     * no namespace.
     */
    public static final XmlKey createAttributeKey(String attrName, 
                                                  QualifiedName ... idPath)
    {
      ArrayList<QualifiedName> qualifiedElementNameList = 
        new ArrayList<QualifiedName>();
      
      // Called with no names, idPath is an empty array. It is null only if a caller passes null
      // explicitly, and both cases give an empty element path.
      if (idPath != null)
      {
        for (QualifiedName id : idPath)
        {
          qualifiedElementNameList.add(id);
        }
      }
      
      XmlKey xmlKey = 
        ImmutableXmlKey.createAttributeKey(qualifiedElementNameList,
                                           QualifiedName.getQualifiedName(null, attrName));

      return xmlKey;
    }

}
