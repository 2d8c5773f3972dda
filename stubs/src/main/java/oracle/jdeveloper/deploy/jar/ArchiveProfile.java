// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.ArchiveProfile, a profile that writes an archive: its URL, file groups, options, dependencies.
package oracle.jdeveloper.deploy.jar;

import java.net.URL;
import java.util.*;
import oracle.ide.model.Dependable;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;

public class ArchiveProfile extends Profile {
    public static final String JAR_URL = "jarURL";
    private oracle.jdeveloper.deploy.common.FileGroups fileGroups;
    private ArchiveOptions archiveOptions;
    private final List<Dependable> dependencies = new ArrayList<>();

    public ArchiveProfile() { super(); }
    public ArchiveProfile(HashStructure hash) { super(hash); }

    /** Sets up a new profile kept in a container of the given class (plain: nothing to set up). */
    protected void initArchiveProfile(Class<? extends oracle.ide.model.DataContainer> profileContainerClass) {}

    private oracle.jdeveloper.deploy.common.LibraryDependencies libraryDependencies;

    public oracle.jdeveloper.deploy.common.LibraryDependencies getLibraryDependencies() {
        if (libraryDependencies == null) libraryDependencies = new oracle.jdeveloper.deploy.common.LibraryDependencies();
        return libraryDependencies;
    }

    public URL getJarURL() { return _hash.getURL(JAR_URL); }
    public void setJarURL(URL url) { _hash.putURL(JAR_URL, url); }
    public oracle.jdeveloper.deploy.common.FileGroups getFileGroups() {
        if (fileGroups == null) fileGroups = oracle.jdeveloper.deploy.common.FileGroups.readFrom(_hash.getHashStructure("fileGroups"));
        return fileGroups;
    }
    /** Sets the file groups; they are kept in the profile's settings too. */
    public void setFileGroups(oracle.jdeveloper.deploy.common.FileGroups groups) {
        fileGroups = groups;
        if (groups != null) groups.writeTo(_hash.getOrCreateHashStructure("fileGroups"));
    }
    public ArchiveOptions getArchiveOptions() {
        if (archiveOptions == null) archiveOptions = new ArchiveOptions();
        return archiveOptions;
    }
    public void setArchiveOptions(ArchiveOptions options) { archiveOptions = options; }
    /** Key of the dependencies on other profiles in the settings: each the profile's name and the file of the project or workspace keeping it. */
    private static final String PROFILE_DEPENDENCIES = "profileDependencies", OWNER_URL = "ownerURL";
    /** The dependencies: those on profiles read back from the settings (so they are saved with the profile), then the others. */
    public Iterator<Dependable> getDependencies() {
        List<Dependable> l = new ArrayList<>();
        oracle.javatools.data.ListStructure stored = _hash.getListStructure(PROFILE_DEPENDENCIES);
        if (stored != null) for (Object o : stored) {
            if (!(o instanceof HashStructure)) continue;
            URL owner = ((HashStructure) o).getURL(OWNER_URL);
            oracle.ide.model.Node n = owner == null ? null : oracle.ide.model.NodeFactory.findOrCreate(owner);
            if (!(n instanceof oracle.ide.model.DataContainer)) continue;
            Profile p = oracle.jdeveloper.deploy.DeploymentProfiles.getInstance((oracle.ide.model.DataContainer) n).findProfile(((HashStructure) o).getString(PROFILE_NAME));
            if (p != null) l.add(new Dependable(p, (oracle.ide.model.DataContainer) n));
        }
        l.addAll(dependencies);
        return l.iterator();
    }
    public void addDependency(Dependable d) {
        if (d == null) return;
        // a profile its container keeps is stored by name (saved with this profile); one made only for this deployment stays in memory
        if (d.getSource() instanceof Profile && d.getSourceOwner() instanceof oracle.ide.model.DataContainer && ((oracle.ide.model.Locatable) d.getSourceOwner()).getURL() != null
            && oracle.jdeveloper.deploy.DeploymentProfiles.getInstance((oracle.ide.model.DataContainer) d.getSourceOwner()).findProfile(((Profile) d.getSource()).getName()) != null) {
            HashStructure h = HashStructure.newInstance();
            h.putString(PROFILE_NAME, ((Profile) d.getSource()).getName());
            h.putURL(OWNER_URL, ((oracle.ide.model.Locatable) d.getSourceOwner()).getURL());
            _hash.getOrCreateListStructure(PROFILE_DEPENDENCIES).add(h);
        } else dependencies.add(d);
    }
    public void removeDependency(Dependable d) {
        dependencies.remove(d);
        oracle.javatools.data.ListStructure stored = _hash.getListStructure(PROFILE_DEPENDENCIES);
        if (stored != null && d != null && d.getSource() instanceof Profile && d.getSourceOwner() instanceof oracle.ide.model.Locatable)
            stored.removeIf(o -> o instanceof HashStructure && String.valueOf(((Profile) d.getSource()).getName()).equals(((HashStructure) o).getString(PROFILE_NAME))
                                 && String.valueOf(((oracle.ide.model.Locatable) d.getSourceOwner()).getURL()).equals(((HashStructure) o).getString(OWNER_URL)));
    }
}
