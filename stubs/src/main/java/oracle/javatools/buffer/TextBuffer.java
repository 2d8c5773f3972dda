// Stand-in for the IDE host: oracle.javatools.buffer.TextBuffer, a plain placeholder the extension compiles against.
package oracle.javatools.buffer;

public class TextBuffer {
    public TextBuffer() {}
}
