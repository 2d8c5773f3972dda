// Stand-in for the IDE host: oracle.javatools.buffer.LineMap, maps character offsets of a text to zero-based lines and back.
package oracle.javatools.buffer;

import java.util.ArrayList;
import java.util.List;

public class LineMap {
    private final List<Integer> starts = new ArrayList<>();

    public LineMap() { this(""); }
    public LineMap(String text) {
        starts.add(0);
        for (int i = 0; i < text.length(); i++) if (text.charAt(i) == '\n') starts.add(i + 1);
    }

    /** The zero-based line holding the offset. */
    public int getLineFromOffset(int offset) {
        int line = 0;
        while (line + 1 < starts.size() && starts.get(line + 1) <= offset) line++;
        return line;
    }
    public int getLineStartOffset(int line) { return starts.get(Math.max(0, Math.min(line, starts.size() - 1))); }
}
