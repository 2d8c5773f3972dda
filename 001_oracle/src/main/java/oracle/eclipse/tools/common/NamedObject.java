/*
 * Declares a base model object that also has a name, read and written through the name feature.
 */
package oracle.eclipse.tools.common;

/**
 * A model object with a name.
 */
public interface NamedObject extends BaseObject {

    String getName();

    void setName(String name);
}
