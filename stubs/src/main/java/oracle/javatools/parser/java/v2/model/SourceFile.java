// Stand-in for the IDE host: oracle.javatools.parser.java.v2.model.SourceFile, a plain placeholder the extension compiles against.
package oracle.javatools.parser.java.v2.model;

public class SourceFile {
    public SourceFile() {}
}
