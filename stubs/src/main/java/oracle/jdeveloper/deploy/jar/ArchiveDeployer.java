// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.ArchiveDeployer, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.jar;

public class ArchiveDeployer {
    public ArchiveDeployer() {}
}
