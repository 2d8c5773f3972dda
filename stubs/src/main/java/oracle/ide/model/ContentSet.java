// Stand-in for the IDE host: oracle.ide.model.ContentSet, a set of source folders (URL path) with its file patterns and nested content sets.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLPath;
import oracle.ide.util.PatternFilters;
import oracle.javatools.data.HashStructure;

public class ContentSet {
    private final URLPath urlPath = new URLPath();
    private final PatternFilters patternFilters = PatternFilters.getInstance(HashStructure.newInstance());
    private final List<ContentSet> contentSets = new ArrayList<>();

    public ContentSet() {}

    /** A content set of one folder that includes every file. */
    public ContentSet(URL folder) {
        if (folder != null) urlPath.add(folder);
        patternFilters.addInclude("**");
    }

    public URLPath getURLPath() { return urlPath; }
    public PatternFilters getPatternFilters() { return patternFilters; }
    public int countContentSets() { return contentSets.size(); }
    public ContentSet getContentSet(int index) { return contentSets.get(index); }
}
