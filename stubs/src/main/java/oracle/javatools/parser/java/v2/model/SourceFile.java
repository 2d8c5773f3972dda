// Stand-in for the IDE host: oracle.javatools.parser.java.v2.model.SourceFile, a plain placeholder the extension compiles against.
package oracle.javatools.parser.java.v2.model;

public class SourceFile {
    public SourceFile() {}
    /**
     * Null here; the host returns a transaction.
     */
    public oracle.javatools.parser.java.v2.write.SourceTransaction beginTransaction() { return null; }
    public java.util.List<oracle.javatools.parser.java.v2.model.SourceImport> getSourceImports() { return null; }
    public java.net.URL getURL() { return null; }
}
