/*
 * Reads the core plugin metadata file maf-info.json once, during construction, with a Jackson
 * streaming parser. It keeps three results: the core plugins as MafPluginInfo objects, a map from
 * old to new plugin ids, and the cordova engine version for each mobile platform. The constructor
 * resolves the maf-plugins.xml location for the workspace first, because every plugin built during
 * parsing carries it. Parsing is one pass: known field values go into a per-object map, and the
 * "pluginIdMapping" and "versions" objects are consumed by their own readers. Each closing brace
 * turns a complete map into a plugin, and the getters only expose the collections filled by that
 * pass.
 */
package oracle.adfmf.framework.dt.plugins;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.maf.mafhelper.api.PluginInfo;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class CorePluginsMetadata {
    /**
     * A failure to open the parser or to parse is wrapped in MobileException. A missing file
     * instead raises FileNotFoundException, whose message names maf-info.json and the platform
     * path of the directory where it was expected.
     */
    public CorePluginsMetadata(Workspace workspace, 
                               Logger logger) throws MobileException, 
                                                     FileNotFoundException {
        super();
        _logger = logger;
        // Must be assigned before _parseJson runs, since _createXmlProperites passes this URL into
        // each plugin's XML properties.
        _mafPluginsXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(workspace);
        URL metadataFileUrl = McAppUtils.getCoreCordovaPluginJsonFileUrl();
        if (URLFileSystem.exists(metadataFileUrl)) {
            JsonFactory factory = new JsonFactory();
            try {
                _jsonParser = factory.createJsonParser(metadataFileUrl);
            } catch (Exception e) {
                throw new MobileException(e);
            }
            _parseJson();
        } else {
            final String KEY = "ADF-MBL-14400";
            URL parentDirUrl = URLFileSystem.getParent(metadataFileUrl);
            String dirName = URLFileSystem.getPlatformPathName(parentDirUrl);
            String fileName = "maf-info.json";
            String msg = 
                MobileResourceUtils.getMsg(KEY, fileName, dirName);
            throw new FileNotFoundException(msg);
        }
    }

    /**
     * Returns the live map filled from "pluginIdMapping"; it is empty when the file has no such
     * object, and callers can modify it.
     */
    public Map<String, String> getPluginIdsMap() {
        return _pluginIdsMap;
    }

    /** Returns the set of {@link MafPluginInfo} built from what's in the 
     * maf-info.json core plugin metadata file.
     */
    public Set<MafPluginInfo> getCorePlugins() {
        return _corePlugins;
    }

    /**
     * Returns null for a platform that has no entry in the "versions" object.
     */
    public String getCordovaEngineVersion(MobilePlatform mobilePlatform) {
        assert null != _cordovaEngineVersionMap;
        return _cordovaEngineVersionMap.get(mobilePlatform);
    }

    private void 
        _processPluginInfo(Map<String, String> pluginInfoMap) {
        /* Only a JSON object holding all mandatory fields describes a plugin;
         * other objects (such as "versions") are skipped.
         */
        if (pluginInfoMap.containsKey(_PLUGIN_ID_TOKEN) && 
            pluginInfoMap.containsKey(_NAME_TOKEN) && 
            pluginInfoMap.containsKey(_VERSION_TOKEN) &&
            pluginInfoMap.containsKey(_DESCRIPTION_TOKEN)) {
            // The map is not cleared here; _parseJson clears it at the next START_OBJECT or
            // END_ARRAY, so fields from one object do not carry into the next.
            PluginInfo pluginInfo = _createPluginInfo(pluginInfoMap);

            MafPluginXmlProperties xmlProperties = 
                _createXmlProperites(pluginInfo);
            MafPluginInfo mafPluginInfo = 
                new MafPluginInfo(pluginInfo, xmlProperties);
            // The LinkedHashSet keeps plugins in the order they appear in the file.
            _corePlugins.add(mafPluginInfo);
        }
    }

    private void 
        _processFieldNameAndValue(Map<String, String> pluginInfoMap) throws IOException, JsonParseException {
        // Only reached on a FIELD_NAME token, so getCurrentName is that field's name.
        String currFieldName = _jsonParser.getCurrentName();
        if (ModelUtil.hasLength(currFieldName)) {
            // Names outside the token list are ignored here; their scalar values then arrive as
            // value tokens, which _parseJson passes over.
            if (_tokenList.contains(currFieldName)) {
                if (currFieldName.equals(_VERSIONS_TOKEN)) {
                    _processVersions();
                } else {
                    // Advances the parser onto the field's value, so the main loop never sees that
                    // value token. A repeated field within one object overwrites the earlier
                    // value.
                    JsonToken nextToken = _jsonParser.nextToken();
                    assert nextToken.equals(JsonToken.VALUE_STRING);
                    String currFieldValue = _jsonParser.getText();
                    pluginInfoMap.put(currFieldName, currFieldValue);
                }
            }
        }
    }

    private PluginInfo _createPluginInfo(Map<String, String> pluginInfoMap) {
        // Core plugins are listed as supported on all platforms.
        Set<String> pluginInfoPlatforms = new HashSet<String>();
        // Every core plugin gets the same three entries, the lower-cased platform names of the
        // MafPluginXmlPlatform constants.
        pluginInfoPlatforms.add(MafPluginXmlPlatform.ANDROID.getPlatformName());
        pluginInfoPlatforms.add(MafPluginXmlPlatform.IOS.getPlatformName());
        pluginInfoPlatforms.add(MafPluginXmlPlatform.WINDOWS.getPlatformName());
        // Only the description is trimmed; the id, name and version are used as read.
        // _processPluginInfo has already checked that all four keys are present.
        return new PluginInfo(pluginInfoMap.get(_PLUGIN_ID_TOKEN),
                              pluginInfoMap.get(_NAME_TOKEN),
                              pluginInfoMap.get(_VERSION_TOKEN),
                              pluginInfoMap.get(_DESCRIPTION_TOKEN).trim(),
                              pluginInfoPlatforms);

    }

    private MafPluginXmlProperties _createXmlProperites(PluginInfo pluginInfo) {
        // The platform settings are built from this PluginInfo, which lists all three platforms.
        PluginPlatforms platforms = PluginPlatforms.newPluginPlatformXmlProperties(pluginInfo);
        // Core plugins have no plugin URL, so MafPluginXmlProperties gives them an empty relative
        // path.
        URL NO_PLUGIN_URL = null;
        return new MafPluginXmlProperties(_mafPluginsXmlUrl, NO_PLUGIN_URL,
                                          pluginInfo.getId(), platforms);
    }

    /** Reads the "versions" object, mapping each cordova platform key to its
     * engine version.
     */
    private void _processVersions() throws IOException, JsonParseException {
        JsonToken token;
        /* Expecting the start of the "versions" JSON object, i.e. "{"
         */
        token = _jsonParser.nextToken();
        // These asserts only check anything with assertions enabled; otherwise a token of the
        // wrong shape goes unnoticed and the reader continues out of step with the file.
        assert token == JsonToken.START_OBJECT;
        boolean done = false;
        while (!done) {
            token = _jsonParser.nextToken();
            // This END_OBJECT can only be the closing brace of "versions" itself, because the
            // closing brace of each platform object is consumed at the end of the else branch. For
            // that brace the parser reports the enclosing field name.
            if (token == JsonToken.END_OBJECT && 
                _jsonParser.getCurrentName().equals(_VERSIONS_TOKEN)) {
                /* done; encountered } (end of object) with value == versions
                 */
                done = true;
                break;
            } else {
                /* _jsonParser.getCurrentName() => "cordova-ios", 
                 * "cordova-android", etc.
                 */
                String platformKey = _jsonParser.getCurrentName();
                /* Expecting the start of the platform's JSON object, i.e. "{"
                 */
                token = _jsonParser.nextToken();
                assert token == JsonToken.START_OBJECT;
                /* Expect JsonToken.FIELD_NAME
                 */
                token = _jsonParser.nextToken();
                assert token == JsonToken.FIELD_NAME;
                /* Expect value now
                 */
                token = _jsonParser.nextToken();
                /* Make sure the value is of type JsonToken.VALUE_STRING; if 
                 * not assert.
                 */
                assert token == JsonToken.VALUE_STRING;
                // Each platform object must hold exactly one name/value pair, and the inner
                // field's name is never checked. For "cordova-android": {"x": "v"}, this reads
                // "v", the next token is the inner closing brace, and the map gets ANDROID mapped
                // to "v".
                String versionValue = _jsonParser.getText();
                /* Since we just read the value we expect next JSON token to be
                 * the closing brace, i.e. }
                 */
                token = _jsonParser.nextToken();
                
                // pair the version value with the platform of its key
                _cordovaEngineVersionMap.put(_versionMap.get(platformKey),
                                             versionValue);
            }
        }
    }

    /** Reads the "pluginIdMapping" object of old to new plugin ids.
     */    
    private void _processPluginIdMapping() throws IOException, JsonParseException {
        // The entries must be flat name/value pairs, since each value is read with getText right
        // after its name. The loop consumes the mapping's own closing brace, so _parseJson never
        // sees it. For example, "old.id": "new.id" stores old.id mapped to new.id, and a repeated
        // old id keeps the last value.
        String oldId, newId;
        JsonToken token = null;
        /* Expecting the start of the mapping JSON object, i.e. "{"
         */
        token = _jsonParser.nextToken();
        assert token == JsonToken.START_OBJECT;
        while(_jsonParser.nextToken() != JsonToken.END_OBJECT)
        {
             oldId = _jsonParser.getCurrentName();
             _jsonParser.nextToken();   // move to value
             newId = _jsonParser.getText();
             _pluginIdsMap.put(oldId, newId);   
         }
    }
    
    /**
     * Parses the plugins, the plugin id mapping and the versions out of the 
     * JSON metadata file.
     */
    private void _parseJson() throws MobileException {
        // Any Exception raised while reading, including the parser's IOException, is wrapped in
        // MobileException. An AssertionError from the asserts is an Error, so it passes through
        // unwrapped.
        try {
            Map<String, String> currPluginInfoMap = 
                new LinkedHashMap<String, String>();
            // Loops until nextToken returns null at the end of input. The helpers advance this
            // same parser, so the loop resumes after whatever they consumed.
            while (null != _jsonParser.nextToken()) {
                JsonToken currToken = _jsonParser.getCurrentToken();
                if (currToken.equals(JsonToken.START_OBJECT) || 
                    currToken.equals(JsonToken.END_ARRAY)) {
                    // A new object starts with an empty map, and END_ARRAY clears anything left
                    // after a list. Because any nested START_OBJECT also clears the map, a
                    // plugin's four fields must sit directly in its own object.
                    currPluginInfoMap.clear();
                } else if (currToken.equals(JsonToken.END_OBJECT)) {
                    // Every END_OBJECT that reaches the main loop is offered here; the closing
                    // braces of the mapping and versions objects never arrive, because their
                    // readers consume them.
                    _processPluginInfo(currPluginInfoMap);
                } else if (currToken.equals(JsonToken.FIELD_NAME)) {
                    // The mapping object is routed away first, so its arbitrary keys are never
                    // read as plugin fields.
                    if (_PLUGIN_ID_MAPPING.equals(_jsonParser.getCurrentName())) {
                        _processPluginIdMapping();
                    }
                    else {
                        _processFieldNameAndValue(currPluginInfoMap);    
                    }
                }
            }
        } catch (Exception e) {
            throw new MobileException(e);
        }
    }

    private final Logger _logger;
    /**
     * Filled during construction in file order; getCorePlugins hands out this same set.
     */
    private final Set<MafPluginInfo> _corePlugins = 
        new LinkedHashSet<MafPluginInfo>();

    private final Map<String, String> 
    _pluginIdsMap = new HashMap<String, String>();

    private final URL _mafPluginsXmlUrl;
    /**
     * Keyed by MobilePlatform through _versionMap and filled only from the "versions" object.
     */
    private final Map<MobilePlatform, String> _cordovaEngineVersionMap = 
        new HashMap<MobilePlatform, String>();
    /**
     * Created in the constructor and advanced only during _parseJson and its helpers.
     */
    private final JsonParser _jsonParser;
    private static final String _PLUGIN_ID_MAPPING = "pluginIdMapping";
    private static final String _VERSIONS_TOKEN = "versions";
    private static final String _PLUGIN_ID_TOKEN = "pluginId";
    private static final String _NAME_TOKEN = "name";
    private static final String _VERSION_TOKEN = "version";
    private static final String _DESCRIPTION_TOKEN = "description";

    private static final String _CORDOVA_IOS_PLATFORM_KEY = "cordova-ios";
    private static final String _CORDOVA_ANDROID_PLATFORM_KEY = "cordova-android";
    private static final String 
        _CORDOVA_WINDOWS_PLATFORM_KEY = "cordova-windows";
    /**
     * The field names that _processFieldNameAndValue acts on; "versions" is listed so that object
     * is routed to _processVersions.
     */
    private static final List<String> _tokenList = new ArrayList<String>();
    /**
     * Translates the keys of the "versions" object into MobilePlatform values; a key outside these
     * three has no platform.
     */
    private static final Map<String, MobilePlatform> 
        _versionMap = new HashMap<String, MobilePlatform>();

    static {
        _tokenList.add(_PLUGIN_ID_TOKEN);
        _tokenList.add(_NAME_TOKEN);
        _tokenList.add(_VERSION_TOKEN);
        _tokenList.add(_DESCRIPTION_TOKEN);
        _tokenList.add(_VERSIONS_TOKEN);
        _versionMap.put(_CORDOVA_IOS_PLATFORM_KEY, MobilePlatform.IOS);
        _versionMap.put(_CORDOVA_ANDROID_PLATFORM_KEY, MobilePlatform.ANDROID);
        _versionMap.put(_CORDOVA_WINDOWS_PLATFORM_KEY,MobilePlatform.WINDOWS);
    }

}
