// Stand-in for the IDE host: oracle.javatools.parser.java.v2.model.SourceImport, a plain placeholder the extension compiles against.
package oracle.javatools.parser.java.v2.model;

public class SourceImport {
    public SourceImport() {}
    public java.lang.String getName() { return null; }
    /**
     * Ignored; the host renames the import.
     */
    public void setName(java.lang.String a0) {  }
}
