// Stand-in for the IDE host: oracle.ide.util.PatternFilters, the include/exclude patterns of a content set, kept in a HashStructure list.
package oracle.ide.util;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

public class PatternFilters {
    private static final String KEY = "patternFilters";
    private final HashStructure hash;

    public PatternFilters() { this(HashStructure.newInstance()); }
    private PatternFilters(HashStructure hash) { this.hash = hash; }

    public static PatternFilters getInstance(HashStructure hash) { return new PatternFilters(hash); }

    private ListStructure list() { return hash.getOrCreateListStructure(KEY); }

    public void addInclude(String pattern) { list().add("+" + pattern); }
    public void addExclude(String pattern) { list().add("-" + pattern); }

    public PatternFilter[] getFilters() {
        List<PatternFilter> l = new ArrayList<>();
        for (Object o : list()) {
            String s = String.valueOf(o);
            l.add(new PatternFilter(s.substring(1), s.startsWith("+")));
        }
        return l.toArray(new PatternFilter[0]);
    }

    public void copyTo(PatternFilters target) {
        ListStructure t = target.list();
        t.clear();
        t.addAll(list());
    }
}
