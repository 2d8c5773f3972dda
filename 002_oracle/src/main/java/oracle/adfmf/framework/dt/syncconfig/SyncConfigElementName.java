/*
 * Maps sync-config element constants to their XML element names, with an optional default value
 * for each. Only the four policy elements carry a default, taken from their policy enum's
 * getDefaultPolicy. Every other element gets an empty default through the one-argument
 * constructor.
 */
package oracle.adfmf.framework.dt.syncconfig;

public enum SyncConfigElementName {

    SETTINGS ("Settings") ,
    BASE_URI ("BaseUri") ,
    APP_ID ("AppId"),
    LAZY_PERSISTENCE ("LazyPersistence") ,
    REFRESH_POLICY ("RefreshPolicy") ,
    REFRESH_INTERVAL ("RefreshInterval"),
    MAX_CACHED_FILE_SIZE ("MaxCachedFileSize") ,
    DB_STORAGE_FOLDER_PATH ("DbStorageFolderPath") ,
    FILE_STORAGE_FOLDER_PATH ("FileStorageFolderPath") ,
    POLICIES ("Policies") ,
    POLICY ("Policy") ,
    DEFAULT_POLICY ("DefaultPolicy") ,
    SERVER_GROUP ("ServerGroup") ,
    PATH ("Path") ,
    EXPIRE_AFTER ("ExpireAfter") ,
    NO_CACHE ("NoCache") ,
    /**
     * For example, FETCH_POLICY gets the default "FETCH_FROM_CACHE", the name of
     * FetchPolicy.FETCH_FROM_CACHE.
     */
    FETCH_POLICY ("FetchPolicy", FetchPolicy.getDefaultPolicy()) ,
    UPDATE_POLICY ("UpdatePolicy", UpdatePolicy.getDefaultPolicy()) ,
    EXPIRATION_POLICY ("ExpirationPolicy", ExpirationPolicy.getDefaultPolicy()) ,
    EVICTION_POLICY ("EvictionPolicy", EvictionPolicy.getDefaultPolicy())
    ;
    private final String _elemName;
    private final String _defaultValue;

    public String getElementName() {
        return _elemName;
    }
    
    public String getXmlElementDefaultValue(){
      return _defaultValue;   
    }

    /**
     * Elements without a policy default go through this constructor, so getXmlElementDefaultValue
     * returns an empty string for them.
     */
    private SyncConfigElementName(String elemName) {
      this(elemName, "");
    }
    
    private SyncConfigElementName(String elemName, String defaultValue) {
        _elemName = elemName;
        _defaultValue = defaultValue;
    }
};
