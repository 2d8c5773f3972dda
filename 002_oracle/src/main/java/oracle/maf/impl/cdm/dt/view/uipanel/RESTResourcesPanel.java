/*
 * Turns the typed resource list into find-all GET methods and, when moving forward, into the
 * model's data objects. onExit normalises the lines and calls each resource over HTTP with the
 * connection's headers. It then builds a JSON schema from each sample with describe, hands it to
 * JSONSchemaDataObjectParser, and replaces the model's data objects, reusing earlier ones so that
 * their settings survive. Going back calls nothing and only stores the resources; any call or
 * parse failure becomes a TraversalException.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import com.google.gson.Gson;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.CDMConstants;
import oracle.maf.impl.cdm.dt.controller.parser.JSONSchemaDataObjectParser;
import oracle.maf.impl.cdm.dt.exception.ParseException;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DCMethod;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.model.HeaderParam;

/**
 * Name the REST resources (paths under the connection, one a line) that list the data objects.
 * On leaving, each resource is called (GET) and the data objects are made from the JSON it
 * returns: the sample is described as a JSON schema and read by the schema parser.
 */
public class RESTResourcesPanel extends CDMBasePanel {

    /**
     * The header name sent with the backend ID when the model uses MCS.
     */
    private static final String MOBILE_BACKEND_ID = "oracle-mobile-backend-id";

    public RESTResourcesPanel() {
        setLayout(new BorderLayout(0, 5));
        add(_instruction, BorderLayout.NORTH);
        add(new JScrollPane(_resourcesField), BorderLayout.CENTER);
        JPanel bottom = new JPanel(new BorderLayout(5, 0));
        bottom.add(_flattenLabel, BorderLayout.CENTER);
        // The check box sits to the left of its label, which takes the rest of the width.
        bottom.add(_flattenField, BorderLayout.WEST);
        add(bottom, BorderLayout.SOUTH);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        StringBuilder text = new StringBuilder();
        for (DCMethod method : model.getRestResources()) {
            // One URI per line, the same format that onExit splits.
            text.append(method.getRequestUri()).append('\n');
        }
        _resourcesField.setText(text.toString());
        _flattenField.setSelected(model.isFlattenNestedObjects());
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        // Stored before any check, so the choice is kept in both directions and even when leaving
        // fails.
        model.setFlattenNestedObjects(_flattenField.isSelected());
        List<String> resources = new ArrayList<String>();
        for (String line : _resourcesField.getText().split("\n")) {
            String resource = line.trim();
            if (!resource.isEmpty()) {
                // Each line is trimmed, blank lines are dropped and a leading slash is added, so "
                // orders " becomes "/orders".
                resources.add(resource.startsWith("/") ? resource : "/" + resource);
            }
        }
        if (resources.isEmpty() && tc.getDirection() == TraversableContext.FORWARD_TRAVERSAL) {
            throw new TraversalException(MobileResourceUtils.getText("REST_RESOURCES_PANEL_NO_RESOURCE"));
        }
        if (tc.getDirection() != TraversableContext.FORWARD_TRAVERSAL) {
            // going back calls no resource; the typed ones are kept for the page's next entry
            model.getRestResources().clear();
            for (String resource : resources) {
                model.getRestResources().add(createFindAllMethod(model, resource));
            }
            super.onExit(tc);
            return;
        }
        Map<DataObjectInfo, DataObjectInfo> previous = new LinkedHashMap<DataObjectInfo, DataObjectInfo>();
        // Each entry is keyed by itself, so a newly parsed data object finds its earlier
        // counterpart through DataObjectInfo's equals and hashCode.
        for (DataObjectInfo doi : model.getDataObjectInfos()) {
            previous.put(doi, doi);
        }
        List<DataObjectInfo> dataObjects = new ArrayList<DataObjectInfo>();
        // Cleared before the calls and refilled in typed order, one find-all method per resource.
        model.getRestResources().clear();
        for (String resource : resources) {
            DCMethod method = createFindAllMethod(model, resource);
            String payload;
            try {
                payload = get(model, method);
            } catch (IOException e) {
                throw new TraversalException(MobileResourceUtils.getText("REST_RESOURCES_PANEL_CALL_ERROR", resource,
                                                                         e.getLocalizedMessage()));
            }
            List<DataObjectInfo> found = new ArrayList<DataObjectInfo>();
            // The root is the resource's own data object; found also holds it, first, followed by
            // the nested ones.
            DataObjectInfo root = createDataObjects(payload, resource, model.isFlattenNestedObjects(), found);
            root.setFindAllMethod(method);
            method.setDataObject(root);
            method.setParameterValueProviderDataObject(root);
            method.setPayloadElementName(root.getPayloadListElementName());
            method.setPayloadRowElementName(root.getPayloadRowElementName());
            model.getRestResources().add(method);
            for (DataObjectInfo doi : found) {
                // a data object seen before keeps the settings made for it
                DataObjectInfo old = previous.get(doi);
                // An earlier data object is reused only when it has no find-all method. A resource
                // root, which has one from the previous visit, is replaced by the new root
                // carrying the method just made.
                dataObjects.add(old != null && old.getFindAllMethod() == null ? old : doi);
            }
        }
        // Data objects from earlier visits that no resource yields now are dropped here.
        model.setDataObjectInfos(dataObjects);
        super.onExit(tc);
    }

    /**
     * The data objects described by a sample payload; the first one (returned) is the resource's own.
     * A data object without attributes is not selected.
     */
    public static DataObjectInfo createDataObjects(String payload, String resource, boolean flatten,
                                                   List<DataObjectInfo> dataObjects) throws TraversalException {
        // The last path segment names the data object and its payload row element, so
        // "/api/orders" gives "orders".
        String name = resource.substring(resource.lastIndexOf('/') + 1);
        DataObjectInfo root = new DataObjectInfo(name, name);
        root.setPayloadRowElementName(name);
        dataObjects.add(root);
        try {
            // Gson reads the payload into plain maps, lists, doubles, booleans and strings, which
            // describe then turns into schema maps.
            Object sample = _gson.fromJson(payload, Object.class);
            String schema = _gson.toJson(describe(sample));
            new JSONSchemaDataObjectParser().parse(schema, root, flatten, dataObjects);
        } catch (ParseException e) {
            // Parser errors keep their own message; other runtime failures, such as malformed JSON
            // from Gson, are reported with the resource name.
            throw new TraversalException(e.getMessage());
        } catch (RuntimeException e) {
            throw new TraversalException(MobileResourceUtils.getText("REST_RESOURCES_PANEL_PAYLOAD_ERROR", resource,
                                                                     e.getLocalizedMessage()));
        }
        for (DataObjectInfo doi : dataObjects) {
            // A data object without attributes stays in the list but is not selected for
            // generation.
            if (doi.getAttributeDefs().isEmpty()) {
                doi.setGenerate(false);
            }
        }
        return root;
    }

    /**
     * A JSON schema for a sample value: objects give their properties, arrays the schema of their
     * first item, and values their type.
     */
    private static Map<String, Object> describe(Object value) {
        Map<String, Object> schema = new LinkedHashMap<String, Object>();
        if (value instanceof Map) {
            schema.put(CDMConstants.PARSER_TYPE, CDMConstants.PARSER_OBJECT);
            Map<String, Object> properties = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                properties.put(String.valueOf(entry.getKey()), describe(entry.getValue()));
            }
            schema.put(CDMConstants.PARSER_PROPERTIES, properties);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            schema.put(CDMConstants.PARSER_TYPE, CDMConstants.PARSER_ARRAY);
            // Only the first item is described, so fields that appear only in later items are not
            // seen; an empty array is described as an object without properties.
            schema.put(CDMConstants.PARSER_ITEMS, describe(list.isEmpty() ? new LinkedHashMap<String, Object>() : list.get(0)));
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            // Whole numbers whose size is below Integer.MAX_VALUE map to integer and everything
            // else to number, so 42 is an integer while 4.5 and 3000000000 are numbers.
            schema.put(CDMConstants.PARSER_TYPE, d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE ?
                                                  CDMConstants.TYPE_MAPPING_INTEGER : CDMConstants.TYPE_MAPPING_NUMBER);
        } else if (value instanceof Boolean) {
            schema.put(CDMConstants.PARSER_TYPE, CDMConstants.TYPE_MAPPING_BOOLEAN);
        } else {
            // Strings and JSON nulls land here, and both are typed as string.
            schema.put(CDMConstants.PARSER_TYPE, CDMConstants.TYPE_MAPPING_STRING);
        }
        return schema;
    }

    private static DCMethod createFindAllMethod(BusinessObjectGeneratorModel model, String resource) {
        DCMethod method = new DCMethod(model.getConnectionName(), resource, CDMConstants.REQUEST_TYPE_GET);
        method.setIsFindAllMethod(true);
        // headers builds a new list on each call.
        for (HeaderParam header : headers(model)) {
            method.addHeaderParam(header);
        }
        return method;
    }

    private static List<HeaderParam> headers(BusinessObjectGeneratorModel model) {
        // A new list, so the MCS headers added below never enter the model's own list.
        List<HeaderParam> headers = new ArrayList<HeaderParam>(model.getHeaderParams());
        if (model.isUseMCS()) {
            headers.add(new HeaderParam(MOBILE_BACKEND_ID, model.getMcsBackendId()));
            // The authorization header is added only for a non-empty anonymous key, as the Basic
            // prefix followed by the key.
            if (model.getMcsAnonymousAccessKey() != null && !model.getMcsAnonymousAccessKey().isEmpty()) {
                headers.add(new HeaderParam(CDMConstants.AUTHORIZATION,
                                            CDMConstants.BASIC_AUTHORIZATION + model.getMcsAnonymousAccessKey()));
            }
        }
        return headers;
    }

    /**
     * Calls the method's resource under the connection URI, with its headers, and returns the body.
     */
    private static String get(BusinessObjectGeneratorModel model, DCMethod method) throws IOException {
        if (model.getConnectionUri() == null) {
            // The message reaches the user through onExit, which wraps it with the resource name.
            throw new IOException(MobileResourceUtils.getText("REST_RESOURCES_PANEL_NO_CONNECTION"));
        }
        // The resource is appended to the connection URI, so a URI ending in /api with the
        // resource /orders ends in /api/orders.
        HttpURLConnection connection = (HttpURLConnection) new URL(model.getConnectionUri() + method.getRequestUri()).openConnection();
        connection.setRequestMethod(CDMConstants.REQUEST_TYPE_GET);
        connection.setRequestProperty("Accept", CDMConstants.CONTENT_TYPE_APPLICATION_JSON);
        for (HeaderParam header : method.getHeaderParams()) {
            connection.setRequestProperty(header.getName(), header.getValue());
        }
        // Asking for the status sends the request.
        int status = connection.getResponseCode();
        // Any status of 300 or more fails with its code and reason phrase.
        if (status >= 300) {
            throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
        }
        try (InputStream in = connection.getInputStream()) {
            // The body is read whole and decoded as UTF-8, whatever charset the response declares.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Runs after the stream closes, and also when reading fails.
            connection.disconnect();
        }
    }

    /**
     * Shared by all pages; it holds no per-call state.
     */
    private static final Gson _gson = new Gson();
    private final JLabel _instruction = new JLabel(MobileResourceUtils.getText("REST_RESOURCES_PANEL_INSTRUCTION"));
    private final JTextArea _resourcesField = new JTextArea(8, 40);
    private final JLabel _flattenLabel = new JLabel(MobileResourceUtils.getText("REST_RESOURCES_PANEL_FLATTEN_NESTED_OBJECTS"));
    private final JCheckBox _flattenField = new JCheckBox();
}
