/*
 * Declares a named REST call on its containing path, with an HTTP method, contained headers and
 * contained query parameters.
 */
package oracle.eclipse.tools.rest.api;

import oracle.eclipse.tools.common.NameValuePair;
import oracle.eclipse.tools.common.NamedObject;

import org.eclipse.emf.common.util.EList;

/**
 * A REST call on the path that contains it.
 */
public interface Request extends NamedObject {

    HTTPMethod getMethod();

    void setMethod(HTTPMethod method);

    EList<NameValuePair> getHeaders();

    EList<QueryParameter> getQueryParameters();
}
