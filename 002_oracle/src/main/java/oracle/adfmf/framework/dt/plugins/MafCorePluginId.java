/*
 * Lists the seven core plugins, each with the primitive id string that getPrimitiveId returns.
 * MafPluginsConstants uses these ids as the values of its device access map.
 */
package oracle.adfmf.framework.dt.plugins;

public enum MafCorePluginId implements PluginId {
    CAMERA("cordova-plugin-camera"), CONTACTS("cordova-plugin-contacts"), 
    EMAIL("com.oracle.maf.email"),
    GEOLOCATION("cordova-plugin-geolocation"), 
    NETWORK_INFORMATION("maf-cordova-plugin-network-access"), 
    PUSH_PLUGIN("maf-cordova-plugin-push"),
    SMS("com.oracle.maf.sms");

    @Override
    public String getPrimitiveId() {
        return _primitivePluginIdValue;
    }
    
    MafCorePluginId(String primitivePluginIdValue) {
        _primitivePluginIdValue = primitivePluginIdValue;
    }
    
    final String _primitivePluginIdValue;
}
