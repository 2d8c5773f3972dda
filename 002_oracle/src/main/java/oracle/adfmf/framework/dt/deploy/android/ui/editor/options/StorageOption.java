/*
 * Enumerates three Android app storage choices. Each carries a fixed option name that is stored in
 * profiles, a localized display string and an install-location attribute value. Two lookup maps,
 * built once after the constants exist, turn a stored name or a display string back into its
 * constant. Both lookups throw IllegalArgumentException for unknown input, including null.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.editor.options;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adfmf.common.util.MobileResourceUtils;

public enum StorageOption
{

  AUTO("auto", "ANDROID_STORAGE_OPTION_AUTO", "auto"),
  EXTERNAL("external", "ANDROID_STORAGE_OPTION_EXTERNAL", "preferExternal"), 
  /**
   * INTERNAL carries an empty install-location value, unlike the other two.
   */
  INTERNAL("internal", "ANDROID_STORAGE_OPTION_INTERNAL", "");
  
  public String getUiString() 
  {
    return _uiString;
  }
  
  public String getOptionName() 
  {
    return _optionName;
  }
  
  public String getInstallLocationAttributeValue() 
  {
    return _installLocationAttributeValue;
  }

  public static StorageOption fromString(String symbol) 
  {
    if (!_stringToEnumMap.containsKey(symbol))
        throw new IllegalArgumentException();
    
    return _stringToEnumMap.get(symbol);
  }

  public static StorageOption fromUiString(String uiSymbol) 
  {
    if (!_uiStringToEnumMap.containsKey(uiSymbol))
        throw new IllegalArgumentException();
    
    return _uiStringToEnumMap.get(uiSymbol);
  }
  
  public static String[] getUiStrings() 
  {
    // LinkedHashMap keeps declaration order, so the strings come back as AUTO, EXTERNAL, INTERNAL.
    // If two display texts were equal, the later constant would replace the earlier one and fewer
    // strings would be returned.
    return _uiStringToEnumMap.keySet().toArray(new String[0]);
  }

  private static Map<String, StorageOption> _createStringToEnumMap() {
    Map<String, StorageOption> map = new LinkedHashMap<String, StorageOption>();
    for (StorageOption currOption : StorageOption.values())
    {
        map.put(currOption.getOptionName(), currOption);
    }
    
    return map;
  }
  
  private static Map<String, StorageOption> _createUiStringToEnumMap() {
      Map<String, StorageOption> map = new LinkedHashMap<String, StorageOption>();
      for (StorageOption currOption : StorageOption.values()) 
      {
          map.put(currOption.getUiString(), currOption);
      }

      return map;
  }

  private final String _optionName;
  private final String _uiString;
  private final String _installLocationAttributeValue;
  /**
   * These fields are initialized after the enum constants, so values() is complete when the maps
   * are filled.
   */
  private static final Map<String, StorageOption> _stringToEnumMap = _createStringToEnumMap();
  private static final Map<String, StorageOption> _uiStringToEnumMap = _createUiStringToEnumMap();
  
  private StorageOption(String optionName, String uiOptionKey, String installLocationAttributeValue)
  {
    _optionName = optionName;
    // The display text is resolved once, when the enum class initializes, so later locale changes
    // are not reflected.
    _uiString = MobileResourceUtils.getText(uiOptionKey);
    _installLocationAttributeValue = installLocationAttributeValue;
  }
}
