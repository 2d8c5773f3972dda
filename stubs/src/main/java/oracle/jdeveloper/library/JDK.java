// Stand-in for the IDE host: oracle.jdeveloper.library.JDK, a JDK: its bin folder (the running JVM for the default JDK).
package oracle.jdeveloper.library;

public class JDK {
    private java.io.File home;
    public JDK() {}
    /** The JDK of the running JVM. */
    static JDK running() {
        JDK jdk = new JDK();
        jdk.home = new java.io.File(System.getProperty("java.home"));
        return jdk;
    }
    /** The JDK's bin folder (where javac, jar, keytool and jarsigner are), or null when unknown. */
    public java.net.URL getSDKBinDir() {
        if (home == null) return null;
        try { return new java.io.File(home, "bin").toURI().toURL(); } catch (java.net.MalformedURLException e) { return null; }
    }
    public java.lang.String getName() { return home == null ? null : "JDK " + System.getProperty("java.version"); }
    public oracle.ide.net.URLPath getSourcePath() { return null; }
    public oracle.ide.net.URLPath getClassPath() { return null; }
    public void setClassPath(oracle.ide.net.URLPath a0) {  }
    public void setSourcePath(oracle.ide.net.URLPath a0) {  }
    public void setDocPath(oracle.ide.net.URLPath a0) {  }
    public java.net.URL getJavaExecutable() { return null; }
    public String getJavaVersion() { return null; }
    public oracle.ide.net.URLPath getDocPath() { return null; }
}
