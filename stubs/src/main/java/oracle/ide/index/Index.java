// Stand-in for the IDE host: oracle.ide.index.Index, a plain placeholder the extension compiles against.
package oracle.ide.index;

public class Index {
    public Index() {}
    public void lock() {  }
    public java.net.URL[] blockingQuery(oracle.ide.index.QueryCriteria a0) { return null; }
    public void unlock() {  }
    public void release() {  }
}
