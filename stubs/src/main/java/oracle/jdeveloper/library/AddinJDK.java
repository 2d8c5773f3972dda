// Stand-in for the IDE host: oracle.jdeveloper.library.AddinJDK, a JDK defined by an extension: its name, paths and bin folder.
package oracle.jdeveloper.library;

public class AddinJDK extends JDK {
    public AddinJDK() {}
    public AddinJDK(String name, oracle.ide.net.URLPath classPath, oracle.ide.net.URLPath sourcePath, oracle.ide.net.URLPath docPath, java.net.URL javaExe, String version, java.net.URL binDir) {
        this.name = name;
        this.home = binDir == null ? null : new java.io.File(oracle.ide.net.URLFileSystem.getPlatformPathName(binDir)).getParentFile();
        setClassPath(classPath);
        setSourcePath(sourcePath);
        setDocPath(docPath);
    }
}
