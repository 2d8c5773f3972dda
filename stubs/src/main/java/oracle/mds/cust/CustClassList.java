// Stand-in for the IDE host: oracle.mds.cust.CustClassList, a plain placeholder the extension compiles against.
package oracle.mds.cust;

public class CustClassList {
    public CustClassList() {}
    public int size() { return 0; }
    public Object item(int i) { return null; }
}
