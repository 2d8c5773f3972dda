// Stand-in for the IDE host: oracle.ide.util.PatternFilters, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class PatternFilters {
    public PatternFilters() {}
}
