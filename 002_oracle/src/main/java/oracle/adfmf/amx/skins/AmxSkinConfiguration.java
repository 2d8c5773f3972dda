package oracle.adfmf.amx.skins;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MafJsonUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.URLFactory;

/**
 * Provides skinning configuration information that is currently defined in the maf-skins-info.json file used 
 * by Oracle_ADFmc_Container_Template.zip
 */
public class AmxSkinConfiguration {

    /**
     * @return the single instance of this class
     */
    public static AmxSkinConfiguration getInstance() {
        // The single instance is created eagerly when the class loads, so maf-skins-info.json is
        // read only once.
        return _INSTANCE;
    }

    /**
     * Returns whether the given skin-id or skinfamily is supported by the desktop
     *
     * @param familyName 
     * @return whether the skin id is supported by the desktop
     */
    public boolean supportsFamily(String familyName) {
        return _amxSkinningMap.containsKey(familyName);
    }
    
    /**
     * @param familyName the name of the skin family
     * @return the skin corresponding to the given family name, or null if it doesn't exist
     */
    public AmxSupportedSkinFamilies getSkinFamily(String familyName) {
        return _amxSkinningMap.get(familyName);
    }

    /**
     * @return a names of all known skin families
     */
    public List<String> getSupportedSkinFamilies() {
        // The order follows HashMap iteration, not the order of families in the file.
        List<String> supportedSkinFamilies = new ArrayList<String>();
        for (Map.Entry<String, AmxSupportedSkinFamilies> currEntry : _amxSkinningMap.entrySet()) {
            supportedSkinFamilies.add(currEntry.getValue().getFamilyName());
        }
        return supportedSkinFamilies;
    }

    /**
     * @return the name of the default skin
     */
    public String getDefaultFamily() {
        // Stays "undefined" when maf-skins-info.json could not be read.
        return _defaultFamily;
    }

    //
    // Private Methods
    //
    
    /**
     * @param family the name of the skin family
     * @param version the version of the skin
     * @param cssFileName the name of the CSS file used by this skin
     * @param isDefaultVersion whether this version is the default version of its family
     * @return convenience method for getting an instance of AmxSupportedSkinFamily
     */
    private AmxSupportedSkinFamily _createSkin(final String family, 
                                               final String version, 
                                               final String cssFileName, 
                                               final boolean isDefaultVersion) {
        return AmxSupportedSkinFamily.newInstance(family,
                                                  version,
                                                  cssFileName,
                                                  isDefaultVersion);
    }

    /**
     * Private constructor for creating a basic AMX Skinning Configuration
     * from the maf-skins-info.json file.
     */
    private AmxSkinConfiguration() {
        _amxSkinningMap = new HashMap<String, AmxSupportedSkinFamilies>();
    
        URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();
        URL zipFileUrl = URLFactory.newURL(extensionDirectoryUrl, "Oracle_ADFmc_Container_Template.zip");
        // The JSON file is read from inside the template zip through a jar URL, at
        // lib/maf-skins-info.json.
        URL mafSkinsInfoUrl = URLFactory.newURL(URLFactory.newJarURL(zipFileUrl, null), "lib/maf-skins-info.json");
        
        final JsonNode rootNode = MafJsonUtils.readJsonFile(mafSkinsInfoUrl);
        // On a read failure the map stays empty, so every family is then reported as unsupported.
        if (rootNode == null) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-02503", mafSkinsInfoUrl.getPath()));
            return;
        }
        _defaultFamily = MafJsonUtils.readStringAttribute(rootNode, "defaultFamily");
        
        for (final Iterator<Map.Entry<String, JsonNode>> familiesIterator = MafJsonUtils.getNodeIterator(
                                                                                                         rootNode,
                                                                                                         "families"); familiesIterator.hasNext(); ) {
            
            // A LinkedHashSet keeps versions in the order the JSON lists them.
            final Set<AmxSupportedSkinFamily> familySkins = new LinkedHashSet<AmxSupportedSkinFamily>();
            Map.Entry<String, JsonNode> entry = familiesIterator.next();
            String familyName = entry.getKey();
            JsonNode familyNode = entry.getValue();
            final String defaultVersion = MafJsonUtils.readStringAttribute(familyNode, "defaultVersion");
            
            final Iterator<Map.Entry<String, JsonNode>> versionsIterator = MafJsonUtils.getNodeIterator(
                                                                                                        familyNode,
                                                                                                        "versions");
            while (versionsIterator.hasNext()) {
                final Map.Entry<String, JsonNode> versionEntry = versionsIterator.next();
                final String version = versionEntry.getKey();
                final String mapping = MafJsonUtils.getNodeAsString(versionEntry.getValue());
                // Versions are stored with a "v" prefix, so the key "1.1" becomes "v1.1". The
                // default check compares the unprefixed key, so defaultVersion must be written
                // without the "v".
                familySkins.add(_createSkin(familyName,
                                            VERSION_PREFIX + version,
                                            mapping,
                                            version.equals(defaultVersion)));
            }
            _amxSkinningMap.put(familyName,
                                AmxSupportedSkinFamilies.newInstance(familyName,
                                                                     familySkins));
        }
    }

    /**
     * default skin family name, used if none could be read
     */
    private String _defaultFamily = "undefined";
  
    private static final String VERSION_PREFIX = "v";
     
    /**
     * Mapping from skin name -> skin set corresponding to that skin name
     */
    private final Map<String, AmxSupportedSkinFamilies> _amxSkinningMap;
    
    private static final Logger _LOGGER = 
        Logger.getLogger(AmxSkinConfiguration.class.getName());

    /**
     * Declared after _LOGGER, so the logger is already initialized when this constructor runs and
     * logs a read failure.
     */
    private static final AmxSkinConfiguration _INSTANCE = new AmxSkinConfiguration();
}
