// Stand-in for the IDE host: oracle.ide.config.DTCache, a plain placeholder the extension compiles against.
package oracle.ide.config;

public class DTCache {
    public DTCache() {}
}
