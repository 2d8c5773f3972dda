/*
 * Declares a named model object that carries one text value, used for request headers and for
 * recorded query parameter values.
 */
package oracle.eclipse.tools.common;

/**
 * A name with a text value, such as a request header.
 */
public interface NameValuePair extends NamedObject {

    String getValue();

    void setValue(String value);
}
