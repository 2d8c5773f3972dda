/*
 * Reads JSON files with Jackson and pulls string values and object fields out of parsed nodes,
 * logging problems instead of throwing them. readJsonFile returns the root node or null; the other
 * helpers tolerate missing attributes by returning null or an empty iterator.
 */
package oracle.adfmf.common.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.net.URLFileSystem;

public class MafJsonUtils {    
    public static JsonNode readJsonFile(URL jsonFileUrl) {
        // A missing file is logged at SEVERE and null is returned; a parse failure is also logged
        // and leaves rootNode null, so callers must check for null.
        if (!URLFileSystem.exists(jsonFileUrl)) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-02504", jsonFileUrl));
            return null;
        }
        ObjectMapper objectMapper = new ObjectMapper(); 
        JsonNode rootNode = null;
        try {          
          rootNode = objectMapper.readTree(jsonFileUrl);
        } catch (Exception e) {
          _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-02505", jsonFileUrl, e));
        } 
        return rootNode;
    }
    
    public static String readStringAttribute(JsonNode node, String attribute) {
      // Only an absent attribute gives null and a warning; a present non-text node comes back
      // through asText, for example the number 3 as "3".
      JsonNode attributeNode = node.get(attribute);
      String nodeAsString = getNodeAsString(attributeNode);
      if( nodeAsString == null ) {
        _LOGGER.log(Level.WARNING, MobileResourceUtils.getMsg("ADF-MBL-02506", attribute));
        return null;
      }
      return nodeAsString;
    }
    
    public static String getNodeAsString(JsonNode node) {
        if (node == null) {
            return null;
        } else {
            return node.asText();
        }
      }
    
    /**
     * A missing attribute gives an empty iterator, so callers can loop without a null check;
     * otherwise the name and value pairs of the attribute node are returned.
     */
    public static Iterator<Map.Entry<String, JsonNode>> getNodeIterator(JsonNode node, String attribute) {
        JsonNode attributeNode = node.get(attribute);
        if (attributeNode == null) {
            return Collections.emptyIterator();
        }
        else {
            return attributeNode.fields();
        }
    }
    
    private static final Logger _LOGGER = 
        Logger.getLogger(MafJsonUtils.class.getName());
}
