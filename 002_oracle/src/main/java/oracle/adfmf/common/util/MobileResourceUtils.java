package oracle.adfmf.common.util;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.editor.resource.EditorUIBundle;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;

import org.w3c.dom.Node;

/** This class contains all utility methods that will return localized strings */
public final class MobileResourceUtils {
   
  private static final String LOG_MESSAGE_BUNDLE =
                                "oracle.adfmf.common.resource.LogMessageBundle";
  private static final String UI_TEXT_BUNDLE =
                                "oracle.adfmf.common.resource.UITextBundle";
  private static final String _AUDIT_BUNDLE =
                                "oracle.adfmf.common.resource.AuditBundle";
  private static final ResourceBundle m_oLogMsgBundle;
  private static final ResourceBundle m_uiTextBundle;
  private static final ResourceBundle m_auditMsgBundle;

  /** Logger reference */
  private static final Logger m_oLogger =
    Logger.getLogger(MobileResourceUtils.class.getName());

  /**
   * String format of element description key.
   */
  private static final String ELEM_DESC = "ELEM_DESC_{0}";

  /**
   * String format of generic attribute description key.
   */
  private static final String ATTR_DESC = "ATTR_DESC_{0}";
  
  /**
   * String format of an attribute specific to an element.
   */
  private static final String ATTR_ELEM_DESC = "ATTR_DESC_{0}_{1}";

  /**
   * String format for help topic.
   */
  private static final String HELP_TOPIC_FORMAT = "toc_htm#{0}";

  static {
    // The bundles load in this order, and each field stays null if its lookup fails. A failed
    // lookup reports through getText, which needs the UI text bundle, so only a missing audit
    // bundle gets a real message; a missing log or UI bundle logs null.
    m_oLogMsgBundle = getBundle(LOG_MESSAGE_BUNDLE);
    m_uiTextBundle = getBundle(UI_TEXT_BUNDLE);
    m_auditMsgBundle = getBundle(_AUDIT_BUNDLE);
  }

  /**
   * This function looks up a resource bundle with the input bundle name. If the resource
   * bundle is not found, an error is logged.
   *
   * @param sBundle -
   *            input bundle name. This is the Fully Qualified Name of the file. For example, if the
   *            class is in a package "oracle.guxf.common" and the file name is
   *            "LogMessageBundle.java", then the sBundle should be
   *            "oracle.guxf.common.LogMessageBundle"
   *
   * @return resource bundle object upon success. Will return <code>null</code> if it is not found
   */
  private static ResourceBundle getBundle(String sBundle) {
    ResourceBundle oResourceBundle = null;
    try {
      oResourceBundle = ResourceBundle.getBundle(sBundle);
    } catch (MissingResourceException mre) {
      m_oLogger.severe(getText("ERR_RESOURCE_BUNDLE_NOT_FOUND", sBundle));
      oResourceBundle = null;
    }
    return oResourceBundle;
  }

  /**
   * Returns the value for the key in the Audit message bundle.
   *
   * @param key
   * @return
   */
  public static String getAuditMsg(String key) {
    String msg = null;
    if (m_auditMsgBundle != null)
      msg = getLocalFormattedMsg(m_auditMsgBundle, key);
    return msg;
  }

  public static String getAuditMsg(String sKey, Object... oParams) {
    String msg = null;
    if (m_auditMsgBundle != null)
      msg = getLocalFormattedMsg(m_auditMsgBundle, sKey, oParams);
    return msg;
  }

  /**
   * Returns message bundle value for the supplied key.
   *
   * @param sKey -
   *            Key in the bundle
   *
   * @return Value associated with the key in the LogMessageBundle
   */
  public static String getMsg(String sKey) {
    // A call with only a key binds to this overload, not the varargs one, so the raw text skips
    // MessageFormat.
    String sText = null;
    if (m_oLogMsgBundle != null)
      sText = getLocalFormattedMsg(m_oLogMsgBundle, sKey);
    return sText;
  }

  /**
   * Returns message bundle value for the supplied key. The value is formatted using
   * <code>MessageFormat</code> with the arguments
   *
   * @param sKey -
   *            Key in the bundle
   * @param oParams -
   *            Parameters to be sent as arguments to <code>MessageFormat</code>
   *
   * @return Value associated with the key in the LogMessageBundle
   */
  public static String getMsg(String sKey, Object... oParams) {
    String sText = null;
    if (m_oLogMsgBundle != null)
      sText = getLocalFormattedMsg(m_oLogMsgBundle, sKey, oParams);
    return sText;
  }

  /**
   * Returns localized string for the supplied key.
   *
   * @param oResource -
   *            Bundle recevied from <code>getBundle</code> functions above
   * @param sKey -
   *            Key in the bundle
   *
   * @return Value associated with the key.
   */
  private static String getLocalFormattedMsg(ResourceBundle oResource,
                                             String sKey) {
    String sResponse = null;

    try {
      // There is no MessageFormat pass here, so {0} and doubled quotes come back exactly as
      // written in the bundle. Any failure, including a missing key, is logged and yields null.
      sResponse = oResource.getString(sKey);
    } catch (Exception e) {
      // ERR_FAILED_TO_GET_STR_FOR_KEY must exist in the UI text bundle, because reporting a failed
      // UI text lookup goes back through this same path.
      m_oLogger.severe(getText("ERR_FAILED_TO_GET_STR_FOR_KEY", sKey));
      sResponse = null;
    }

    return sResponse;
  }

  /**
   * Returns localized string for the supplied key. The value is formatted using
   * <code>MessageFormat</code> with the arguments
   *
   * @param oResource -
   *            Bundle recevied from <code>getBundle</code> functions above
   * @param sKey -
   *            Key in the bundle
   * @param oParams -
   *            Parameters to be sent as arguments to <code>MessageFormat</code>
   *
   * @return Value associated with the key in the input resource bundle
   */
  private static String getLocalFormattedMsg(ResourceBundle oResource,
                                             String sKey,
                                             Object... oParams) {
    String sResponse = null;

    try {
      // A missing key, a non-string value or a malformed pattern all end up here and return null
      // rather than throwing.
      sResponse = MessageFormat.format(oResource.getString(sKey), oParams);
    } catch (Exception e) {
      m_oLogger.severe(getText("ERR_FAILED_TO_GET_STR_FOR_KEY", sKey));
      sResponse = null;
    }

    return sResponse;
  }

  public static String getText(String key) {
    String text = null;
    if (m_uiTextBundle != null)
      text = getLocalFormattedMsg(m_uiTextBundle, key);
    return text;
  }

  public static String getText(String key, Object param1) {
    String text = null;
    if (m_uiTextBundle != null)
      text = getLocalFormattedMsg(m_uiTextBundle, key, param1);
    return text;
  }

  public static String getText(String key, Object param1, Object param2) {
    String text = null;
    if (m_uiTextBundle != null)
      text = getLocalFormattedMsg(m_uiTextBundle, key, param1, param2);
    return text;
  }

  public static String getText(String key, Object param1, Object param2,
                               Object param3) {
    String text = null;
    if (m_uiTextBundle != null)
      text =
          getLocalFormattedMsg(m_uiTextBundle, key, param1, param2, param3);
    return text;
  }
  
  /**
   * The array elements become the separate {0}, {1}... arguments. An Object[] argument picks this
   * overload over the single Object one.
   */
  public static String getText(String key, Object[] param) {
    if (m_uiTextBundle != null)
      return getLocalFormattedMsg(m_uiTextBundle, key, param);
    return null;
  }
  
  /**
   * Return the short description for a given xml element or attribute and the bundle to use for localization.
   *
   * @param xmlKey
   * @param bundle
   * @return
   */
  public static String getShortDescription(XmlKey xmlKey, String bundle) {
    if (xmlKey == null) {
      return null;
    }
    String resKey = null;
    // Keys are built from local names only, so the namespace plays no part. For example, element
    // panelPage looks up ELEM_DESC_panelPage.
    if (xmlKey.getNodeType() == Node.ELEMENT_NODE) {
      resKey = 
          FastMessageFormat.formatMessage(ELEM_DESC, xmlKey.getLocalName());
    } else if (xmlKey.getNodeType() == Node.ATTRIBUTE_NODE) {
      // The element-specific key is tried first, with logging off because a miss is expected. For
      // example, attribute id on inputText tries ATTR_DESC_inputText_id and then ATTR_DESC_id, and
      // only that second miss is logged.
      resKey = FastMessageFormat.formatMessage(ATTR_ELEM_DESC, xmlKey.getElementQName().getName(),
                                               xmlKey.getLocalName() );
      
      String result = getLocalizedString(resKey, bundle, false);
      if (result != null) {
        return result;
      }
      
      resKey = FastMessageFormat.formatMessage(ATTR_DESC, xmlKey.getLocalName());
    } else {
      // Nodes other than elements and attributes have no description.
      return null;
    }

    return getLocalizedString(resKey, bundle, true);
  }
  
  /**
   * Returns a localized string for a localization key.
   *
   * @param resKey
   * @param bundle
   * @param logException
   * @return
   */
  public static String getLocalizedString(String resKey, String bundle, boolean logException) {
    String text = null;
    try {
      // Any failure, including an unknown bundle name or key, returns null; logException only
      // controls whether a warning is written.
      text =
          EditorUIBundle.getBundle(bundle).getString(resKey);
    } catch (Exception e) {
      if (logException) {
        m_oLogger.log(Level.WARNING, e.getMessage());
      }
    }
    
    return text;
  }
  
  /**
   * Returns SDK documentation help topic for an element or attribute.  The topic
   * is the qualified name of the element or attribute substituted into the
   * topic URL.
   * 
   * @param key 
   * @return SDK help topic
   */
  public static String getHelpTopic(XmlKey key) {
    String helpTopic = null;
    
    if (key != null) {
      String qualifiedName = getNameWithPrefix(key);
      if (qualifiedName != null) {
        // For example, this gives toc_htm#adfmf:refreshSet. A key with neither an attribute nor an
        // element name yields null.
        helpTopic = FastMessageFormat.formatMessage(HELP_TOPIC_FORMAT, qualifiedName);
      }
    }
    
    return helpTopic;
  }
  
  /**
   * Map the names into the names that are put to the UI.
   * 
   * @param displayNameMap
   * @param elementName
   * @return
   */
  public static String getDisplayName(Map<String,String> displayNameMap, String elementName) {
    // This uses containsKey rather than a null check, so a name mapped to null returns null
    // instead of the converted form.
    if (displayNameMap != null && displayNameMap.containsKey(elementName)) {
      return displayNameMap.get(elementName);
    } else {
      return convertFromCamelCase(elementName);
    }
  }
  
  /**
   * Convert a camel case phrase containing dashes into a space separated
   * phrase. The first character is capitalized, a dash becomes a space and
   * capitalizes a following lower case letter, and a space is inserted
   * before an upper case letter that follows a lower case letter.
   * For example convertFromCamelCase("aB-c") would be "A B C".
   * 
   * @param source
   * @return
   */
  public static String convertFromCamelCase(String source) {
    // Null and empty input are returned unchanged.
    if (source != null && source.length() > 0) {
      int sourceLength = source.length();
      StringBuffer camelcasedString = new StringBuffer(sourceLength);
      boolean previuosDash = false;
      boolean previuosUpperCase = false;
      boolean previuosLowerCase = false;
      
      int index = 0;
      // check first char.
      char ch = source.charAt(index++);
      // The first character is only uppercased. A leading dash stays a dash but still capitalizes
      // the next letter, so "-a" gives "-A".
      if (Character.isLowerCase(ch)) {
        camelcasedString.append(Character.toUpperCase(ch));
        previuosLowerCase = true;
      } else {
        camelcasedString.append(ch);
        previuosUpperCase = Character.isUpperCase(ch);
        previuosDash = ch == "-".charAt(0);
      }
      
      for (; index < sourceLength; ++index) {
        ch = source.charAt(index);
        
        if (ch == "-".charAt(0)) { // dash
          camelcasedString.append(" ");
          previuosDash = true;
          previuosUpperCase = false;
          previuosLowerCase = false;
        } else if (Character.isLowerCase(ch)) { // lower case
          if (previuosDash) {
            camelcasedString.append(Character.toUpperCase(ch));
          } else {
            camelcasedString.append(ch);
          }
          
          previuosDash = false;
          previuosUpperCase = false;
          previuosLowerCase = true;
        } else if (Character.isUpperCase(ch)) { // upper case
          // A space splits only lower-to-upper transitions, so runs of capitals stay together:
          // "inputText" gives "Input Text" and "URLPath" gives "URLPath".
          if (previuosLowerCase) {
            camelcasedString.append(" ");
          }
          camelcasedString.append(ch);

          previuosDash = false;
          previuosUpperCase = true;
          previuosLowerCase = false;
        } else { 
          camelcasedString.append(ch);
          previuosDash = false;
          previuosUpperCase = false;
          previuosLowerCase = false;
        }
      }
      return camelcasedString.toString();
    }

    // there is no change then return as is
    return source;
  }

  /**
   * Maps a namespace URL to a prefix.
   */
  private final static Map<String, String> NS_MAP = new HashMap<String, String>(5);
  
  static {
    NS_MAP.put("http://xmlns.oracle.com/adf/mf/amx", "amx");
    NS_MAP.put("http://xmlns.oracle.com/adf/mf/amx/dvt", "dvtm");
    NS_MAP.put("http://xmlns.oracle.com/adf/mf", "adfmf");
    NS_MAP.put("http://xmlns.oracle.com/adf/mf/config", "config");
    NS_MAP.put("http://xmlns.oracle.com/adf/mf/skin", "skin");
  }

  /**
   * Gets the element/attribute qname with the namespace replaced by its
   * prefix, e.g. "http://xmlns.oracle.com/adf/mf:refreshSet" to
   * "adfmf:refreshSet".
   * 
   * @param xmlKey
   * @return 
   */
  private static String getNameWithPrefix(XmlKey xmlKey) {
    String qName = null;
    String namespace = null;
    
    // The attribute name takes precedence over the element name.
    QualifiedName attributeQName = xmlKey.getAttributeQName();
    
    if (attributeQName != null) {
      qName = attributeQName.getQualifiedName();
      namespace = attributeQName.getNamespace();
    } else {
      QualifiedName elementQName = xmlKey.getElementQName();
      if (elementQName != null) {
        qName = elementQName.getQualifiedName();
        namespace = elementQName.getNamespace();
      }
    }
    
    if (qName != null) {
      // The lookup uses the exact namespace, so the amx namespace maps to amx even though it
      // starts with the adfmf one. An unmapped or null namespace leaves the qualified name
      // unchanged.
      String nsPrefix = NS_MAP.get(namespace);
      if (nsPrefix != null) {
        // replace substitutes every occurrence of the namespace text in the qualified name.
        qName = qName.replace(namespace, nsPrefix);
      }
    }
    
    return qName;
  }
}
