/*
 * Holds the settings of one plugin node in maf-plugins.xml: plugin id, id, plugin URL, that URL's
 * path relative to the maf-plugins.xml file, and per-platform enabled flags. The relative path is
 * derived rather than set directly. Both the constructor and setPluginUrl recompute it from the
 * current URL and the fixed maf-plugins.xml location.
 */
package oracle.adfmf.framework.dt.plugins;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.maf.mafhelper.api.PluginInfo;

/** Models the properties of a plugin node in maf-plugins.xml.
 */
public class MafPluginXmlProperties {
    public MafPluginXmlProperties(URL mafPluginsXmlUrl, URL pluginUrl, String pluginId,
                                  PluginPlatforms platforms) {
        super();
        // The given platforms object is not kept. Its enabled flags are copied into this object's
        // own PluginPlatforms, and only for the platforms it reports as supported.
        if (platforms.isPlatformSupported(MafPluginXmlPlatform.ANDROID)) {
            _platforms.enablePlatform(MafPluginXmlPlatform.ANDROID, platforms.isPlatformEnabled(MafPluginXmlPlatform.ANDROID));
        }
        if (platforms.isPlatformSupported(MafPluginXmlPlatform.IOS)) {
            _platforms.enablePlatform(MafPluginXmlPlatform.IOS, platforms.isPlatformEnabled(MafPluginXmlPlatform.IOS));
        }
        if (platforms.isPlatformSupported(MafPluginXmlPlatform.WINDOWS)) {
            _platforms.enablePlatform(MafPluginXmlPlatform.WINDOWS, platforms.isPlatformEnabled(MafPluginXmlPlatform.WINDOWS));
        }
        
        _mafPluginsXmlUrl = mafPluginsXmlUrl;
        _pluginId = pluginId;
        _pluginUrl = pluginUrl;
        // Runs last because it reads both URLs assigned just above. _id is not set here and stays
        // null until setId is called.
        _pluginRelativePath = _getPluginRelativePath();
    }

    public static MafPluginXmlProperties 
        newPluginXmlProperties(URL mafPluginsXmlUrl, URL pluginUrl, 
                               PluginInfo mafHelperPluginInfo) {
        // The new properties take their plugin id from the PluginInfo's id.
        PluginPlatforms platforms = 
            PluginPlatforms.newPluginPlatformXmlProperties(mafHelperPluginInfo);
        MafPluginXmlProperties newPluginProperties = 
            new MafPluginXmlProperties(mafPluginsXmlUrl, pluginUrl, mafHelperPluginInfo.getId(), platforms);
        return newPluginProperties;
    }

    /**
     * Replaces the object outright, unlike the constructor, which copies flags.
     */
    public void setPlatforms(PluginPlatforms platforms) {
        _platforms = platforms;
    }

    public PluginPlatforms getPlatforms() {
        return _platforms;
    }

    public void setPluginId(String pluginId) {
        _pluginId = pluginId;
    }

    public String getPluginId() {
        return _pluginId;
    }

    public void setId(String id) {
        _id = id;
    }

    public String getId() {
        return _id;
    }
    
    public void setPluginUrl(URL configuredPluginUrl) {
        // The configured URL is resolved against the maf-plugins.xml location. The resolved URL is
        // kept only if URLFileSystem reports that it exists; otherwise the configured URL is
        // stored as given. Either way the relative path is recomputed, so it always matches the
        // stored URL.
        URL pluginAbsoluteUrl = 
            MafPluginsUtils.getPluginAbsoluteUrl(_mafPluginsXmlUrl, configuredPluginUrl);
        if (URLFileSystem.exists(pluginAbsoluteUrl)) {
            _pluginUrl = pluginAbsoluteUrl;
        } else {
            _pluginUrl = configuredPluginUrl;
        }
        _pluginRelativePath = _getPluginRelativePath();
    }

    public URL getPluginUrl() {
        return _pluginUrl;
    }

    public String getPluginRelativePath() {
        return _pluginRelativePath;
    }

    private String _getPluginRelativePath() {
        if (null != _pluginUrl) {
            String pluginPath = URLFileSystem.getPlatformPathName(_pluginUrl);
            return MafPluginsUtils.getPluginRelativePath(_mafPluginsXmlUrl, 
                                                         pluginPath);
        } else {
            // A null plugin URL, as for the core plugins built by CorePluginsMetadata, yields an
            // empty path rather than null.
            return "";
        }
    }
        
    private String _pluginId;
    private String _id;
    private URL _pluginUrl;
    /**
     * Starts as a fresh object so the constructor can copy flags into it before any setter runs.
     */
    private PluginPlatforms _platforms = new PluginPlatforms();
    private String _pluginRelativePath;
    private final URL _mafPluginsXmlUrl;
}
