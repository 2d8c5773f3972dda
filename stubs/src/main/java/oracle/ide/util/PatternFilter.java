// Stand-in for the IDE host: oracle.ide.util.PatternFilter, one include or exclude file pattern of a content set.
package oracle.ide.util;

public class PatternFilter {
    private final String pattern;
    private final boolean include;

    public PatternFilter() { this("**", true); }
    public PatternFilter(String pattern, boolean include) { this.pattern = pattern; this.include = include; }

    public String getPattern() { return pattern; }
    public boolean isInclude() { return include; }
    public boolean isExclude() { return !include; }
}
