/*
 * Holds a set of skin entries (family, version, CSS file, default flag) under one family name and
 * answers lookups over them. The private constructor, reached through newInstance, indexes each
 * entry in an insertion-ordered map keyed by family and version. A later entry with the same pair
 * replaces the earlier value but keeps its position in that order. Default-version lookup, version
 * listing and version checks scan the map in insertion order. getSkinInfo tries the exact key
 * first and falls back to a scan by version alone.
 */
package oracle.adfmf.amx.skins;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.javatools.util.ModelUtil;

/**
 * Represents a list of <code>AmxSupportedSkinFamily</code>s.  This class can be used to return 
 * metadata about all of the available skins for the particular family.
 */
public class AmxSupportedSkinFamilies
{    
    public static AmxSupportedSkinFamilies newInstance(String familyName, 
                                                       Set<AmxSupportedSkinFamily> skins)
    {
        return new AmxSupportedSkinFamilies(familyName, skins);
    }
    
    /**
     * @return the default skin version associated with skinFamily.
     */
    public String getDefaultVersion(String skinFamily)
    {
        // An empty string is returned when no entry has the requested family.
        String version = "";
        AmxSupportedSkinFamily firstSkinInfo = null;
        for(Map.Entry<String, AmxSupportedSkinFamily> currEntry : _skinsMap.entrySet())
        {
            AmxSupportedSkinFamily currInfo = currEntry.getValue();
            
            //find the first one in case there is no default specified.
            if(!currInfo.getFamily().equals(skinFamily))
                continue;
            // Remembers the first matching entry in map order as the fallback; e.g. entries 1.0
            // then 1.1 for the family, with neither flagged default, yield 1.0.
            if(null == firstSkinInfo)
                firstSkinInfo = currInfo;
            
            // Stops at the first entry flagged default, so if several are flagged the earliest in
            // insertion order wins.
            if(currInfo.isDefaultVersion())
            {
                version = currInfo.getVersion();
                break;
            }
        }
        
        //if we had no default, return the first.
        if(!ModelUtil.hasLength(version) && 
           null != firstSkinInfo)
        {
            version = firstSkinInfo.getVersion();
        }
        
        return version;
    }
    
    /**
     * @return metadata about the skin.
     */
    public AmxSupportedSkinFamily getSkinInfo(String skinId, String version)
    {
        String mapKey = _createMapKey(skinId, version);
        
        // With no exact family/version key, the fallback returns the first entry of any family
        // whose version equals the requested one, so skinId plays no part on that path.
        if(!_skinsMap.containsKey(mapKey))
        {
            //try looking it up by the version on its own.
            for(Map.Entry<String, AmxSupportedSkinFamily> currEntry : _skinsMap.entrySet())
            {
                AmxSupportedSkinFamily currInfo = currEntry.getValue();
                
                if(currInfo.getVersion().equals(version))
                    return currInfo;
            }
            
            return null;
        }
        
        return _skinsMap.get(mapKey);
    }
    
    public String getFamilyName()
    {
        return _familyName;
    }
    
    public List<String> getSupportedVersions(String skinId)
    {
        List<String> supportedVersions = new ArrayList<String>();
        
        for(Map.Entry<String, AmxSupportedSkinFamily> currEntry : _skinsMap.entrySet())
        {
            AmxSupportedSkinFamily currInfo = currEntry.getValue();
            // Versions come out in map order; the same family and version cannot appear twice
            // because that pair forms the map key.
            if(currInfo.getFamily().equals(skinId))
            {
                String version = currInfo.getVersion();
                if(version != null)
                {
                    supportedVersions.add(currInfo.getVersion());
                }
            }
        }
        
        return supportedVersions;
    }
    
    public boolean supportsVersion(String version)
    {
        for(AmxSupportedSkinFamily currSkin : _skinsMap.values())
        {
            // Compares against the versions of every family in this set, not one particular
            // family.
            if(currSkin.getVersion().equals(version))
                return true;
        }
        
        return false;
    }
    
    public Set<AmxSupportedSkinFamily> getSkins()
    {
        // Returns a fresh copy, so callers can change it without touching the internal map.
        return new LinkedHashSet<AmxSupportedSkinFamily>(_skinsMap.values());
    }
    
    private String _createMapKey(String skinId, String version)
    {
        // Example: family "fam" and version "1.0" give the key "fam*1.0"; a null version gives
        // "fam*null".
        return skinId + "*" + version;
    }
    
    private AmxSupportedSkinFamilies(String familyName, Set<AmxSupportedSkinFamily> skins)
    {
        _familyName = familyName;
        for(AmxSupportedSkinFamily currInfo : skins)
        {
            String key = _createMapKey(currInfo.getFamily(), currInfo.getVersion());
            _skinsMap.put(key, currInfo);
        }
    }

    private final Map<String, AmxSupportedSkinFamily> _skinsMap = new LinkedHashMap<String, AmxSupportedSkinFamily>();
    private final String _familyName;
}
