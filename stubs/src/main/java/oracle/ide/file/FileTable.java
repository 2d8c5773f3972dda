// Stand-in for the IDE host: oracle.ide.file.FileTable, the IDE's record of the files below a folder: each version is a snapshot, and changes are told as the difference since a version.
package oracle.ide.file;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class FileTable {
    private static final Map<String, FileTable> TABLES = new HashMap<>();
    private final URL root;
    private final long cookie = System.nanoTime();
    private final Map<Integer, Map<String, Long>> snapshots = new HashMap<>();
    private int lastVersion;

    public FileTable() { this(null); }
    private FileTable(URL root) { this.root = root; }

    /** The one table of a folder for the life of the process. */
    public static synchronized FileTable getFileTable(URL root) {
        return TABLES.computeIfAbsent(root.toExternalForm(), k -> new FileTable(root));
    }

    /** Forgets what is cached about a directory (plain: nothing is cached, the file system is read each time). */
    public static void invalidateDirectory(java.net.URL directory, boolean recursive) {}

    /** A name that tells this table from the others: its folder URL. */
    public String getStorageKey() { return root == null ? null : root.toExternalForm(); }

    /** Starts closer watching (plain: the folder is read on each query anyway). */
    public void activate() {}

    /**
     * Tells the listener the changes since the given version (version 0: every file as added) and the
     * new version. A version this table did not hand out, or another table's cookie, is expired.
     */
    public synchronized void getChangesSince(int version, long sinceCookie, FileChangeListener listener) throws FileChangesExpiredException {
        Map<String, Long> before;
        if (version == 0) before = new HashMap<>();
        else {
            before = snapshots.get(version);
            if (before == null || sinceCookie != cookie) throw new FileChangesExpiredException("Changes since version " + version + " expired");
        }
        Map<String, Long> now = snapshot();
        List<FileChange> changes = new ArrayList<>();
        for (Map.Entry<String, Long> e : now.entrySet()) {
            Long old = before.get(e.getKey());
            if (old == null) changes.add(new FileChange(url(e.getKey()), FileChange.Type.ADDED));
            else if (!old.equals(e.getValue())) changes.add(new FileChange(url(e.getKey()), FileChange.Type.MODIFIED));
        }
        for (String path : before.keySet()) if (!now.containsKey(path)) changes.add(new FileChange(url(path), FileChange.Type.REMOVED));
        int newVersion = ++lastVersion;
        snapshots.put(newVersion, now);
        listener.filesChanged(new FileScope(root), new FileChanges(changes, newVersion, cookie));
    }

    private Map<String, Long> snapshot() {
        Map<String, Long> m = new TreeMap<>();
        File dir = URLFileSystem.toFile(root);
        if (dir != null) walk(dir, m);
        return m;
    }

    private static void walk(File dir, Map<String, Long> m) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) walk(f, m);
            else m.put(f.getAbsolutePath(), f.lastModified() * 31 + f.length());
        }
    }

    private static URL url(String path) {
        return URLFactory.newFileURL(new File(path));
    }
}
