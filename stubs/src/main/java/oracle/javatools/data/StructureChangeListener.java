// Stand-in for the IDE host: oracle.javatools.data.StructureChangeListener, a plain placeholder the extension compiles against.
package oracle.javatools.data;

public class StructureChangeListener {
    public StructureChangeListener() {}
}
