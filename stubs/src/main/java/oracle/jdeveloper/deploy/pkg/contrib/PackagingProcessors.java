// Stand-in for the IDE host: oracle.jdeveloper.deploy.pkg.contrib.PackagingProcessors, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.pkg.contrib;

public class PackagingProcessors {
    public PackagingProcessors() {}
    public static PackagingProcessors getPackagingProcessors() { return new PackagingProcessors(); }
    /** The filesets the group's location contributors give: one a folder. */
    public oracle.jdeveloper.deploy.contrib.Processor<Fileset> getFilesetProcessor(oracle.jdeveloper.deploy.common.FileGroup fileGroup, oracle.ide.Context context) {
        java.util.List<Fileset> sets = new java.util.ArrayList<>();
        if (fileGroup instanceof oracle.jdeveloper.deploy.common.PackagingFileGroup) {
            oracle.jdeveloper.deploy.contrib.Contributors cs = ((oracle.jdeveloper.deploy.common.PackagingFileGroup) fileGroup).getContributorList();
            if (cs != null) for (oracle.jdeveloper.deploy.contrib.Contributor c : cs.getContributors())
                if (c instanceof oracle.jdeveloper.deploy.contrib.LocationContributor) {
                    final oracle.ide.net.URLPath path = new oracle.ide.net.URLPath(((oracle.jdeveloper.deploy.contrib.LocationContributor) c).getURL());
                    sets.add(() -> path);
                }
        }
        return new oracle.jdeveloper.deploy.contrib.Processor<Fileset>(sets);
    }
}
