// Stand-in for the IDE host: oracle.javatools.parser.java.v2.write.SourceTransaction, a plain placeholder the extension compiles against.
package oracle.javatools.parser.java.v2.write;

public class SourceTransaction {
    public SourceTransaction() {}
    /**
     * No-op here; the host writes the changes.
     */
    public void commit() {  }
    public void abort() {  }
}
