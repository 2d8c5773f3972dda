// Stand-in for the IDE host: oracle.ide.config.GlobalIgnoreList, a plain placeholder the extension compiles against.
package oracle.ide.config;

public class GlobalIgnoreList {
    public GlobalIgnoreList() {}
    /**
     * Always false here, while the IDE checks the URL against its ignore list.
     */
    public static boolean isGloballyIgnored(java.net.URL a0) { return false; }
}
