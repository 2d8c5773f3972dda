// Stand-in for the IDE host: oracle.ide.panels.Traversable, a wizard or dialog page: onEntry when shown, onExit (may refuse) when left.
package oracle.ide.panels;

public interface Traversable {
    void onEntry(TraversableContext tc);
    void onExit(TraversableContext tc) throws TraversalException;
    default java.awt.Component getComponent() { return this instanceof java.awt.Component ? (java.awt.Component) this : null; }
}
