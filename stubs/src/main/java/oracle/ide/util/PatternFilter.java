// Stand-in for the IDE host: oracle.ide.util.PatternFilter, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class PatternFilter {
    public PatternFilter() {}
}
