// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.ArchiveProfile, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.jar;

public class ArchiveProfile {
    public ArchiveProfile() {}
}
