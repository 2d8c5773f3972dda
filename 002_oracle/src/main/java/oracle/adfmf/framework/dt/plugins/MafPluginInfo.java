/*
 * Wraps a plugin's descriptive data together with its maf-plugins.xml properties and exposes both
 * through one object. Name, version, description and supported platform names come from the
 * PluginInfo. URL, relative path, ids and per-platform enabled flags come from the XML properties,
 * and the setters write through to those properties.
 */
package oracle.adfmf.framework.dt.plugins;

import java.net.URL;
import java.util.Set;

import oracle.maf.mafhelper.api.PluginInfo;

public class MafPluginInfo {
    public MafPluginInfo(PluginInfo pluginInfo, 
                         MafPluginXmlProperties xmlProperties) {
        super();
        // Both parts are required: if either is null, an IllegalArgumentException with no message
        // is thrown, so no getter needs a null check.
        if (null != pluginInfo && null != xmlProperties) {
            _pluginInfo = pluginInfo;
            _xmlProperties = xmlProperties;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public URL getPluginUrl() {
        return _xmlProperties.getPluginUrl();
    }

    /**
     * Delegates so that the URL is resolved against maf-plugins.xml and the relative path is
     * recomputed there.
     */
    public void setPluginUrl(URL pluginUrl) {
        _xmlProperties.setPluginUrl(pluginUrl);
    }

    public String getPluginRelativePath() {
        return _xmlProperties.getPluginRelativePath();
    }

    public String getPluginId() {
        return _xmlProperties.getPluginId();
    }

    public String getId() {
        return _xmlProperties.getId();
    }

    public String getName() {
        return _pluginInfo.getName();
    }

    public String getVersion() {
        return _pluginInfo.getVersion();
    }

    public String getDescription() {
        return _pluginInfo.getDescription();
    }


    public Set<String> getPluginSupportedPlatforms() {
        return _pluginInfo.getPlatforms();
    }

    /**
     * Gives the same result as isPlatformEnabled; both read the enabled flag from the XML
     * properties, not from the supported list.
     */
    public boolean 
    getConfiguredPlatformEnabled(MafPluginXmlPlatform pluginPlatform) {
        return _xmlProperties.getPlatforms().isPlatformEnabled(pluginPlatform);
    }

    public void 
    setConfiguredPlatformEnabled(MafPluginXmlPlatform pluginPlatform, 
                                 boolean isEnabled) {
        _xmlProperties.getPlatforms().enablePlatform(pluginPlatform, isEnabled);
    }

    public boolean 
        isPlatformSupported(MafPluginXmlPlatform pluginPlatform) {
        // A platform is supported when its lower-case name is in the PluginInfo's platform set,
        // which is separate from whether it is enabled.
        return _pluginInfo.getPlatforms().contains(pluginPlatform.getPlatformName());
    }

    public boolean 
    isPlatformEnabled(MafPluginXmlPlatform pluginPlatform) {
        return _xmlProperties.getPlatforms().isPlatformEnabled(pluginPlatform);
    }

    /**
     * Returns the properties' own platforms object, so changes made through it show up in the
     * enabled checks above.
     */
    public PluginPlatforms getPlatforms() {
        return _xmlProperties.getPlatforms();
    }


    private PluginInfo _pluginInfo;
    private MafPluginXmlProperties _xmlProperties;
}
