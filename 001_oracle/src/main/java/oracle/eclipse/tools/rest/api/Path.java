/*
 * Declares one segment of a resource path tree. Its value is the segment text, child paths and
 * requests are contained lists, and variables describe the placeholders in the segment.
 */
package oracle.eclipse.tools.rest.api;

import oracle.eclipse.tools.common.BaseObject;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.util.rest.api.VariableDefinition;

import org.eclipse.emf.common.util.EList;

/**
 * One segment of a resource path ("employees", "{id}"); the outermost path holds the connection
 * URI. Paths nest, and requests hang under the path they address.
 */
public interface Path extends BaseObject {

    String getValue();

    void setValue(String value);

    EList<Path> getPaths();

    EList<Request> getRequests();

    /**
     * The variables of this segment (e.g. the "id" of "{id}"), each described as an attribute.
     */
    EList<Attribute> getVariables();

    /**
     * Wraps this path and its variables for use by callers; the implementation builds a new
     * wrapper on each call.
     */
    VariableDefinition<Path> getVariableDefinition();
}
