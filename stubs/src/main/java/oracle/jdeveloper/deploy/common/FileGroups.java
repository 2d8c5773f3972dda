// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.FileGroups, the ordered file groups of an archive profile.
package oracle.jdeveloper.deploy.common;

import java.util.ArrayList;
import java.util.List;

public class FileGroups {
    private final List<FileGroup> groups = new ArrayList<>();

    public FileGroups() {}

    public FileGroup[] getGroups() { return groups.toArray(new FileGroup[0]); }

    /** Writes the groups (kind, names, target, rules, contributors) into a settings HashStructure. */
    public void writeTo(oracle.javatools.data.HashStructure hash) {
        oracle.javatools.data.ListStructure list = oracle.javatools.data.ListStructure.newInstance();
        for (FileGroup g : groups) {
            oracle.javatools.data.HashStructure h = oracle.javatools.data.HashStructure.newInstance();
            h.putInt("type", g.type());
            h.putString("displayName", g.getDisplayName());
            h.putString("internalName", g.getInternalName());
            h.putString("targetWithinJar", g.getTargetWithinJar());
            if (g.getFilters() != null) {
                oracle.javatools.data.ListStructure rules = oracle.javatools.data.ListStructure.newInstance();
                for (SelectionRule r : g.getFilters().getRules()) rules.add((r.getType() == SelectionRule.EXCLUDE ? "-" : "+") + r.getPattern());
                h.putListStructure("rules", rules);
            }
            if (g instanceof PackagingFileGroup && ((PackagingFileGroup) g).getContributorList() != null) {
                oracle.javatools.data.ListStructure cs = oracle.javatools.data.ListStructure.newInstance();
                for (oracle.jdeveloper.deploy.contrib.Contributor c : ((PackagingFileGroup) g).getContributorList().getContributors()) {
                    if (c instanceof oracle.jdeveloper.deploy.contrib.LocationContributor) cs.add("url:" + ((oracle.jdeveloper.deploy.contrib.LocationContributor) c).getURL());
                    else cs.add("type:" + c.getContributorType());
                }
                h.putListStructure("contributors", cs);
            }
            list.add(h);
        }
        hash.putListStructure("groups", list);
    }

    /** The groups written by writeTo (none for a missing hash). */
    public static FileGroups readFrom(oracle.javatools.data.HashStructure hash) {
        FileGroups fgs = new FileGroups();
        oracle.javatools.data.ListStructure list = hash == null ? null : hash.getListStructure("groups");
        if (list == null) return fgs;
        for (Object o : list) {
            if (!(o instanceof oracle.javatools.data.HashStructure)) continue;
            oracle.javatools.data.HashStructure h = (oracle.javatools.data.HashStructure) o;
            FileGroup g = h.getInt("type", FileGroup.TYPE_PACKAGING) == FileGroup.TYPE_LIBRARY
                ? new LibraryFileGroup(h.getString("displayName"), h.getString("internalName"))
                : new PackagingFileGroup(h.getString("displayName"), h.getString("internalName"));
            g.setTargetWithinJar(h.getString("targetWithinJar", ""));
            oracle.javatools.data.ListStructure rules = h.getListStructure("rules");
            if (rules != null) {
                SelectionRules sr = new SelectionRules();
                for (Object r : rules) {
                    String s = String.valueOf(r);
                    if (s.startsWith("-")) sr.addExclude(s.substring(1), true); else sr.addInclude(s.substring(1), true);
                }
                g.setFilters(sr);
            }
            oracle.javatools.data.ListStructure cs = h.getListStructure("contributors");
            if (cs != null && g instanceof PackagingFileGroup) {
                oracle.jdeveloper.deploy.contrib.Contributors contribs = new oracle.jdeveloper.deploy.contrib.Contributors();
                for (Object c : cs) {
                    String s = String.valueOf(c);
                    try {
                        if (s.startsWith("url:")) contribs.add(new oracle.jdeveloper.deploy.contrib.LocationContributor(new java.net.URL(s.substring(4))));
                        else contribs.add(oracle.jdeveloper.deploy.contrib.Contributor.create(s.substring(5)));
                    } catch (java.net.MalformedURLException e) { throw new IllegalStateException(e); }
                }
                ((PackagingFileGroup) g).setContributorList(contribs);
            }
            fgs.addFileGroup(g);
        }
        return fgs;
    }
    public void addFileGroup(FileGroup group) { groups.add(group); }
    public PackagingFileGroup findPackagingFileGroup(String internalName) {
        for (FileGroup g : groups) {
            if (g instanceof PackagingFileGroup && internalName.equals(g.getInternalName())) return (PackagingFileGroup) g;
        }
        return null;
    }
}
