// Stand-in for the IDE host: oracle.javatools.ui.segmented.DefaultSegment, a plain placeholder the extension compiles against.
package oracle.javatools.ui.segmented;

public class DefaultSegment {
    public DefaultSegment() {}
}
