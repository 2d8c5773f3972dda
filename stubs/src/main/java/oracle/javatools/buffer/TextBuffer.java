// Stand-in for the IDE host: oracle.javatools.buffer.TextBuffer, a plain placeholder the extension compiles against.
package oracle.javatools.buffer;

public class TextBuffer {
    private String text = "";
    public TextBuffer() {}
    public TextBuffer(String text) { this.text = text == null ? "" : text; }
    public String getText() { return text; }
    public int getLength() { return text.length(); }
    public String getString(int start, int length) { return text.substring(start, Math.min(text.length(), start + length)); }
    /** The line starts of the current text. */
    public LineMap getLineMap() { return new LineMap(text); }
}
