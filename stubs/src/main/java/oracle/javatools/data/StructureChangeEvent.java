// Stand-in for the IDE host: oracle.javatools.data.StructureChangeEvent, a plain placeholder the extension compiles against.
package oracle.javatools.data;

public class StructureChangeEvent {
    public StructureChangeEvent() {}
}
