// Stand-in for the IDE host: oracle.jdeveloper.deploy.pkg.contrib.PackagingProcessors, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.pkg.contrib;

public class PackagingProcessors {
    public PackagingProcessors() {}
}
