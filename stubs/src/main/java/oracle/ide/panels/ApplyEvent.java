// Stand-in for the IDE host: oracle.ide.panels.ApplyEvent, a finish or cancel of the pages run on a TraversableContext.
package oracle.ide.panels;

public class ApplyEvent extends java.util.EventObject {
    public ApplyEvent(TraversableContext tc) { super(tc); }
    public TraversableContext getTraversableContext() { return (TraversableContext) getSource(); }
}
