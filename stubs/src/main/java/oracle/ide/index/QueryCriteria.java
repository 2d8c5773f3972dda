// Stand-in for the IDE host: oracle.ide.index.QueryCriteria, a plain placeholder the extension compiles against.
package oracle.ide.index;

public class QueryCriteria {
    public QueryCriteria() {}
    public void put(java.lang.String a0, java.lang.String a1) {  }
}
