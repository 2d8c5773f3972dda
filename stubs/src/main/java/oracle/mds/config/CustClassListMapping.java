// Stand-in for the IDE host: oracle.mds.config.CustClassListMapping, a plain placeholder the extension compiles against.
package oracle.mds.config;

public class CustClassListMapping {
    public CustClassListMapping() {}
    public oracle.mds.cust.CustClassList getCustClassList() { return null; }
}
