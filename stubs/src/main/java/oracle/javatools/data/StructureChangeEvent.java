// Stand-in for the IDE host: oracle.javatools.data.StructureChangeEvent, tells that a HashStructure changed.
package oracle.javatools.data;

public class StructureChangeEvent extends java.util.EventObject {
    public StructureChangeEvent(Object source) { super(source); }
    private ChangeInfo[] details = new ChangeInfo[0];
    public StructureChangeEvent(Object source, ChangeInfo[] details) { super(source); if (details != null) this.details = details; }
    /** What changed, one entry per changed property. */
    public ChangeInfo[] getChangeDetails() { return details.clone(); }
}
