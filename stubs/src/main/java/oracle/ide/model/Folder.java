// Stand-in for the IDE host: oracle.ide.model.Folder, an Element holding children.
package oracle.ide.model;

public interface Folder extends Element {
    boolean canAdd(Element child);
    boolean add(Element child);
    boolean remove(Element child);
    boolean containsChild(Element child);
    int size();
}
