package oracle.maf.impl.cdm.dt.controller.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.eclipse.tools.util.rest.profile.ProfileStringUtils;
import oracle.maf.impl.cdm.dt.CDMConstants;
import oracle.maf.impl.cdm.dt.exception.ParseException;
import oracle.maf.impl.cdm.dt.model.AccessorInfo;
import oracle.maf.impl.cdm.dt.model.AttributeInfo;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

/**
 * In-memory parsing of a JSON schema into data objects.
 */
public class JSONSchemaDataObjectParser {

    public JSONSchemaDataObjectParser() {
        super();
    }

    /**
     * Stores the flag and target list in fields for the recursive walk, so one instance handles
     * one parse at a time. Any exception while parsing or walking the map is logged with the
     * schema text and rethrown as ParseException.
     */
    public void parse(String schema, DataObjectInfo root,
                      boolean flattenNestedObjects,
                      List<DataObjectInfo> dataObjectInfos) {
        _flattenNestedObjects = flattenNestedObjects;
        _dataObjectInfos = dataObjectInfos;
        try {
            // use gson to parse source
            HashMap map = _gson.fromJson(schema, HashMap.class);
            // process map to create data objects
            processMap(null, map, root, "");
        } catch (Exception jse) {
            String logMessage = MobileResourceUtils.getMsg("ADF-MBL-05626", schema, McAppUtils.printExceptionStackTraceToString(jse));
            _LOGGER.log(Level.SEVERE, logMessage);
            String message = MobileResourceUtils.getText("CDM_RAML_PARSER_ERROR_LOADING_JSON_SCHEMA", schema, jse.getLocalizedMessage());
            throw new ParseException(message);
        }
    }

    /**
     * Recursive call to each node in the schema to process children of object
     *
     * @param key                node name
     * @param map                map holding metadata object
     * @param currentDataObject  current data object
     * @param payloadAttrPrefix  prefix to add to attribute name when nested objects are flattened
     */
    private void processMap(String key, Map map,
                            DataObjectInfo currentDataObject,
                            String payloadAttrPrefix) {
        String type = (String) map.get("type");
        if ("object".equals(type)) {

            DataObjectInfo currentDoi = currentDataObject;
            String prefix = payloadAttrPrefix;
            if (_flattenNestedObjects) {
                // if the preference setting is set to flatten, just generate
                // getters/setters instead of a new dataobject&resource (the items of an array go
                // into the array's own data object, without a prefix)
                if (key != null && !key.equals(currentDataObject.getName()))
                    prefix = prefix + key + ".";
            } else if (key != null && !key.equals(currentDataObject.getName())) {
                // create new child (the items of an array go into the array's own data object)
                currentDoi = createChildDataObject(key, currentDataObject);
                // Reapplied here because createChildDataObject sets these names only when it
                // creates a new child, not when it reuses one.
                currentDoi.setPayloadListElementName(currentDataObject.getPayloadListElementName());
                currentDoi.setPayloadRowElementName(key);
            }

            // An "object" node may carry "properties"; each property is walked with
            // the same target object and prefix.
            Map<String, Map> properties = (Map) map.get("properties");
            if (properties != null) {
                for (Map.Entry<String, Map> entry : properties.entrySet()) {
                    String propertyName = entry.getKey();
                    Map entryMap = properties.get(propertyName);
                    processMap(propertyName, entryMap, currentDoi, prefix);
                }
            }

        } else if ("array".equals(type)) {
            Map<String, Map> items = (Map) map.get("items");
            // add a node for the array
            DataObjectInfo currentDoi = currentDataObject;
            if (key != null) {
                //Need to create child data object
                currentDoi = createChildDataObject(key, currentDataObject);
            }
            // A top-level array has no key, so its list element name falls back to "root".
            currentDoi.setPayloadListElementName(key == null ? "root" : key);
            // Items are walked under the array's own key with an empty prefix, so flattened names
            // restart inside each array.
            processMap(key, items, currentDoi, "");
        } else {
            // leaf node
            Class javaType = _typeMapping.get(type);
            if (javaType == null) {
                // leaf nodes with no mapping are treated as String
                javaType = String.class;
            }
            // The payload name is prefix plus key, e.g. "address." + "city" gives "address.city", and
            // the Java name is made of its words, "addressCity". If the name already exists, the
            // first definition is kept.
            AttributeInfo attr = new AttributeInfo(ProfileStringUtils.toCamelCase(payloadAttrPrefix + key), javaType.getName());
            attr.setPayloadName(payloadAttrPrefix + key);
            if (currentDataObject.getAttributeDef(attr.getAttrName()) ==
                null) {
                currentDataObject.addAttribute(attr);
            }
        }
    }


    /**
     * Creates a nested data object.
     *
     * @param key                accessorname
     * @param currentDataObject  current parent DT
     * @return childData object
     */
    private DataObjectInfo createChildDataObject(String key,
                                                 DataObjectInfo currentDataObject) {
        // create new child
        DataObjectInfo
                childDoi = new DataObjectInfo(key, currentDataObject.getAccessorPath() + "." + key);


        // A child with the same name is reused, so a key seen twice under one parent yields one
        // data object and one accessor.
        DataObjectInfo existingChildDoi = currentDataObject.findChildDataObject(childDoi.getName());
        if (existingChildDoi != null) {
            childDoi = existingChildDoi;
        } else {
            childDoi.setPayloadListElementName(currentDataObject.getPayloadListElementName());
            childDoi.setPayloadRowElementName(key);
            childDoi.setXmlPayload(false);
            childDoi.setParent(currentDataObject);
            _dataObjectInfos.add(childDoi);
            currentDataObject.addChild(new AccessorInfo(currentDataObject, childDoi));
        }
        return childDoi;
    }

    /**
     * Schema types missing from this mapping become String attributes.
     */
    private static Map<String, Class> _typeMapping = CDMConstants.getTypeMapping();
    private List<DataObjectInfo> _dataObjectInfos = new ArrayList<DataObjectInfo>();

    private final GsonBuilder _gb = new GsonBuilder();
    private final Gson _gson = _gb.create();
    private boolean _flattenNestedObjects = false;
    private static final Logger _LOGGER = Logger.getLogger(JSONSchemaDataObjectParser.class.getName());
    
}
