/*
 * Lists the eviction policies; the default is the text "MANUAL_EVICTION".
 */
package oracle.adfmf.framework.dt.syncconfig;

public enum EvictionPolicy {
    EVICT_ON_EXPIRY_AT_STARTUP,
    MANUAL_EVICTION;
    
    public static String getDefaultPolicy() {
      return MANUAL_EVICTION.toString();  
    }
};
