// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.SelectionRules, include/exclude patterns deciding which files of a file group go into the archive.
package oracle.jdeveloper.deploy.common;

import java.util.ArrayList;
import java.util.List;

public class SelectionRules {
    private final List<SelectionRule> rules = new ArrayList<>();

    public SelectionRules() {}

    /** Includes every file. */
    public static SelectionRules newDefaultSelectionRules() {
        SelectionRules r = new SelectionRules();
        r.addInclude("**", true);
        return r;
    }

    public void addInclude(String pattern, boolean caseSensitive) { rules.add(new SelectionRule(pattern, SelectionRule.INCLUDE, caseSensitive)); }
    public void addExclude(String pattern, boolean caseSensitive) { rules.add(new SelectionRule(pattern, SelectionRule.EXCLUDE, caseSensitive)); }
    public SelectionRule[] getRules() { return rules.toArray(new SelectionRule[0]); }

    /** A path is included when an include rule matches it and no exclude rule does. */
    public boolean isIncluded(String path) {
        boolean included = false;
        for (SelectionRule r : rules) {
            if (r.matches(path)) {
                if (r.getType() == SelectionRule.EXCLUDE) return false;
                included = true;
            }
        }
        return included;
    }
    /** A path is excluded when an exclude rule matches it, or matches it taken as a folder (the path with a slash added). */
    public boolean isExcluded(java.lang.String a0) {
        for (SelectionRule r : rules)
            if (r.getType() == SelectionRule.EXCLUDE && (r.matches(a0) || r.matches(a0 + "/"))) return true;
        return false;
    }
}
