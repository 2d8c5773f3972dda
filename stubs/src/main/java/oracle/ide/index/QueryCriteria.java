// Stand-in for the IDE host: oracle.ide.index.QueryCriteria, a plain placeholder the extension compiles against.
package oracle.ide.index;

public class QueryCriteria {
    private final java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
    public QueryCriteria() {}
    /** A condition, e.g. "file.extension" = ".dcx". */
    public void put(java.lang.String key, java.lang.String value) { values.put(key, value); }
    public String get(String key) { return values.get(key); }
}
