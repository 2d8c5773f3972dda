// Stand-in for the IDE host: oracle.mds.config.CustConfig, a plain placeholder the extension compiles against.
package oracle.mds.config;

public class CustConfig {
    public CustConfig() {}
    /** Read from a cust-config element of adf-config.xml (plain: the mappings are not read). */
    public CustConfig(org.w3c.dom.Element custConfigElement) {}
    public oracle.mds.config.CustClassListMapping[] getMappings() { return null; }
}
