/*
 * Describes one REST call: the connection name, request path and HTTP method, plus flags telling
 * what the call serves and how its payload is handled. Every flag starts false and every other
 * field null until it is set. Parameters and headers are kept in the order they are added, and
 * their lists are returned as they are, so addParam and the returned list change the same list.
 */
package oracle.maf.impl.cdm.dt.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A REST call of a data object: the connection, the path under it, the HTTP method, its
 * parameters and headers, what it is used for (find all, find, write, ...) and how its payload is
 * read.
 */
public class DCMethod {

    private String name;
    private String connectionName;
    private String requestUri;
    private String requestType;
    private DataObjectInfo dataObject;
    private DataObjectInfo parameterValueProviderDataObject;
    private String accessorAttribute;
    private String attrsToExclude;
    private boolean deleteLocalRows;
    private boolean sendSerializedDataObjectAsPayload;
    /**
     * The role flags are independent booleans, so several can be true at once; nothing here keeps
     * them exclusive.
     */
    private boolean findAllMethod;
    private boolean findMethod;
    private boolean getCanonicalMethod;
    private boolean findAllInParentMethod;
    private boolean getAsParentMethod;
    private boolean writeMethod;
    private boolean ramlCreated;
    private String payloadElementName;
    private String payloadRowElementName;
    private boolean secured;
    private boolean existing;
    /**
     * Path variables and query parameters share this one list, which getPathParams returns whole.
     */
    private final List<DCMethodParameter> params = new ArrayList<DCMethodParameter>();
    private final List<HeaderParam> headerParams = new ArrayList<HeaderParam>();

    /**
     * A call named by its path.
     */
    public DCMethod(String connectionName, String requestUri, String requestType) {
        // Uses the request path as the name too. The connection name comes first here, while the
        // four-argument form takes the name first, so the two calls' first arguments mean
        // different things; a later setName changes the name alone.
        this(requestUri, connectionName, requestUri, requestType);
    }

    public DCMethod(String name, String connectionName, String requestUri, String requestType) {
        this.name = name;
        this.connectionName = connectionName;
        this.requestUri = requestUri;
        this.requestType = requestType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }

    public String getRequestUri() {
        return requestUri;
    }

    public void setRequestUri(String requestUri) {
        this.requestUri = requestUri;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setDataObject(DataObjectInfo dataObject) {
        this.dataObject = dataObject;
    }

    public void setParameterValueProviderDataObject(DataObjectInfo dataObject) {
        this.parameterValueProviderDataObject = dataObject;
    }

    public void setAccessorAttribute(String accessorAttribute) {
        this.accessorAttribute = accessorAttribute;
    }

    public void setAttrsToExclude(String attrsToExclude) {
        this.attrsToExclude = attrsToExclude;
    }

    public boolean isDeleteLocalRows() {
        return deleteLocalRows;
    }

    public void setDeleteLocalRows(boolean deleteLocalRows) {
        this.deleteLocalRows = deleteLocalRows;
    }

    public boolean isSendSerializedDataObjectAsPayload() {
        return sendSerializedDataObjectAsPayload;
    }

    public void setSendSerializedDataObjectAsPayload(boolean send) {
        this.sendSerializedDataObjectAsPayload = send;
    }

    public boolean isFindAllMethod() {
        return findAllMethod;
    }

    /**
     * Role setters are named setIs..., while their getters are named is....
     */
    public void setIsFindAllMethod(boolean value) {
        this.findAllMethod = value;
    }

    public boolean isFindMethod() {
        return findMethod;
    }

    public void setIsFindMethod(boolean value) {
        this.findMethod = value;
    }

    public boolean isGetCanonicalMethod() {
        return getCanonicalMethod;
    }

    public void setIsGetCanonicalMethod(boolean value) {
        this.getCanonicalMethod = value;
    }

    public void setIsFindAllInParentMethod(boolean value) {
        this.findAllInParentMethod = value;
    }

    public void setIsGetAsParentMethod(boolean value) {
        this.getAsParentMethod = value;
    }

    public void setIsWriteMethod(boolean value) {
        this.writeMethod = value;
    }

    public void setRamlCreated(boolean ramlCreated) {
        this.ramlCreated = ramlCreated;
    }

    public String getPayloadElementName() {
        return payloadElementName;
    }

    public void setPayloadElementName(String payloadElementName) {
        this.payloadElementName = payloadElementName;
    }

    public String getPayloadRowElementName() {
        return payloadRowElementName;
    }

    public void setPayloadRowElementName(String payloadRowElementName) {
        this.payloadRowElementName = payloadRowElementName;
    }

    public boolean isSecured() {
        return secured;
    }

    public void setIsSecured(boolean secured) {
        this.secured = secured;
    }

    public void setExisting(boolean existing) {
        this.existing = existing;
    }

    /**
     * All parameters, path variables and query parameters alike.
     */
    public List<DCMethodParameter> getPathParams() {
        return params;
    }

    public void addParam(DCMethodParameter param) {
        params.add(param);
    }

    public List<HeaderParam> getHeaderParams() {
        return headerParams;
    }

    /**
     * Headers are not checked for duplicates, so the same header added twice stays in the list
     * twice.
     */
    public void addHeaderParam(HeaderParam param) {
        headerParams.add(param);
    }

    @Override
    public String toString() {
        // Joins the method and the path with a space: "GET" and "/orders" give "GET /orders", and
        // an unset field prints as "null".
        return requestType + " " + requestUri;
    }
}
