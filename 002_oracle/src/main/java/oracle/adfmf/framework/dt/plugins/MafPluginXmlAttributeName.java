/*
 * Names the XML attributes of a plugin element; getName returns the literal attribute string for
 * each constant.
 */
package oracle.adfmf.framework.dt.plugins;

public enum MafPluginXmlAttributeName {
    // attribute names
    ID("id"), PATH("path"), NAME("name"), ENABLED("enabled"),
    PLUGIN_ID("pluginId"), VERSION("version");
    
    final String _attribName;
    
    public String getName() {
        return _attribName;
    }

    private MafPluginXmlAttributeName(String attribName) {
        _attribName = attribName;
    }
}
