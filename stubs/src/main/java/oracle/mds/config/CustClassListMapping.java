// Stand-in for the IDE host: oracle.mds.config.CustClassListMapping, the customization layers that apply to documents under a path.
package oracle.mds.config;

public class CustClassListMapping {
    private String _path;
    private oracle.mds.cust.CustClassList _list;
    public CustClassListMapping() {}
    public CustClassListMapping(String path, Object a1, Object a2, oracle.mds.cust.CustClassList custClassList) { _path = path; _list = custClassList; }
    /** The document path prefix ("/" = every document). */
    public String getPath() { return _path; }
    public oracle.mds.cust.CustClassList getCustClassList() { return _list; }
}
