/*
 * Provides static lookups that the editor panels use for their text. Help topics come from an
 * XmlKey. Short descriptions are read from either the application or the feature description
 * bundle. Display names come from fixed maps keyed by the key's local name. UI strings and value
 * labels are read from the editor UI bundle. Each map is filled once in a static initializer and
 * then exposed only through an unmodifiable wrapper, and every lookup is delegated to
 * MobileResourceUtils.
 */
package oracle.adfmf.framework.dt.editor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Every member is static, so callers use the class name directly, as the panels do with get(...).
 */
public class EditorMetadataMethods {
  
  /**
   * Get ADF Mobile help topic id for a element.
   * 
   * @param xmlp
   *          XmlKey for the element.
   * @return Help topic.
   */
  public static String helpTopic(final XmlKey xmlp) {
    return MobileResourceUtils.getHelpTopic(xmlp);
  }
  
  /**
   * Get short description for feature related XML keys.
   * 
   * @param xmlKey
   *          XmlKey.
   * @return Short description.
   */
  public static String getFeatureShortDescription(final XmlKey xmlKey) {
    return MobileResourceUtils.getShortDescription(xmlKey, _FEATURE_BUNDLE);
  }
  
  /**
   * Get short description for application related XML keys.
   * 
   * @param xmlKey
   *          XmlKey.
   * @return Short description.
   */
  public static String getApplicationShortDescription(final XmlKey xmlKey) {
    return MobileResourceUtils.getShortDescription(xmlKey, _APPLICATION_BUNDLE);
  }
  
  public static String getApplicationDisplayName(final XmlKey key) {
    // Only the local name is used, so keys in different namespaces with the same local name get
    // the same label; a key named "width" yields "Slideout Width".
    return MobileResourceUtils.getDisplayName(_APP_DISPLAY_NAME_MAP, key.getLocalName());    
  }
  
  public static String getFeatureDisplayName(final XmlKey key) {
    // Uses the feature map, which shares entries such as "amx" with the application map but adds
    // feature-only ones such as "nativeview".
    return MobileResourceUtils.getDisplayName(_FEATURE_DISPLAY_NAME_MAP, key.getLocalName());    
  }  
  
  public static String get(final String resKey) {
    return MobileResourceUtils.getLocalizedString(resKey, _EDITOR_UI_BUNDLE, true);
  }

  public static String getDisplayValue(final String value){    
    // A stored value is translated in two steps: "slideright" maps to "SB_ANIMATION_SLIDE", which
    // is then looked up in the UI bundle. A value outside the map gives a null key, and that null
    // is passed on unchanged.
    final String key = _RESOURCE_MAP.get(value);
    return MobileResourceUtils.getLocalizedString(key, _EDITOR_UI_BUNDLE, true);
  }
  
  //provide value -> resource map for translation
  private static final Map<String, String> _RESOURCE_MAP;
  static {
    final Map<String, String> tempMap = new HashMap<String, String>();
    tempMap.put("none", "SB_ANIMATION_NONE");
    tempMap.put("slideright", "SB_ANIMATION_SLIDE");
    // Only the unmodifiable view is stored and tempMap never leaves the block, so the map cannot
    // change after class initialization.
    _RESOURCE_MAP = Collections.unmodifiableMap(tempMap);
  }
  
  //application display names
  private static final Map<String, String> _APP_DISPLAY_NAME_MAP;
  static {
    final Map<String, String> tempMap = new HashMap<String, String>();
    // Keys are XML local names and values are literal English labels, not resource keys, so these
    // names bypass the resource bundles.
    tempMap.put("preferenceBoolean", "Boolean Preference");
    tempMap.put("preferenceText", "Text Preference");
    tempMap.put("preferenceNumber", "Number Preference");
    tempMap.put("navigationBar", "Navigation Bar");
    tempMap.put("amx", "MAF AMX");
    tempMap.put("showOnSpringboard", "Show on Springboard");
    tempMap.put("showOnNavigationBar", "Show on Navigation Bar");
    tempMap.put("exception", "Exception Type");
    tempMap.put("classname", "Handler Class");
    tempMap.put("loginConnRefId", "Login Server Connection");
    tempMap.put("defaultConnRefId", "Application / Configuration Login Server");
    tempMap.put("appControllerFolder", "Application Controller Folder");
    tempMap.put("displayHideShowNavigationBarControl", "Show Navigation Bar Toggle Button");
    tempMap.put("displayGotoSpringboardControl", "Show Springboard Toggle Button");
    tempMap.put("showSpringboardAtStartup", "Show Springboard on Application Launch");
    tempMap.put("animation", "Springboard Animation");
    tempMap.put("width", "Slideout Width");
    _APP_DISPLAY_NAME_MAP = Collections.unmodifiableMap(tempMap);
  }  
  
  //feature display names
  private static final Map<String, String> _FEATURE_DISPLAY_NAME_MAP;
  static {
    final Map<String, String> tempMap = new HashMap<String, String>();
    // The preference and AMX entries repeat those of the application map; the two maps must be
    // edited separately.
    tempMap.put("preferenceBoolean", "Boolean Preference");
    tempMap.put("preferenceText", "Text Preference");
    tempMap.put("preferenceNumber", "Number Preference");
    tempMap.put("amx", "MAF AMX");
    tempMap.put("nativeview", "Native View");
    tempMap.put("icon", "Navigation Bar Icon");
    tempMap.put("image", "Springboard Image");
    tempMap.put("listener-class", "Lifecycle Event Listener");
    tempMap.put("url", "URL");
    tempMap.put("connection", "URL Connection");
    tempMap.put("showNavButtons", "Show Browser Navigation Buttons");
    tempMap.put("securityEnabled", "Enable Security");
    _FEATURE_DISPLAY_NAME_MAP = Collections.unmodifiableMap(tempMap);
  }   
  
  //Resource bundle names
  private static final String _APPLICATION_BUNDLE = "oracle.adfmf.framework.dt.editor.resource.ApplicationDescriptions";
  /**
   * Fully qualified bundle base names that are handed to MobileResourceUtils for description and
   * UI-string lookups.
   */
  private static final String _FEATURE_BUNDLE= "oracle.adfmf.framework.dt.editor.resource.FeatureDescriptions";
  private static final String _EDITOR_UI_BUNDLE = "oracle.adfmf.framework.dt.editor.resource.EditorUIBundle";
}
