// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.ArchiveOptions, jar options of an archive profile.
package oracle.jdeveloper.deploy.jar;

public class ArchiveOptions {
    public ArchiveOptions() {}

    /**
     * The flag is ignored here, while the IDE's class keeps it to decide whether the archive gets
     * a manifest.
     */
    public void setHasManifest(boolean hasManifest) {}
}
