// Stand-in for the IDE host: oracle.mds.config.CustConfig, a plain placeholder the extension compiles against.
package oracle.mds.config;

public class CustConfig {
    public CustConfig() {}
    public oracle.mds.config.CustClassListMapping[] getMappings() { return null; }
}
