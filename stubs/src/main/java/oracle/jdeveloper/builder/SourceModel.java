// Stand-in for the IDE host: oracle.jdeveloper.builder.SourceModel, the folder and file name of the file a builder creates.
package oracle.jdeveloper.builder;

public class SourceModel {
    public SourceModel() {}
    private java.net.URL _directory;
    private String _fileName;
    public java.net.URL getDirectory() { return _directory; }
    public void setDirectory(java.net.URL dir) { _directory = dir; }
    public String getFileName() { return _fileName; }
    public void setFileName(String name) { _fileName = name; }
    /** A default file name from a base name. */
    public void generateDefaultFileName(String baseName) { setFileName(baseName); }
}
