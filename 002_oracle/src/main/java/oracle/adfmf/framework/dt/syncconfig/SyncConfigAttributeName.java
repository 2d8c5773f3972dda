/*
 * Maps sync-config attribute constants to the XML attribute names that getName returns, such as
 * BASE_URI to "baseUri".
 */
package oracle.adfmf.framework.dt.syncconfig;

public enum SyncConfigAttributeName {

    ID ("id"),
    BASE_URI ("baseUri"),
    REDIRECT_URL ("redirectUrl");
    
    final String _attribName;
    
    public String getName() {
        return _attribName;
    }

    private SyncConfigAttributeName(String attribName) {
        _attribName = attribName;
    }    
    
};
