// Stand-in for the IDE host: oracle.jdeveloper.library.JLibraryManager, the JDK libraries; the default JDK is the one the host runs on.
package oracle.jdeveloper.library;

public class JLibraryManager {
    public JLibraryManager() {}
    public static oracle.jdeveloper.library.JDK findJDK(java.lang.String a0) { return null; }
    /** The JDK the host runs on (java.home). */
    public static oracle.jdeveloper.library.JDK getDefaultJDK() { return JDK.running(); }
    public static UserLibraries getUserLibraries() { return new UserLibraries(); }
    // The user's own JDKs and libraries.
    public static class UserLibraries {
        public JDK addJDK(String name, java.net.URL javaExe) { return null; }
    }
    public static void removeJDK(oracle.jdeveloper.library.JDK a0, java.lang.Object a1) {  }
}
