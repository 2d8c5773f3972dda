/*
 * Describes a named attribute with a type, a lower and an upper bound and an exclusion flag; in
 * TypePackage.AttributeImpl the upper bound starts at 1, and isMultiple is true only for an upper
 * bound above 1 or of -1.
 */
package oracle.eclipse.tools.type;

import oracle.eclipse.tools.common.NamedObject;

/**
 * An attribute of a complex type (or a variable of a path or query parameter).
 */
public interface Attribute extends NamedObject {

    Type getType();

    void setType(Type type);

    boolean isExcludeFromRepresentations();

    void setExcludeFromRepresentations(boolean exclude);

    int getLowerBound();

    void setLowerBound(int lowerBound);

    /**
     * -1 means unbounded.
     */
    int getUpperBound();

    void setUpperBound(int upperBound);

    /**
     * True when the attribute holds more than one value.
     */
    boolean isMultiple();
}
