/*
 * Lists the HTTP methods a request can use; getName returns the constant's own name, e.g. "GET".
 */
package oracle.eclipse.tools.rest.api;

/**
 * The HTTP method of a request.
 */
public enum HTTPMethod {
    GET, POST, PUT, PATCH, DELETE;

    public String getName() {
        return name();
    }
}
