// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.FileGroup, a named group of files in an archive profile: target folder in the jar and selection rules.
package oracle.jdeveloper.deploy.common;

public class FileGroup {
    public static final int TYPE_PACKAGING = 1;
    public static final int TYPE_LIBRARY = 3;

    private String displayName;
    private String internalName;
    private String targetWithinJar = "";
    private SelectionRules filters;

    public FileGroup() {}
    public FileGroup(String displayName, String internalName) { this.displayName = displayName; this.internalName = internalName; }

    public String getDisplayName() { return displayName; }
    public String getInternalName() { return internalName; }
    /** The kind of group (3 = library group). */
    public int type() { return TYPE_PACKAGING; }
    public String getTargetWithinJar() { return targetWithinJar; }
    public void setTargetWithinJar(String target) { targetWithinJar = target == null ? "" : target; }
    public SelectionRules getFilters() { return filters; }
    public void setFilters(SelectionRules rules) { filters = rules; }
}
