// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.ArchiveOptions, jar options of an archive profile (whether it gets a manifest).
package oracle.jdeveloper.deploy.jar;

public class ArchiveOptions {
    private boolean hasManifest = true;

    public ArchiveOptions() {}

    public boolean getHasManifest() { return hasManifest; }
    public void setHasManifest(boolean hasManifest) { this.hasManifest = hasManifest; }
}
