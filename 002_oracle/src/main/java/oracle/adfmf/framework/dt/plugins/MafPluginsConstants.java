/*
 * Holds fixed values for maf-plugins.xml: its root element name, taken from the element enum, its
 * namespace, and its schema resource path. It also holds a map from device access names to core
 * plugin primitive ids. The class has a private constructor and only static members.
 */
package oracle.adfmf.framework.dt.plugins;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Defines the maf-plugins.xml root element, namespace and schema file,
 * and the map from device access names to core plugin ids.
 */
public class MafPluginsConstants {
    private MafPluginsConstants() {
        super();
    }
    
    public static final String MAF_PLUGINS_ROOT_ELEM = 
        MafPluginXmlElementName.MAF_PLUGINS.getElementName();
    public static final String MAF_PLUGINS_XML_NAMESPACE = 
        "http://xmlns.oracle.com/adf/mf";

    public static final String MAF_PLUGINS_XML_SCHEMA_FILENAME = 
        "oracle/adfmf/framework/dt/editor/config/maf-plugins.xsd";
    
    public static final Map<String, String> DEVICEACCESS_PLUGIN_MAP;
    
    static
    {
        Map<String, String> deviceAccessMap = new HashMap<String, String>();        
        deviceAccessMap.put("deviceCamera", MafCorePluginId.CAMERA.getPrimitiveId());
        deviceAccessMap.put("deviceContacts", MafCorePluginId.CONTACTS.getPrimitiveId());
        deviceAccessMap.put("deviceEmails", MafCorePluginId.EMAIL.getPrimitiveId());
        deviceAccessMap.put("deviceLocation", MafCorePluginId.GEOLOCATION.getPrimitiveId());
        deviceAccessMap.put("deviceNetwork", MafCorePluginId.NETWORK_INFORMATION.getPrimitiveId());
        deviceAccessMap.put("devicePushNotifications", MafCorePluginId.PUSH_PLUGIN.getPrimitiveId());
        deviceAccessMap.put("deviceSMS", MafCorePluginId.SMS.getPrimitiveId());
        
        // Wrapped as unmodifiable, so a put or remove by a caller throws
        // UnsupportedOperationException; the seven entries are fixed when the class loads.
        DEVICEACCESS_PLUGIN_MAP = Collections.unmodifiableMap(deviceAccessMap);
    };
}
