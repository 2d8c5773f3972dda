// Stand-in for the IDE host: oracle.ide.index.IndexManager, a plain placeholder the extension compiles against.
package oracle.ide.index;

public class IndexManager {
    public IndexManager() {}
}
