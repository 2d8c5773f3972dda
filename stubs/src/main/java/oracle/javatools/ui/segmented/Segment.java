// Stand-in for the IDE host: oracle.javatools.ui.segmented.Segment, a plain placeholder the extension compiles against.
package oracle.javatools.ui.segmented;

public class Segment<T> {
    public Segment() {}
}
