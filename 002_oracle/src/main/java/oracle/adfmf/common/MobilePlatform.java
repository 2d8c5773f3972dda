package oracle.adfmf.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Supported mobile platforms. Each enumeration value is tied to its platform
 * name through a map, without exposing the full map interface.
 */
public enum MobilePlatform 
{       
     /**
      * The display name doubles as the lookup key for fromString and containsKey.
      */
     ANDROID("Android"),
     IOS("iOS"),
     WINDOWS("Windows");

    private final String _platformName;        

    public String getPlatformName()
    {
        return _platformName;
    }
    
    private static final Map<String, MobilePlatform> _stringToEnumMap;
    
    static
    {
        _stringToEnumMap = new HashMap<String, MobilePlatform>();
        
        // Keys come from toString(), so lookup expects "Android", not "ANDROID". The match is
        // case-sensitive.
        for (MobilePlatform platform : MobilePlatform.values()) 
            _stringToEnumMap.put(platform.toString(), platform);
    }
    
    public static boolean containsKey(final String symbol)
    {
        return _stringToEnumMap.containsKey(symbol);
    }
    
    public String toString() 
    { 
        return _platformName; 
    }
    
    /**
     * Return the MobilePlatform enum symbol associated to the symbol
     * passed to this method. Throws IllegalArgumentException if
     * the symbol is not one specified in the enum.
     * 
     * @param symbol
     * @return 
     */
    public static MobilePlatform fromString(final String symbol) 
    {
        // A null symbol is never a key in the HashMap, so it ends in an IllegalArgumentException
        // with a null message.
        if (MobilePlatform.containsKey(symbol))
            return _stringToEnumMap.get(symbol);

        throw new IllegalArgumentException(symbol);
    }
    
    MobilePlatform(final String platformName) { _platformName = platformName; }
}
