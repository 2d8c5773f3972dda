// Stand-in for the IDE host: oracle.ide.file.FileChanges, the changes a FileTable found since a version, with the new version and the table's cookie.
package oracle.ide.file;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileChanges implements Iterable<FileChange> {
    private final List<FileChange> changes;
    private final int version;
    private final long cookie;

    public FileChanges() { this(new ArrayList<FileChange>(), 0, 0L); }
    public FileChanges(List<FileChange> changes, int version, long cookie) { this.changes = changes; this.version = version; this.cookie = cookie; }

    public Iterator<FileChange> iterator() { return changes.iterator(); }
    public int size() { return changes.size(); }
    public int getVersion() { return version; }
    public long getCookie() { return cookie; }
}
