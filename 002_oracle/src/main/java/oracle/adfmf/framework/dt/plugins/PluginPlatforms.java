/*
 * Records, per platform, whether a plugin supports it and whether it is enabled, storing the flag
 * as the string true or false in insertion order.
 */
package oracle.adfmf.framework.dt.plugins;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.maf.mafhelper.api.PluginInfo;

public class PluginPlatforms
{
   
    /**
     * Each platform in the helper's list that MafPluginXmlPlatform recognises is added as enabled,
     * and unrecognised names are skipped; for example, three names with one unrecognised give two
     * enabled entries.
     */
    public static PluginPlatforms newPluginPlatformXmlProperties (PluginInfo mafHelperPluginInfo)
    {
      PluginPlatforms platforms = new PluginPlatforms();
      
      for (String currPlatform : mafHelperPluginInfo.getPlatforms())
      {
          if (MafPluginXmlPlatform.containsKey(currPlatform))
              platforms.enablePlatform(MafPluginXmlPlatform.fromString(currPlatform), true);
      }
      
      return platforms;
    }
    
    public void enablePlatform (MafPluginXmlPlatform platform, boolean enabled)
    {
        _platforms.put(platform, enabled ? "true" : "false");
    }
    
    /**
     * A missing platform and one stored as false both read as disabled; isPlatformSupported tells
     * the two apart.
     */
    public boolean isPlatformEnabled(MafPluginXmlPlatform platform)
    {
        boolean enabled = false;
        
        if (_platforms.containsKey(platform))
        {
            enabled = _platforms.get(platform).equals("true");
        }
        
        return enabled;
    }
    
    public boolean isPlatformSupported (MafPluginXmlPlatform platform)
    {
        return _platforms.containsKey(platform);
    }
    
    private final Map<MafPluginXmlPlatform, String> _platforms = new LinkedHashMap<MafPluginXmlPlatform, String>();
}
