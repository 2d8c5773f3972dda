// Stand-in for the IDE host: oracle.mds.config.CustConfig, the customization settings: path mappings to layer lists.
package oracle.mds.config;

public class CustConfig {
    private CustClassListMapping[] _mappings;
    public CustConfig() {}
    public CustConfig(CustClassListMapping[] mappings) { _mappings = mappings; }
    /** Read from a cust-config element of adf-config.xml (plain: the mappings are not read). */
    public CustConfig(org.w3c.dom.Element custConfigElement) {}
    public oracle.mds.config.CustClassListMapping[] getMappings() { return _mappings; }
}
