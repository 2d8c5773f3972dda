// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.FileGroups, the ordered file groups of an archive profile.
package oracle.jdeveloper.deploy.common;

import java.util.ArrayList;
import java.util.List;

public class FileGroups {
    private final List<FileGroup> groups = new ArrayList<>();

    public FileGroups() {}

    public FileGroup[] getGroups() { return groups.toArray(new FileGroup[0]); }
    public void addFileGroup(FileGroup group) { groups.add(group); }
    public PackagingFileGroup findPackagingFileGroup(String internalName) {
        for (FileGroup g : groups) {
            if (g instanceof PackagingFileGroup && internalName.equals(g.getInternalName())) return (PackagingFileGroup) g;
        }
        return null;
    }
}
