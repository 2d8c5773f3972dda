package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.util.HashMap;
import java.util.Map;

/**
 * The JSON Key names\properties in the application-config.json file.
 */
public enum ApplicationConfigJsonKey implements JsonKeyName {
    // The JSON keys
    ADFMSRC("adfmsrc"), APP_PROPERTIES("app.properties"), APPLICATION_CONTROLLER("application.controller"),
    /**
     * Key names must stay unique. The lookup map keeps only the last constant for a repeated name,
     * so fromString could never return the earlier one.
     */
    ARCHIVE_NAME("archive.name"), BUNDLE_ID("bundle.id"), COPYRIGHT_TEXT("copyright.text"), DEPENDENCIES("dependencies"),
    DESCRIPTION("description"), DESCRIPTORS("descriptors"), EXCLUDES("excludes"), FARS("fars"), GLOBFROM("globFrom"), 
    GLOBTO("globTo"), IMAGE("image"), IMAGES("images"), INCLUDES("includes"), MAF_DESCRIPTORS("maf.descriptors"), 
    MAF_PROPERTIES("maf.properties"), NAME("name"), PATH("path"), PATTERN_SETS("pattern.sets"), RESOURCES("resources"), 
    ROOT_DIR("root.dir"), SCALED_ASSETS("scaled.assets"), TYPE("type"), UPDATES("updates"), URL_SCHEME("url.scheme"), 
    VERSION_NUMBER("version.number");
    
    /**
     * Checks if this enum contains a particular symbol
     * @param symbol - String to test
     * @return true if this enum contains the symbol, false otherwise
     */
    public static boolean containsKey(String symbol) {
        // The lookup is by JSON key name, such as "app.properties", not by constant name, such as
        // APP_PROPERTIES. The match is exact and case-sensitive.
        return _stringToEnumMap.containsKey(symbol);
    }
    
    /**
     * Converts a string symbol to an ApplicationConfigJsonKey enum.
     * @param symbol - String symbol
     * @return An ApplicationConfigJsonKey enum.
     * @throws IllegalArgumentException if the symbol is not a valid ApplicationConfigJsonKey key.
     */
    public static ApplicationConfigJsonKey fromString(String symbol) {
        // The check comes first so that an unknown name throws instead of returning null.
        if(containsKey(symbol)) {
            return _stringToEnumMap.get(symbol);
        }

        throw new IllegalArgumentException(symbol);
    }

    /**
     * Gets the name associated with this JSON key in the application-config.json
     * @see oracle.adfmf.framework.dt.deploy.commonbuild.JsonKeyName#getKeyName()
     * @return The string value associated with this enum in the application-config.json
     */
    public String getKeyName() {
        return _jsonKeyName;
    }
    
    /**
     * Stores the JSON version of the associated Key name. In many cases this is the same
     * as the enum's symbol, but not in all cases.
     * @param jsonKeyName
     */
    ApplicationConfigJsonKey(String jsonKeyName) {
        _jsonKeyName = jsonKeyName;
    }

    private final String _jsonKeyName;
    private static final Map<String, ApplicationConfigJsonKey> _stringToEnumMap;
    static {
        // The static initializer runs after all constants are constructed, so getKeyName already
        // holds each name here.
        _stringToEnumMap = new HashMap<String, ApplicationConfigJsonKey>();
        for (final ApplicationConfigJsonKey key : values()) {
            _stringToEnumMap.put(key.getKeyName(), key);
        }
    }
}
