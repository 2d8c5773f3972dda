// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.ArchiveOptions, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.jar;

public class ArchiveOptions {
    public ArchiveOptions() {}
}
