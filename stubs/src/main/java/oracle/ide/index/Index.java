// Stand-in for the IDE host: oracle.ide.index.Index, the file index of a project: queries walk the project's folder.
package oracle.ide.index;

public class Index {
    private java.io.File root;
    public Index() {}
    public Index(java.io.File root) { this.root = root; }
    public void lock() {  }
    /** The files below the project folder that match the criteria ("file.extension": one or more suffixes, split by "|"). */
    public java.net.URL[] blockingQuery(oracle.ide.index.QueryCriteria criteria) {
        java.util.List<java.net.URL> found = new java.util.ArrayList<>();
        if (root != null) walk(root, criteria == null ? null : criteria.get("file.extension"), found);
        return found.toArray(new java.net.URL[0]);
    }
    private static void walk(java.io.File dir, String ext, java.util.List<java.net.URL> found) {
        java.io.File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (java.io.File f : files) {
            if (f.isDirectory()) { if (!f.getName().equals("deploy") && !f.getName().equals("classes")) walk(f, ext, found); }
            else if (ext == null || java.util.Arrays.stream(ext.split("\\|")).anyMatch(f.getName()::endsWith)) found.add(oracle.ide.net.URLFactory.newFileURL(f));
        }
    }
    public void unlock() {  }
    public void release() {  }
}
