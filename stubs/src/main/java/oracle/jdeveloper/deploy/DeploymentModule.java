// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentModule, the entries of an archive being built; commit writes them as a jar.
package oracle.jdeveloper.deploy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

public class DeploymentModule {
    private final Map<String, ArchiveEntry> entries = new LinkedHashMap<>();
    private URL archiveURL;

    public DeploymentModule() {}
    public DeploymentModule(URL archiveURL) { this.archiveURL = archiveURL; }

    public URL getArchiveURL() { return archiveURL; }

    public Iterator<ArchiveEntry> getArchiveEntries() { return new ArrayList<>(entries.values()).iterator(); }
    public void addContents(ArchiveEntry entry) { entries.put(entry.getName(), entry); }
    public void removeEntry(String name) { entries.remove(name); }

    /** Adds every file below each root folder, named by its path relative to that root (filter unused). */
    public void addDirectoryTrees(URL[] roots, Object filter) {
        for (URL root : roots) addDirectoryTree(oracle.ide.net.URLFileSystem.toFile(root), "", null);
    }

    /** Adds every file below the folder that the rules include (all when null), named by the target prefix and its path below the folder. */
    public void addDirectoryTree(File dir, String target, oracle.jdeveloper.deploy.common.SelectionRules rules) { addTree(dir, "", target, rules); }

    private void addTree(File dir, String rel, String target, oracle.jdeveloper.deploy.common.SelectionRules rules) {
        File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            String path = rel + f.getName();
            if (f.isDirectory()) addTree(f, path + "/", target, rules);
            else if (rules == null || rules.isIncluded(path)) {
                try { addContents(new ArchiveEntry(target + path, f.toURI().toURL())); } catch (IOException e) { throw new IllegalStateException(e); }
            }
        }
    }

    /** Writes the entries to the archive URL as a jar. */
    public void commit() throws DeployException {
        if (archiveURL == null) throw new DeployException("No archive URL");
        File out = oracle.ide.net.URLFileSystem.toFile(archiveURL);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(out))) {
            for (ArchiveEntry e : entries.values()) {
                jar.putNextEntry(new JarEntry(e.getName()));
                try (InputStream in = e.getURL().openStream()) { in.transferTo(jar); }
                jar.closeEntry();
            }
        } catch (IOException e) {
            throw new DeployException("Cannot write " + out, e);
        }
    }
}
