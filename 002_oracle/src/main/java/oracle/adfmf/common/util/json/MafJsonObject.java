package oracle.adfmf.common.util.json;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.commonbuild.JsonKeyName;
import oracle.ide.net.URLFileSystem;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONWriter;

/**
 *  A generic class to represent a JSON object
 * 
 *  Provides support for String, String[], Boolean, MafJsonObject, MafJsonObject[] and
 * 
 *  List types in linked maps to maintain object sequence
 * 
 *  Used with the setXxxxJsonObject methods to create nested JSON data structures
 * 
 * 
 */
public class MafJsonObject {

    /**
     * Each value type has its own LinkedHashMap, so order is kept only within one type.
     * writeJsonObject emits the types in a fixed order: strings, booleans, string arrays, objects,
     * object arrays, then mixed arrays. Setting a key again replaces its value in that map, but
     * one key set in two maps is written twice.
     */
    private Map<JsonKeyName, Boolean> _jsonBooleanValueMap = new LinkedHashMap<JsonKeyName, Boolean>();
    private Map<JsonKeyName, String> _jsonStringValueMap = new LinkedHashMap<JsonKeyName, String>();
    private Map<JsonKeyName, String[]> _jsonStringArrayValueMap = new LinkedHashMap<JsonKeyName, String[]>();
    private Map<JsonKeyName, MafJsonObject> _jsonObjectValueMap = new LinkedHashMap<JsonKeyName, MafJsonObject>();
    private Map<JsonKeyName, MafJsonObject[]> _jsonObjectArrayValueMap = new LinkedHashMap<JsonKeyName, MafJsonObject[]>();
    //NOTE: the _objectArrayValueMap is overloaded for String and MafJsonObject entry types
    //It should only be used if there is no alternative to using it - for example where
    //JSON file configuration elements are arrays of assorted types
    private Map<JsonKeyName, Object[]> _objectArrayValueMap = new LinkedHashMap<JsonKeyName, Object[]>();

    /**
      * Write the current MafJsonObject to the given file overwriting the previous file
      * @param jsonFileUrl
      * @throws FileNotFoundException
      * @throws JSONException
      * @throws IOException
      */
    public void createJsonFile(final URL jsonFileUrl) throws FileNotFoundException, JSONException, IOException {
        // Closing the OutputStreamWriter in finally also closes the underlying file stream.
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        try {
            // replace existing file
            fos = new FileOutputStream(URLFileSystem.getPlatformPathName(jsonFileUrl), false);
            // The encoding is fixed to UTF-8 rather than the platform default.
            osw = new OutputStreamWriter(fos, "UTF-8");
            JSONWriter writer = new JSONWriter(osw);
            writeJsonObject(writer);
            osw.flush();
            fos.flush();
        } finally {
            FileUtils.closeStream(osw, null);
        }
    }

    /**
     * returns the member boolean value map
     * 
     * @return
     */
    public Map<JsonKeyName, Boolean> getBooleanValueMap() {
        // The getters return the live maps, so callers that change them change what is written.
        return _jsonBooleanValueMap;
    }

    /**
     * set the passed in key and value as the JsonObject (boolean value)
     * 
     * @param key
     * @param value
     */
    public void setBooleanKeyValueJsonObject(JsonKeyName key, boolean value) {
        _jsonBooleanValueMap.put(key, value);
    }

    /**
     * returns the member string value map
     * 
     * @return member string value map
     */
    public Map<JsonKeyName, String> getStringValueMap() {
        return _jsonStringValueMap;
    }

    /**
     * set the passed in key and value as the JsonObject (string value) 
     * 
     * @param key
     * @param value
     */
    public void setStringKeyValueJsonObject(JsonKeyName key, String value) {
        _jsonStringValueMap.put(key, value);
    }

    /**
     * set the passed in key and path value as the JsonObject (URL value)
     * To write JSON with a non-erroring Windows path then '/' must be used as
     * OS delimiter for the URL path
     * @param key
     * @param value
     */
    public void setUrlKeyValueJsonObject(JsonKeyName key, URL value) {
        // Stored as a plain string, so it is written among the string values.
        String path = _getPathFromUrl(value);
        _jsonStringValueMap.put(key, path);
    }

    /**
     * returns the member string array value map
     * 
     * @return member string array value map
     */
    public Map<JsonKeyName, String[]> getStringArrayValueMap() {
        return _jsonStringArrayValueMap;
    }

    /**
     * set the passed in key and String[] as the jason object (string array value)
     * 
     * @param key
     * @param value
     */
    public void setStringArrayValueJsonObject(JsonKeyName key, String[] value) {
        _jsonStringArrayValueMap.put(key, value);
    }

    /**
     * returns the member JsonObject map
     * 
     * @return member JsonObject map
     */
    public Map<JsonKeyName, MafJsonObject> getJsonObjectValueMap() {
        return _jsonObjectValueMap;
    }

    /**
     * set the passed in key and embedded JsonObject as the JsonObject
     * 
     * @param key
     * @param value json object
     */
    public void setObjectKeyValueJsonObject(JsonKeyName key, MafJsonObject value) {
        _jsonObjectValueMap.put(key, value);
    }

    /**
     * set the passed in key and MafJsonObject[] as the JsonObject 
     * To hold contents of an "array" structure element from the JSON
     * @param key
     * @param value
     */
    public void setObjectArrayValueJsonObject(JsonKeyName key, MafJsonObject[] value) {
        // The array is kept by reference; later changes to its elements show up in the output.
        _jsonObjectArrayValueMap.put(key, value);
    }

    /**
     * set the passed in key and List<MafJsonObject> objList
     * as the MafJsonObject[] 
     * To be written as an "array" element
     * @param key
     * @param objList
     */
    public void setArrayListValueJsonObject(JsonKeyName key, List<MafJsonObject> objList) {
        // The list is copied into an exactly sized array now, so later changes to the list are not
        // reflected, but the contained objects are shared.
        MafJsonObject[] patternSetArray = new MafJsonObject[objList.size()];
        patternSetArray = objList.toArray(patternSetArray);
        _jsonObjectArrayValueMap.put(key, patternSetArray);
    }

    /**
     * Get the jsonObjectArrayValueMap
     * @return jsonObjectArrayValueMap
     */
    public Map<JsonKeyName, MafJsonObject[]> getJsonObjectArrayValueMap() {
        return _jsonObjectArrayValueMap;
    }

    /*
     * Get the objectArrayValueMap
     * @return objectArrayValueMap
     */
    public Map<JsonKeyName, Object[]> getObjectArrayValueMap() {
        return _objectArrayValueMap;
    }

    /**
     * set the passed in key and List<Object> objList (which can be a list of strings)
     * as the Object[] 
     * To be written as an "array" element
     * @param key
     * @param objList
     */
    public void setObjectArrayJsonObject(JsonKeyName key, List<Object> objList) {
        // Copied now, like setArrayListValueJsonObject; elements are not type-checked here, only
        // when written.
        Object[] patternSetArray = new Object[objList.size()];
        patternSetArray = objList.toArray(patternSetArray);
        _objectArrayValueMap.put(key, patternSetArray);
    }

    /**
     * Write the MafJsonObject to the JSON stream
     * @param writer
     * @throws JSONException
     */
    public void writeJsonObject(JSONWriter writer) throws JSONException {
        // Writes exactly one JSON object, with nested objects written recursively in place.
        writer.object();
        // iterate the value maps in order of their creation and add the entries to the writer
        for (Map.Entry<JsonKeyName, String> currEntry : getStringValueMap().entrySet()) {
            writer.key(currEntry.getKey().getKeyName());
            writer.value(currEntry.getValue());
        }
        for (Map.Entry<JsonKeyName, Boolean> currEntry : getBooleanValueMap().entrySet()) {
            writer.key(currEntry.getKey().getKeyName());
            boolean value = currEntry.getValue().booleanValue();
            writer.value(value);
        }
        for (Map.Entry<JsonKeyName, String[]> currEntry : getStringArrayValueMap().entrySet()) {
            writer.key(currEntry.getKey().getKeyName());
            writer.array();
            String[] valueArray = currEntry.getValue();
            for (String currValue : valueArray) {
                writer.value(currValue);
            }
            writer.endArray();
        }
        for (Map.Entry<JsonKeyName, MafJsonObject> currEntry : getJsonObjectValueMap().entrySet()) {
            writer.key(currEntry.getKey().getKeyName());
            // Recursion has no cycle check, so an object must never contain itself, directly or
            // indirectly.
            currEntry.getValue().writeJsonObject(writer);
        }
        for (Map.Entry<JsonKeyName, MafJsonObject[]> currEntry : getJsonObjectArrayValueMap().entrySet()) {
            writer.key(currEntry.getKey().getKeyName());
            writer.array();
            MafJsonObject[] valueArray = currEntry.getValue();
            for (MafJsonObject currValue : valueArray) {
                currValue.writeJsonObject(writer);
            }
            writer.endArray();
        }
        for (Map.Entry<JsonKeyName, Object[]> currEntry : getObjectArrayValueMap().entrySet()) {
            writer.key(currEntry.getKey().getKeyName());
            writer.array();
            Object[] valueArray = currEntry.getValue();
            for (Object currValue : valueArray) {
                // Only String and MafJsonObject elements are written; any other element, including
                // null, is dropped silently, so the JSON array can be shorter than the list.
                if (currValue instanceof String) {
                    writer.value(currValue);
                } else if (currValue instanceof MafJsonObject) {
                    MafJsonObject currMafObj = (MafJsonObject)currValue;
                    currMafObj.writeJsonObject(writer);
                }
            }
            writer.endArray();
        }
        writer.endObject();
    }

    /**
     * Converts back slashes of the platform path to forward slashes and drops a trailing slash
     * @param url
     * @return
     */
    private static String _getPathFromUrl(URL url) {
        final String BACKSLASH_REGEX = "\\\\";
        String path = URLFileSystem.getPlatformPathName(url);
        //Because '\' is an escape character in reg-ex, need to use "\\\\" to match a single backslash
        path = path.replaceAll(BACKSLASH_REGEX, "/");
        // Example: "C:\work\app\" becomes "C:/work/app". Only one trailing slash is removed, so a
        // path of "/" becomes an empty string.
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

}
