/*
 * Lists the types of a domain; TypePackage.DomainImpl reads them from its types feature.
 */
package oracle.eclipse.tools.type;

import oracle.eclipse.tools.common.NamedObject;

import org.eclipse.emf.common.util.EList;

/**
 * The types of one API.
 */
public interface Domain extends NamedObject {

    EList<Type> getTypes();
}
