/*
 * Gives the attributes of a unique index, declared in TypePackage as its attributes reference.
 */
package oracle.eclipse.tools.type;

import oracle.eclipse.tools.common.NamedObject;

import org.eclipse.emf.common.util.EList;

/**
 * The attributes that together identify an object of a complex type.
 */
public interface UniqueIndex extends NamedObject {

    EList<Attribute> getAttributes();
}
