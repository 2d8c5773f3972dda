/*
 * Exposes a complex type's attribute and unique index lists, which TypePackage.ComplexTypeImpl
 * reads from its EMF features.
 */
package oracle.eclipse.tools.type;

import org.eclipse.emf.common.util.EList;

/**
 * A structured type with attributes and unique indexes (key candidates).
 */
public interface ComplexType extends Type {

    EList<Attribute> getAttributes();

    EList<UniqueIndex> getUniqueIndexes();
}
