// Stand-in for the IDE host: oracle.ide.model.Element, an item of the IDE's model (node, folder, profile).
package oracle.ide.model;

public interface Element extends Displayable {
    default Object getData() { return this; }
    default boolean mayHaveChildren() { return false; }
}
