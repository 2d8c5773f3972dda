/*
 * Declares a named query parameter of a request, whose value may be made of variables described as
 * attributes and wrapped by a variable definition.
 */
package oracle.eclipse.tools.rest.api;

import oracle.eclipse.tools.common.NamedObject;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.util.rest.api.VariableDefinition;

import org.eclipse.emf.common.util.EList;

/**
 * A query parameter of a request; its value may be given by variables.
 */
public interface QueryParameter extends NamedObject {

    EList<Attribute> getVariables();

    VariableDefinition<QueryParameter> getVariableDefinition();
}
