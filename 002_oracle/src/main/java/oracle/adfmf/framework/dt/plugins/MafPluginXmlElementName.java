/*
 * Maps each maf-plugins.xml element to its tag name and a default value. Every constant uses the
 * one-argument constructor, so every default value is an empty string.
 */
package oracle.adfmf.framework.dt.plugins;

public enum MafPluginXmlElementName {
    MAF_PLUGINS("maf-plugins"), CORDOVA_PLUGINS("cordova-plugins"), CORDOVA_PLUGIN("cordova-plugin"), 
    CORE_CORDOVA_PLUGIN("core-cordova-plugin"), PLATFORM("platform"),
    DESCRIPTION("description");
    
    public String getElementName() {
        return _elemName;
    }

    public String getXmlElementDefaultValue() {
        return _defaultValue;
    }
    
    final private String _elemName;
    final private String _defaultValue;
    MafPluginXmlElementName(String elemName) {
        this(elemName, "");
    }
    MafPluginXmlElementName(String elemName, String defaultValue) {
        _elemName = elemName;
        _defaultValue = defaultValue;
    }
}
