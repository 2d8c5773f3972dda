// Stand-in for the IDE host: oracle.ide.config.GlobalIgnoreList, a plain placeholder the extension compiles against.
package oracle.ide.config;

public class GlobalIgnoreList {
    public GlobalIgnoreList() {}
}
