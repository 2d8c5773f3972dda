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
    public Iterator<Dependable> getDependencies() { return new ArrayList<>(dependencies).iterator(); }
    public void addDependency(Dependable d) { if (d != null) dependencies.add(d); }
    public void removeDependency(Dependable d) { dependencies.remove(d); }
}
