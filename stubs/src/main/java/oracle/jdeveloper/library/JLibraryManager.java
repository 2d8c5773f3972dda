// Stand-in for the IDE host: oracle.jdeveloper.library.JLibraryManager, the JDK libraries; the default JDK is the one the host runs on.
package oracle.jdeveloper.library;

public class JLibraryManager {
    public JLibraryManager() {}
    private static final java.util.Map<String, JDK> USER_JDKS = new java.util.LinkedHashMap<>();
    /** The user's JDK of that name (a saved definition is read once), or null. */
    public static synchronized oracle.jdeveloper.library.JDK findJDK(java.lang.String name) {
        if (!USER_JDKS.containsKey(name)) try { JDK saved = JDKNode.load(name); if (saved != null) USER_JDKS.put(name, saved); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return USER_JDKS.get(name);
    }
    /** The JDK the host runs on (java.home). */
    public static oracle.jdeveloper.library.JDK getDefaultJDK() { return JDK.running(); }
    public static UserLibraries getUserLibraries() { return new UserLibraries(); }
    // The user's own JDKs and libraries.
    public static class UserLibraries {
        /** Defines a JDK of that name for a java executable (null when there is none). */
        public JDK addJDK(String name, java.net.URL javaExe) {
            if (javaExe == null) return null;
            JDK jdk = JDK.forJavaExecutable(name, javaExe);
            synchronized (JLibraryManager.class) { USER_JDKS.put(name, jdk); }
            return jdk;
        }
    }
    public static synchronized void removeJDK(oracle.jdeveloper.library.JDK jdk, java.lang.Object libraries) { USER_JDKS.values().remove(jdk); if (jdk != null && jdk.getName() != null) JDKNode.file(jdk.getName()).delete(); }
}
