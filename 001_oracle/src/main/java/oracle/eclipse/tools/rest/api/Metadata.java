/*
 * Declares a model object that holds recorded query parameter values as name/value pairs contained
 * in a list.
 */
package oracle.eclipse.tools.rest.api;

import oracle.eclipse.tools.common.BaseObject;
import oracle.eclipse.tools.common.NameValuePair;

import org.eclipse.emf.common.util.EList;

/**
 * Values recorded for the query parameters of a request.
 */
public interface Metadata extends BaseObject {

    EList<NameValuePair> getQueryParameterValues();
}
