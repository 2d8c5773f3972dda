/*
 * Lists the expiration policies; the default is the text "NEVER_EXPIRE".
 */
package oracle.adfmf.framework.dt.syncconfig;

public enum ExpirationPolicy {
    EXPIRE_ON_RESTART,
    NEVER_EXPIRE,
    EXPIRE_AFTER;
    
    public static String getDefaultPolicy() {
      return NEVER_EXPIRE.toString();  
    }
};
