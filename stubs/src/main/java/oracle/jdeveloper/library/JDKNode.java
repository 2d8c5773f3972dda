// Stand-in for the IDE host: oracle.jdeveloper.library.JDKNode, a user's JDK definition, saved under the host's system folder (jdks/NAME.xml, properties XML: name, home, classPath, sourcePath, docPath).
package oracle.jdeveloper.library;

/**
 * Saves a JDK definition as a properties XML file named after it under the host's system folder,
 * and reads it back; save clears the dirty flag, and paths are stored as their URLs joined by
 * single spaces.
 */
public class JDKNode extends JDK {
    private boolean dirty;
    public JDKNode() {}
    public void markDirty(boolean dirty) { this.dirty = dirty; }
    public boolean isDirty() { return dirty; }
    /** The file a JDK definition of that name is saved in. */
    static java.io.File file(String name) { return new java.io.File(oracle.ide.Ide.getSystemDirectory(), "jdks/" + name + ".xml"); }
    public void save() throws java.io.IOException {
        java.util.Properties p = new java.util.Properties();
        p.setProperty("name", getName());
        if (home != null) p.setProperty("home", home.getPath());
        put(p, "classPath", getClassPath());
        put(p, "sourcePath", getSourcePath());
        put(p, "docPath", getDocPath());
        java.io.File f = file(getName());
        f.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(f)) { p.storeToXML(out, null); }
        dirty = false;
    }
    private static void put(java.util.Properties p, String key, oracle.ide.net.URLPath path) {
        if (path == null) return;
        StringBuilder sb = new StringBuilder();
        for (java.net.URL u : path.getEntries()) sb.append(sb.length() == 0 ? "" : " ").append(u);
        p.setProperty(key, sb.toString());
    }
    /** The definition saved under that name, or null. */
    static JDKNode load(String name) throws java.io.IOException {
        java.io.File f = file(name);
        if (!f.isFile()) return null;
        java.util.Properties p = new java.util.Properties();
        try (java.io.InputStream in = new java.io.FileInputStream(f)) { p.loadFromXML(in); }
        JDKNode jdk = new JDKNode();
        jdk.name = p.getProperty("name");
        jdk.home = p.getProperty("home") == null ? null : new java.io.File(p.getProperty("home"));
        jdk.setClassPath(path(p.getProperty("classPath")));
        jdk.setSourcePath(path(p.getProperty("sourcePath")));
        jdk.setDocPath(path(p.getProperty("docPath")));
        return jdk;
    }
    private static oracle.ide.net.URLPath path(String s) {
        if (s == null) return null;
        oracle.ide.net.URLPath path = new oracle.ide.net.URLPath();
        for (String u : s.trim().split(" ")) if (!u.isEmpty()) path.add(oracle.ide.net.URLFactory.newURL(u));
        return path;
    }
}
