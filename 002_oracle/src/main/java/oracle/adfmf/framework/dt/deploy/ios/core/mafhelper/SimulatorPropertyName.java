/*
 * Maps each simctl property key to an enum constant and back: toString returns the key text, and a
 * static map built from values() at class load lets containsKey and fromString look keys up.
 */
package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Property names found in the mafhelper "simctl" command
 */
public enum SimulatorPropertyName {
  MAXIMUM_SIMULATOR_SDK("maximumSimulatorSDK"),
  MINIMUM_SIMULATOR_SDK("minimumSimulatorSDK"),
  STATE("state"),
  RUNTIME("runtime"),
  DEVICE_TYPE("deviceType"),
  DEVICE_ID("deviceId"),
  NAME_WITH_DETAIL("nameWithDetail"),
  PATH("path"),
  STATE_NAME("stateName"),
  NAME("name");

  public String toString() {
    return _propertyName;
  }

  SimulatorPropertyName(String propertyName) {
    _propertyName = propertyName;
  }

  public static boolean containsKey(String symbol) {
      return _stringToEnumMap.containsKey(symbol);
  }

  /**
   * Throws IllegalArgumentException with the unknown key as its message rather than returning
   * null, so callers test with containsKey first.
   */
  public static SimulatorPropertyName fromString(String symbol) {
    if( containsKey(symbol) ) {
      return _stringToEnumMap.get(symbol);
    } else {
      throw new IllegalArgumentException(symbol);
    }
  }

  private final String _propertyName;

  private static final Map<String, SimulatorPropertyName> _stringToEnumMap;

  static {
    _stringToEnumMap = new HashMap<>();
    for (SimulatorPropertyName prop : SimulatorPropertyName.values()) {
      // Keys come from toString, so "deviceId" maps to DEVICE_ID.
      _stringToEnumMap.put(prop.toString(), prop);
    }
  }
}
