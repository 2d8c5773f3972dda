// Stand-in for the IDE host: oracle.javatools.data.StructureChangeEvent, tells that a HashStructure changed.
package oracle.javatools.data;

public class StructureChangeEvent extends java.util.EventObject {
    public StructureChangeEvent(Object source) { super(source); }
}
