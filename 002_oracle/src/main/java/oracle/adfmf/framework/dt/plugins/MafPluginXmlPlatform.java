/*
 * Names the three plugin platforms by their lower-cased MobilePlatform names and converts between
 * those names and the constants.
 */
package oracle.adfmf.framework.dt.plugins;

import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.common.MobilePlatform;

public enum MafPluginXmlPlatform { 
    IOS(MobilePlatform.IOS.getPlatformName().toLowerCase()),
    ANDROID(MobilePlatform.ANDROID.getPlatformName().toLowerCase()),
    WINDOWS(MobilePlatform.WINDOWS.getPlatformName().toLowerCase());
    
    public String getPlatformName() {
        return _platformName;
    }
    
    private static final Map<String, MafPluginXmlPlatform> 
            _stringToEnumMap = new HashMap<String, MafPluginXmlPlatform>();
    
    /**
     * Runs after all constants exist. Because toString is overridden, the keys are the lower-case
     * platform names, not the constant names.
     */
    static // Initialize map from platform name to enum constant
    {
        for (MafPluginXmlPlatform platform : values()) {
            _stringToEnumMap.put(platform.toString(), platform);
        }
    }

    MafPluginXmlPlatform(String platformName) {
        _platformName = platformName;
    }
    
    public static boolean containsKey(String symbol) {
        return _stringToEnumMap.containsKey(symbol);
    }
    
    public String toString() {
        return _platformName;
    }
    
    /**
     * The lookup is exact and case-sensitive: the lower-cased android platform name succeeds,
     * while "ANDROID" or null throws IllegalArgumentException carrying the given symbol.
     */
    public static MafPluginXmlPlatform fromString(String symbol) {
        if (containsKey(symbol)) {
            return _stringToEnumMap.get(symbol);
        } else {
            throw new IllegalArgumentException(symbol);
        }
    }

    final String _platformName;
}
