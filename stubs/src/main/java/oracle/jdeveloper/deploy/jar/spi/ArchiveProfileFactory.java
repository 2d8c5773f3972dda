// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.spi.ArchiveProfileFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.jar.spi;

public class ArchiveProfileFactory {
    public ArchiveProfileFactory() {}
}
