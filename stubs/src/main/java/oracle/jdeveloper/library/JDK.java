// Stand-in for the IDE host: oracle.jdeveloper.library.JDK, a JDK: its bin folder (the default JDK: the IDE's, ide.jdk.home, else the running JVM).
package oracle.jdeveloper.library;

public class JDK {
    java.io.File home;
    public JDK() {}
    /** The IDE's own JDK: the setting ide.jdk.home, else the running JVM's. */
    static JDK running() {
        JDK jdk = new JDK();
        jdk.home = new java.io.File(System.getProperty("ide.jdk.home", System.getProperty("java.home")));
        return jdk;
    }
    /** A JDK definition (a JDKNode) for the JDK whose java executable is given: home two folders up, class path its runtime classes (the jar jre/lib/rt.jar where the home has it, else lib/modules). */
    static JDK forJavaExecutable(String name, java.net.URL javaExe) {
        JDK jdk = new JDKNode();
        jdk.name = name;
        jdk.home = new java.io.File(oracle.ide.net.URLFileSystem.getPlatformPathName(javaExe)).getParentFile().getParentFile();
        java.io.File rt = new java.io.File(jdk.home, "jre/lib/rt.jar");
        jdk.classPath = new oracle.ide.net.URLPath(rt.isFile() ? oracle.ide.net.URLFactory.newJarURL(oracle.ide.net.URLFactory.newFileURL(rt), "")
            : oracle.ide.net.URLFactory.newFileURL(new java.io.File(jdk.home, "lib/modules")));
        return jdk;
    }
    String name;
    private oracle.ide.net.URLPath classPath, sourcePath, docPath;
    /** The JDK's bin folder (where javac, jar, keytool and jarsigner are), or null when unknown. */
    public java.net.URL getSDKBinDir() {
        if (home == null) return null;
        try { return new java.io.File(home, "bin").toURI().toURL(); } catch (java.net.MalformedURLException e) { return null; }
    }
    public java.lang.String getName() { return name != null ? name : home == null ? null : "JDK " + System.getProperty("java.version"); }
    public oracle.ide.net.URLPath getSourcePath() { return sourcePath; }
    public oracle.ide.net.URLPath getClassPath() { return classPath; }
    public void setClassPath(oracle.ide.net.URLPath p) { classPath = p; }
    public void setSourcePath(oracle.ide.net.URLPath p) { sourcePath = p; }
    public void setDocPath(oracle.ide.net.URLPath p) { docPath = p; }
    /** bin/java of the JDK's home. */
    public java.net.URL getJavaExecutable() { return home == null ? null : oracle.ide.net.URLFactory.newFileURL(new java.io.File(home, "bin/java")); }
    public String getJavaVersion() { return null; }
    public oracle.ide.net.URLPath getDocPath() { return docPath; }
}
