// Stand-in for the IDE host: oracle.ide.explorer.ExplorerManager, a plain placeholder the extension compiles against.
package oracle.ide.explorer;

public class ExplorerManager {
    public ExplorerManager() {}
}
