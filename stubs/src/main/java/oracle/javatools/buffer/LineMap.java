// Stand-in for the IDE host: oracle.javatools.buffer.LineMap, a plain placeholder the extension compiles against.
package oracle.javatools.buffer;

public class LineMap {
    public LineMap() {}
}
