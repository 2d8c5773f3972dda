// Stand-in for the IDE host: oracle.ide.index.Index, a plain placeholder the extension compiles against.
package oracle.ide.index;

public class Index {
    public Index() {}
}
