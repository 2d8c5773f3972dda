// Stand-in for the IDE host: oracle.ide.file.FileChange, one detected change of a file: its URL and the kind of change.
package oracle.ide.file;

import java.net.URL;

public class FileChange {
    public enum Type { ADDED, MODIFIED, BUFFER_MODIFIED, REMOVED }

    private final URL url;
    private final Type type;

    public FileChange() { this(null, Type.MODIFIED); }
    public FileChange(URL url, Type type) { this.url = url; this.type = type; }

    public URL getURL() { return url; }
    public Type getChangeType() { return type; }
}
