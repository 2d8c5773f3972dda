// Stand-in for the IDE host: oracle.javatools.ui.segmented.SegmentedControl, a plain placeholder the extension compiles against.
package oracle.javatools.ui.segmented;

public class SegmentedControl<T> {
    public SegmentedControl() {}
    public static class SelectionType {
        public SelectionType() {}
    }
}
