// Stand-in for the IDE host: oracle.jdeveloper.deploy.ArchiveEntry, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class ArchiveEntry {
    public ArchiveEntry() {}
}
